// Stand-in for the HMS REST client's POST annotation (com.huawei.hms.network.restclient.anno.POST),
// which no registry serves: marks an interface method as a POST to the base URL plus value.
package com.huawei.hms.network.restclient.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface POST {
    String value() default "";
}
