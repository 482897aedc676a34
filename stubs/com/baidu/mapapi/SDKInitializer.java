package com.baidu.mapapi;

import android.content.Context;

/**
 * Stand-in for the Baidu map SDK's initializer (a map renderer, not rebuilt): the app calls it
 * only when the SDK's native class loads, which never happens here.
 */
public class SDKInitializer {

    /**
     * Does nothing here, whereas the real SDK initializer sets up the SDK before any map is used.
     */
    public static void initialize(Context context) {
    }
}
