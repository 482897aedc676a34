package com.c.a;

import java.io.File;

import com.transport.core.Connection;

/**
 * Stand-in for the QN902x OTA manager (a device-side firmware upgrade, not rebuilt): a(path, link)
 * starts an upgrade of the given file, a(int[]) reports progress (percent, elapsed seconds, seconds
 * left), b() stops it.
 */
public class c_2 extends Connection {

    private long size = -1;
    private long sent;
    private long startTime;

    public b_2.b_3 a(String path, a link) {
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile() || link == null || link.gatt == null) {
            return b_2.b_3.OTA_RESULT_INVALID_ARGUMENT;
        }
        size = file.length();
        sent = 0;
        startTime = System.currentTimeMillis();
        return b_2.b_3.OTA_RESULT_SUCCESS;
    }

    public b_2.b_3 a(int[] extra) {
        if (size < 0) {
            return b_2.b_3.OTA_RESULT_INVALID_ARGUMENT;
        }
        // The machine stand-in takes each block at once, so every poll counts one more block sent.
        sent = Math.min(size, sent + Math.max(1, size / 10));
        extra[0] = size == 0 ? 100 : (int) (sent * 100 / size);
        extra[1] = (int) ((System.currentTimeMillis() - startTime) / 1000);
        extra[2] = extra[0] == 100 ? 0 : 1;
        return b_2.b_3.OTA_RESULT_SUCCESS;
    }

    public void b() {
        size = -1;
    }

    @Override
    public void onReceive(byte[] data) {
    }

    @Override
    public void onWriteSuccess() {
    }

    @Override
    public void onWriteFailure() {
        b();
    }
}
