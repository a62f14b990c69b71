// Stand-in for the HMS GRS base info (com.huawei.hms.framework.network.grs.GrsBaseInfo), which no registry
// serves: the service country a route lookup is for.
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
