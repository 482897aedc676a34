package com.transport.core;

/**
 * Stand-in: the OTA link as the BLE manager sees it (the same object as com.c.a.c_2, the QN902x
 * OTA manager, under the manager's names). Notifications and write results of the OTA
 * characteristics are handed to it.
 */
public abstract class Connection {

    public abstract void onReceive(byte[] data);

    public abstract void onWriteSuccess();

    public abstract void onWriteFailure();
}
