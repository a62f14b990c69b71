/*
 * The kinds of device id a report can carry.
 */
package com.huawei.hms.hatool;

/**
 * Which device id a report carries.
 */
public enum DeviceIdType {
    UDID, IMEI, SN, EMPTY
}
