package com.c.a;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import com.ota.profile.OtaProfile;
import com.transport.core.Connection;

/**
 * Stand-in for the QN902x OTA manager (a device-side firmware upgrade, not rebuilt): a(path, link)
 * reads the file and writes its first block to the OTA write characteristic on the link's GATT;
 * each write the machine confirms (onWriteSuccess) sends the next block, a failed write stops the
 * upgrade. a(int[]) reports progress (percent of the bytes written, elapsed seconds, seconds
 * left), b() stops it.
 */
public class c_2 extends Connection {

    /** The bytes one write carries on a link of the default size. */
    private static final int BLOCK = 20;

    private byte[] image;
    private int written;
    private int sending;
    private long startTime;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic target;

    public b_2.b_3 a(String path, a link) {
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile() || link == null || link.gatt == null) {
            return b_2.b_3.OTA_RESULT_INVALID_ARGUMENT;
        }
        BluetoothGattCharacteristic write = null;
        for (BluetoothGattService service : link.gatt.getServices()) {
            if (write == null) write = service.getCharacteristic(OtaProfile.WRITE_CHARACTERISTIC_UUID);
        }
        if (write == null) {
            return b_2.b_3.OTA_RESULT_DEVICE_NOT_SUPPORT_OTA;
        }
        try {
            image = Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            return b_2.b_3.OTA_RESULT_INVALID_ARGUMENT;
        }
        gatt = link.gatt;
        target = write;
        written = 0;
        startTime = SystemClock.elapsedRealtime();
        sendNext();
        return b_2.b_3.OTA_RESULT_SUCCESS;
    }

    private void sendNext() {
        if (image == null || written >= image.length) return;
        sending = Math.min(BLOCK, image.length - written);
        target.setValue(Arrays.copyOfRange(image, written, written + sending));
        if (!gatt.writeCharacteristic(target)) b();
    }

    public b_2.b_3 a(int[] extra) {
        if (image == null) {
            return b_2.b_3.OTA_RESULT_INVALID_ARGUMENT;
        }
        int elapsed = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
        extra[0] = image.length == 0 ? 100 : (int) (written * 100L / image.length);
        extra[1] = elapsed;
        // the time left at the pace so far
        extra[2] = written == 0 ? 0 : (int) ((long) elapsed * (image.length - written) / written);
        return b_2.b_3.OTA_RESULT_SUCCESS;
    }

    public void b() {
        image = null;
    }

    @Override
    public void onReceive(byte[] data) {
        // the blocks go on the write results alone; what the machine notifies changes nothing
    }

    @Override
    public void onWriteSuccess() {
        if (image == null) return;
        written += sending;
        sendNext();
    }

    @Override
    public void onWriteFailure() {
        b();
    }
}
