// Stand-in for the HMS analytics event pack (com.huawei.hms.framework.common.hianalytics.LinkedHashMapPack),
// which no registry serves: an ordered map of event fields.
package com.huawei.hms.framework.common.hianalytics;

import java.util.LinkedHashMap;

public class LinkedHashMapPack extends LinkedHashMap<String, String> {
}
