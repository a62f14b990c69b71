/*
 * Maps one array resource name to its integer id.
 */
package com.huawei.hms.mlsdk.translate;

public final class R$array {
    public static final int huawei_module_network_services = 2130903040;
}
