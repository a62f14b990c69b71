// Stand-in for the HMS REST client's Body annotation (com.huawei.hms.network.restclient.anno.Body),
// which no registry serves: a String (sent as UTF-8) or byte[] parameter that is the request body.
package com.huawei.hms.network.restclient.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface Body {
}
