/*
 * Listener base whose methods all have empty bodies, so a subclass overrides only the events it
 * needs. The connection classes call onScanResult when a device is found and onConnectStateChanged
 * when the link changes; the other methods carry parsed readings, each tagged with its own metric
 * enum.
 */
package tv.lanbefen.blemodule.callback;

import tv.lanbefen.blemodule.model.DeviceData;
import tv.lanbefen.blemodule.model2.ConnectState;
import tv.lanbefen.blemodule.model2.MetricType;
import tv.lanbefen.blemodule.model2.MetricTypeAlt;
import tv.lanbefen.blemodule.model2.MetricTypeShort;
import tv.lanbefen.blemodule.model2.MetricTypeSlope;
import tv.lanbefen.blemodule.model2.MetricTypeV2;
import tv.lanbefen.blemodule.model2.MetricTypeV3;

public abstract class BleCallback {

    /**
     * ConnectManager calls this once for each new address in a scan, passing the address first and
     * the name second.
     */
    public void onScanResult(String address, String name) {
    }

    ;

    public void onDataString(String name, String address, String data) {
    }

    ;

    public void onDataInt(String name, String address, int data) {
    }

    ;

    public void onStateChanged(int state) {
    }

    ;

    /**
     * The ConnectState values are shared constants whose sport mode is set just before each call,
     * so read getSportMode inside the callback instead of keeping the constant.
     */
    public void onConnectStateChanged(ConnectState state) {
    }

    ;

    public void onDeviceInfo(MetricTypeV2 type, String info) {
    }

    ;

    public void onError(int metricType) {
    }

    ;

    public void onProgress(int step, int max) {
    }

    public void onMeasureData(MetricTypeShort type, String data) {

    }

    ;

    public void onReadResult(MetricType type, String data) {
    }

    ;

    public void onStatusData(MetricTypeSlope type, String data) {

    }

    ;

    public void onAlarmData(MetricTypeV3 type, String data) {

    }

    ;

    public void onRunData(MetricTypeAlt type, String data) {

    }

    ;

    public void onDeviceData(DeviceData deviceData) {

    }
}
