// Plain stand-in for the ByteDance crash SDK's common parameters (crashparams.CommonParams), which no
// registry serves: the parameters the app gives (such as "aid").
package crashparams;

import java.util.Map;

public class CommonParams {
    private final Map<String, Object> params;

    public CommonParams(Map<String, Object> params) {
        this.params = params;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
