package com.google.gson.internal;

/**
 * Gson's ObjectConstructor under the build's renamed form: c() makes a new instance.
 */
public interface o_2<T> {
    T c();
}
