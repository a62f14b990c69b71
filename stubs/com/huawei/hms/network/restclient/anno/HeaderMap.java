// Stand-in for the HMS REST client's HeaderMap annotation (com.huawei.hms.network.restclient.anno.HeaderMap),
// which no registry serves: a Map parameter whose entries are sent as headers (null values are skipped).
package com.huawei.hms.network.restclient.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface HeaderMap {
}
