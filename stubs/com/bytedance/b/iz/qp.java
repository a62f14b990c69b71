// Stand-in for the ByteDance crash SDK's crash type (com.bytedance.b.iz.qp), which no registry serves:
// b() is the type's name as it goes into crash payloads.
package com.bytedance.b.iz;

import java.util.Locale;

public enum qp {
    JAVA;

    public String b() {
        return name().toLowerCase(Locale.ROOT);
    }
}
