// Stand-in for the HMS network kit's header list (com.huawei.hms.network.base.common.Headers), which no
// registry serves: name/value pairs, printed one "name: value" line each.
package com.huawei.hms.network.base.common;

import java.util.List;
import java.util.Map;

public final class Headers {
    private final Map<String, List<String>> values;

    private Headers(Map<String, List<String>> values) {
        this.values = values;
    }

    public static Headers of(Map<String, List<String>> headers) {
        if (headers == null) {
            throw new NullPointerException("headers == null");
        }
        return new Headers(headers);
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        for (Map.Entry<String, List<String>> entry : values.entrySet()) {
            for (String value : entry.getValue()) {
                result.append(entry.getKey()).append(": ").append(value).append('\n');
            }
        }
        return result.toString();
    }
}
