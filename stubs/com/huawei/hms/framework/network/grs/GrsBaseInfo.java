// Stand-in for the HMS GRS base info (com.huawei.hms.framework.network.grs.GrsBaseInfo), which no registry
// serves: holds the service country a caller sets; the stand-in's routes do not depend on it.
package com.huawei.hms.framework.network.grs;

public class GrsBaseInfo {
    private String serCountry;

    public String getSerCountry() {
        return serCountry;
    }

    public void setSerCountry(String serCountry) {
        this.serCountry = serCountry;
    }
}
