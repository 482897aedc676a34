package com.c.a;

/**
 * Stand-in for the QN902x OTA library's global constants: only the result enum is used.
 */
public class b_2 {

    public enum b_3 {
        OTA_RESULT_SUCCESS, OTA_RESULT_INVALID_ARGUMENT, OTA_RESULT_DEVICE_NOT_SUPPORT_OTA
    }
}
