package com.c.a;

import android.bluetooth.BluetoothGatt;

/**
 * Stand-in for the QN902x OTA library's BLE link: it is bound to the device's GATT before an
 * upgrade starts.
 */
public class a {

    public BluetoothGatt gatt;

    public void a(BluetoothGatt gatt) {
        this.gatt = gatt;
    }
}
