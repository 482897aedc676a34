package com.baidu.mapapi.map;

/** Stand-in for the Baidu map SDK (not rebuilt): what BaiduMap.addOverlay draws. */
public abstract class OverlayOptions {
    abstract Overlay create();
}
