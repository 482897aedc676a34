/*
 * Polls one model of riding machine over BLE once a second and reports its type 2000 frames as
 * time, distance, calorie, pulse and speed. subscribe enables notification on a characteristic
 * that is also the write target, reports the connection once, and creates the parser and a
 * main-looper handler. Handling message 0 writes the parser's query command and schedules
 * pollRunnable one second later, which sends message 0 again. stop breaks this loop by clearing
 * the handler's queue.
 */
package tv.lanbefen.blemodule.device;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.UUID;

import tv.lanbefen.blemodule.callback.BleCallback;
import tv.lanbefen.blemodule.model.DeviceMessage;
import tv.lanbefen.blemodule.model2.MetricTypeV2;
import tv.lanbefen.blemodule.protocol.RidingPacketParser;
import tv.lanbefen.blemodule.usb.HexUtil;

/**
 * 设备逻辑
 */

public class V6Device extends BaseDevice{

    public static String serviceUuid = "0000fff0-0000-1000-8000-00805f9b34fb";
    private String notifyUuid = "0000fff6-0000-1000-8000-00805f9b34fb";
    private String writeUuid = "0000fff6-0000-1000-8000-00805f9b34fb";

    private RidingPacketParser parser;

    private Handler mainHandler;
    /**
     * Reads the mainHandler field when it runs, so a runnable still pending on a handler replaced
     * by a later subscribe sends to the new one.
     */
    private Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            mainHandler.sendEmptyMessage(0);
        }
    };

    private boolean started;

    public V6Device(Context context, BleCallback callback) {
        super(context, callback);

        started = false;
    }

    @Override
    public void subscribe() {
        super.enableNotification(serviceUuid, notifyUuid);

        if(!started) {
            super.notifyConnected();
            started = true;
        }

        // The parser and handler are recreated on every service-ready callback. onFrame
        // dereferences the parser, so data must not arrive before this point.
        parser = new RidingPacketParser();
        mainHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                // 轮询发送查询命令
                sendCommand(parser.getQueryCommand());
                // Clearing first keeps a single loop: an extra message 0, from a repeated
                // subscribe or from that runnable, does not add a second chain of posts.
                mainHandler.removeCallbacksAndMessages(null);
                mainHandler.postDelayed(pollRunnable, 1000);
                return false;
            }
        });
        // Starts the loop at once, so the first query goes out without waiting a second.
        mainHandler.sendEmptyMessage(0);
    }

    public boolean sendCommand(String command) {
        return super.writeCharacteristic(V6Device.serviceUuid, writeUuid, command);
    }

    @Override
    public boolean matchesUuid(UUID poolUuid) {
        return super.matchesCharacteristic(notifyUuid, poolUuid);
    }

    @Override
    public void onFrame(String data) {
        Log.d("RidingDevice_V6", data);
        DeviceMessage message = parser.parseRidingMessage(data);
        if (message != null){
            switch (message.type){
                case 2000:{
                    callback.onDeviceInfo(MetricTypeV2.TIME, message.time);
                    callback.onDeviceInfo(MetricTypeV2.DISTANCE, message.distance);
                    callback.onDeviceInfo(MetricTypeV2.CALORIE, message.calorie);
                    callback.onDeviceInfo(MetricTypeV2.PULSE, message.pulse);
                    // speed is hex text parsed base 16 before formatting, e.g. "64" gives 100;
                    // text that is not hex throws out of onFrame.
                    callback.onDeviceInfo(MetricTypeV2.SPEED,
                            HexUtil.formatTenths(Integer.parseInt(message.speed, 16)));
                }
                break;
                default:
                break;
            }
        }
    }

    @Override
    public void stop() {
        super.disconnect();

        started = false;

        // This removal ends the poll loop. mainHandler is null if subscribe never ran, so
        // the call is skipped then.
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
    }
}
