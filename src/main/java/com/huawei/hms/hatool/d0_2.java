package com.huawei.hms.hatool;

/**
 * Which device id a report carries.
 */
public enum d0_2 {
    UDID, IMEI, SN, EMPTY
}
