/*
 * Keeps BleFlags.ready in step with the Bluetooth adapter's on/off broadcasts. When the adapter
 * turns on, it also runs the application's init and starts the service through an action intent.
 */
package tv.lanbefen.blemodule.callback;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import tv.lanbefen.blemodule.BleFlags;
import tv.lanbefen.blemodule.base.BaseApplication;

public class BootBroadcast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("lanbefen_test", "***" + intent.getAction());
        if (intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {

            // If EXTRA_STATE is missing the value is -1, and it lands in default along with the
            // turning-on and turning-off states, so the flag is left unchanged.
            switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)) {
                case BluetoothAdapter.STATE_OFF:
                    BleFlags.ready = false;
                    Log.d("bbbllleeee", BleFlags.ready + "");

                    break;
                case BluetoothAdapter.STATE_ON:
                    BleFlags.ready = true;
                    Log.d("bbbllleeee", BleFlags.ready + "");
                    try {
                        // only start the service when the floating module is present
                        Class.forName("tv.lanbefen.floating.FloatBroadcast");
                        // This needs BaseApplication.instance, which onCreate sets. A
                        // ClassNotFoundException, a null instance, or any exception from init or
                        // startService is swallowed and skips the remaining steps, but ready has
                        // already become true.
                        BaseApplication.instance.init();

                        Intent serviceIntent = new Intent("cn.lanbefen.action.service.start");
                        context.startService(serviceIntent);
                    } catch (Exception e) {

                    }
                    break;
                default:
                    break;
            }
        }
    }
}
