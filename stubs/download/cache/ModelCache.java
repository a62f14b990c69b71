// Plain stand-in for the ByteDance ad download SDK's model cache (download.cache.ModelCache), which no
// registry serves: the models a caller put, by id; an unknown id gives an empty model.
package download.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import download.DownloadModel;

public class ModelCache {
    public static final ModelCache instance = new ModelCache();
    private final Map<Long, DownloadModel> models = new ConcurrentHashMap<>();

    public DownloadModel getModel(long id) {
        DownloadModel model = models.get(id);
        return model == null ? new DownloadModel(0) : model;
    }

    public void put(DownloadModel model) {
        models.put(model.id, model);
    }
}
