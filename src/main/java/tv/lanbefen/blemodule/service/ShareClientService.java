/*
 * Runs as a bound service whose binder, the IShareClient stub, receives event calls from the
 * server side and turns each integer code into a typed value for one BleCallback. Each data method
 * logs its arguments and does nothing while no callback is set. Otherwise it compares the code
 * against one metric enum's getCode values in a fixed order and forwards the first match with the
 * string payload unchanged; codes that match no listed constant are dropped. setCallback may run
 * before or after binding, because every stub method reads the field at dispatch time, and
 * onCreate publishes the running service through the static instance field.
 */
package tv.lanbefen.blemodule.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import tv.lanbefen.blemodule.aidl.IShareClient;
import tv.lanbefen.blemodule.callback.BleCallback;
import tv.lanbefen.blemodule.model2.ConnectState;
import tv.lanbefen.blemodule.model2.MetricType;
import tv.lanbefen.blemodule.model2.MetricTypeAlt;
import tv.lanbefen.blemodule.model2.MetricTypeSlope;
import tv.lanbefen.blemodule.model2.MetricTypeV2;
import tv.lanbefen.blemodule.model2.MetricTypeV3;

public class ShareClientService extends Service {
    private final String tag = "ShareClientService";
    /**
     * Assigned in onCreate so other code can reach the running service, for example to call
     * setCallback; it is null until the system creates the service and nothing shown here clears
     * it.
     */
    public static ShareClientService instance;
    /**
     * Set by setCallback; while null, every incoming binder call is logged and then dropped.
     */
    private BleCallback callback = null;
    /**
     * Returned by onBind; for calls from another process its methods run on a binder thread rather
     * than the main thread, so whatever the callback does must tolerate that.
     */
    private IShareClient.ShareClientStub stub = new IShareClient.ShareClientStub() {
        @Override
        public void onStateChanged(int arg0) throws RemoteException {
            Log.i("ShareClientService", "onStateChanged***" + arg0);
            if(callback != null){
                // Only these two ConnectState codes are forwarded; any other state code is logged
                // above and then ignored.
                if( ConnectState.STATE_DISCONNECTED.getCode()== arg0){
                    callback.onConnectStateChanged(ConnectState.STATE_DISCONNECTED);
                }else if(ConnectState.STATE_DISCONNECTING.getCode() == arg0){
                    callback.onConnectStateChanged(ConnectState.STATE_DISCONNECTING);
                }
            }
        }

        @Override
        public void onJumpingDataChanged(int arg0) throws RemoteException {
            Log.i("ShareClientService", "onJumpingDataChanged***" + arg0);
            if(callback != null){
                // This channel carries no metric string: the integer goes straight to onError, so
                // every value sent here, including 0, reaches the callback as an error code.
                callback.onError(arg0);
            }
        }

        @Override
        public void onRidingDataChanged(int arg0, String arg1) throws RemoteException {
            Log.i("ShareClientService", "onRidingDataChanged***" + arg0 + "**"+arg1);
            if(callback != null){
                // Riding values map to MetricTypeV2 and go to onDeviceInfo. Seven codes are tested
                // in order and the first equal one wins; for example, if arg0 equals
                // MetricTypeV2.PULSE.getCode(), the first four tests fail and onDeviceInfo(PULSE,
                // arg1) is called.
                if(arg0 == MetricTypeV2.SPEED.getCode()){
                    callback.onDeviceInfo(MetricTypeV2.SPEED, arg1);
                }else if(arg0 == MetricTypeV2.TIME.getCode()){
                    callback.onDeviceInfo(MetricTypeV2.TIME, arg1);
                }else if(arg0 == MetricTypeV2.DISTANCE.getCode()){
                    callback.onDeviceInfo(MetricTypeV2.DISTANCE, arg1);
                }else if(arg0 == MetricTypeV2.CALORIE.getCode()){
                    callback.onDeviceInfo(MetricTypeV2.CALORIE, arg1);
                }else if(arg0 == MetricTypeV2.PULSE.getCode()){
                    callback.onDeviceInfo(MetricTypeV2.PULSE, arg1);
                }else if(arg0 == MetricTypeV2.DAMP.getCode()){
                    callback.onDeviceInfo(MetricTypeV2.DAMP, arg1);
                }else if(arg0 == MetricTypeV2.MODEL.getCode()){
                    callback.onDeviceInfo(MetricTypeV2.MODEL, arg1);
                }
            }
        }

        @Override
        public void onRunningDataChanged(int arg0, String arg1)
                throws RemoteException {
            Log.i("ShareClientService", "onRunningDataChanged***" + arg0 + "**"+arg1);
            if(callback != null){
                // Running values map to MetricTypeSlope and go to onStatusData; this set adds
                // SLOPE and STEP and has no DAMP. arg1 is passed through as received, so any
                // number parsing is left to the callback.
                if(arg0 == MetricTypeSlope.SPEED.getCode()){
                    callback.onStatusData(MetricTypeSlope.SPEED, arg1);
                }else if(arg0 == MetricTypeSlope.TIME.getCode()){
                    callback.onStatusData(MetricTypeSlope.TIME, arg1);
                }else if(arg0 == MetricTypeSlope.DISTANCE.getCode()){
                    callback.onStatusData(MetricTypeSlope.DISTANCE, arg1);
                }else if(arg0 == MetricTypeSlope.CALORIE.getCode()){
                    callback.onStatusData(MetricTypeSlope.CALORIE, arg1);
                }else if(arg0 == MetricTypeSlope.PULSE.getCode()){
                    callback.onStatusData(MetricTypeSlope.PULSE, arg1);
                }else if(arg0 == MetricTypeSlope.SLOPE.getCode()){
                    callback.onStatusData(MetricTypeSlope.SLOPE, arg1);
                }else if(arg0 == MetricTypeSlope.STEP.getCode()){
                    callback.onStatusData(MetricTypeSlope.STEP, arg1);
                }else if(arg0 == MetricTypeSlope.MODEL.getCode()){
                    callback.onStatusData(MetricTypeSlope.MODEL, arg1);
                }
            }
        }

        @Override
        public void onShakingDataChanged(int arg0, String arg1)
                throws RemoteException {
            Log.i("ShareClientService", "onShakingDataChanged***" + arg0 + "**"+arg1);
            if(callback != null){
                // Shaking values use MetricTypeV3 and reach onAlarmData; six codes are recognized
                // here, with no MODEL entry.
                if(arg0 == MetricTypeV3.TIME.getCode()){
                    callback.onAlarmData(MetricTypeV3.TIME, arg1);
                }else if(arg0 == MetricTypeV3.DISTANCE.getCode()){
                    callback.onAlarmData(MetricTypeV3.DISTANCE, arg1);
                }else if(arg0 == MetricTypeV3.CALORIE.getCode()){
                    callback.onAlarmData(MetricTypeV3.CALORIE, arg1);
                }else if(arg0 == MetricTypeV3.PULSE.getCode()){
                    callback.onAlarmData(MetricTypeV3.PULSE, arg1);
                }else if(arg0 == MetricTypeV3.STEP.getCode()){
                    callback.onAlarmData(MetricTypeV3.STEP, arg1);
                }else if(arg0 == MetricTypeV3.SPEED.getCode()){
                    callback.onAlarmData(MetricTypeV3.SPEED, arg1);
                }
            }
        }

        @Override
        public void onAbPowerDataChanged(int arg0, String arg1) throws RemoteException {
            Log.i("ShareClientService", "onABPowerDataChanged***" + arg0 + "**"+arg1);
            if(callback != null){
                // AB-power data is matched against MetricType and routed to onReadResult.
                if(arg0 == MetricType.TIME.getCode()){
                    callback.onReadResult(MetricType.TIME, arg1);
                }else if(arg0 == MetricType.DISTANCE.getCode()){
                    callback.onReadResult(MetricType.DISTANCE, arg1);
                }else if(arg0 == MetricType.CALORIE.getCode()){
                    callback.onReadResult(MetricType.CALORIE, arg1);
                }else if(arg0 == MetricType.PULSE.getCode()){
                    callback.onReadResult(MetricType.PULSE, arg1);
                }else if(arg0 == MetricType.STEP.getCode()){
                    callback.onReadResult(MetricType.STEP, arg1);
                }else if(arg0 == MetricType.SPEED.getCode()){
                    callback.onReadResult(MetricType.SPEED, arg1);
                }
            }
        }

        @Override
        public void onEmpowerDataChanged(int arg0, String arg1) throws RemoteException {
            Log.i("ShareClientService", "onABPowerDataChanged***" + arg0 + "**"+arg1);
            if(callback != null){
                // Empower values use MetricTypeAlt and reach onRunData, with the same six metrics
                // and check order as the shaking and AB-power channels but a different enum and
                // callback.
                if(arg0 == MetricTypeAlt.TIME.getCode()){
                    callback.onRunData(MetricTypeAlt.TIME, arg1);
                }else if(arg0 == MetricTypeAlt.DISTANCE.getCode()){
                    callback.onRunData(MetricTypeAlt.DISTANCE, arg1);
                }else if(arg0 == MetricTypeAlt.CALORIE.getCode()){
                    callback.onRunData(MetricTypeAlt.CALORIE, arg1);
                }else if(arg0 == MetricTypeAlt.PULSE.getCode()){
                    callback.onRunData(MetricTypeAlt.PULSE, arg1);
                }else if(arg0 == MetricTypeAlt.STEP.getCode()){
                    callback.onRunData(MetricTypeAlt.STEP, arg1);
                }else if(arg0 == MetricTypeAlt.SPEED.getCode()){
                    callback.onRunData(MetricTypeAlt.SPEED, arg1);
                }
            }
        }
    };

    public ShareClientService() {
    }
    
	@Override
	public void onCreate() {
		super.onCreate();
		// The system calls onCreate before onBind, so the reference is set before any client can
		// send events; a later instance of this service overwrites it.
		instance = this;
	}

    // The BleCallback that receives the server's events.
    public void setCallback(BleCallback callback) {
        // Takes effect for the next incoming call, since each stub method reads the field when it
        // runs; passing null turns dispatch off again.
        this.callback = callback;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every binding receives this same stub object, so all connected senders feed the one
        // callback.
        return stub;
    }
}
