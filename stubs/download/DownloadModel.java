// Plain stand-in for the ByteDance ad download SDK's download model (download.DownloadModel), which no
// registry serves: a download id (0 for none) and its event settings.
package download;

public class DownloadModel {
    public final long id;
    public final EventConfig eventConfig = new EventConfig();

    public DownloadModel(long id) {
        this.id = id;
    }

    public boolean isEmpty() {
        return id == 0;
    }

    public static class EventConfig {
        public String clickTag;

        public void setClickTag(String clickTag) {
            this.clickTag = clickTag;
        }
    }
}
