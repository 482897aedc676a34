/*
 * Exposes an IShareServer binder through which another app queries and controls the machine held
 * by the local BLEService, and registers its own service as a channel for events. onBind starts a
 * binding to BLEService and returns the stub. Most stub methods forward to one BLEService call
 * and, while that binding is pending, answer -1, false or null or do nothing. bindBleService binds
 * back to the caller's service and stores its proxy in the static shareClient field, and onUnbind
 * releases that binding if one was made.
 */
package tv.lanbefen.blemodule.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import java.util.List;

import tv.lanbefen.blemodule.aidl.IShareClient;
import tv.lanbefen.blemodule.aidl.IShareServer;
import tv.lanbefen.blemodule.model2.SportMode;
import tv.lanbefen.blemodule.usb.StateHolder;

public class ShareServerService extends Service {
    public ShareServerService() {
    }
    
    /**
     * Stays null until the BLEService binding completes; a remote call that arrives before then
     * answers as with no machine (-1, false, null or 0) and a setter does nothing.
     */
    private BLEService bleService;
    private ServiceConnection bleConnection = new ServiceConnection() {
    	
    	@Override
    	public void onServiceConnected(ComponentName name, IBinder service) {
    		// The cast to BLEService.LocalBinder relies on BLEService being bound in-process, so
    		// the binder is the object itself rather than a proxy.
    		BLEService.LocalBinder localBinder = (BLEService.LocalBinder) service;
    		bleService = localBinder.getService();
    	}
    	
    	@Override
    	public void onServiceDisconnected(ComponentName name) {
    	}
    };
    
    /**
     * Static, so it is reachable without a reference to this service; null until the binding made
     * in bindBleService connects, and null again once the client's service disconnects.
     */
    public static IShareClient shareClient = null;
    /**
     * Records that bindService was called with clientConnection so onUnbind unbinds only after a
     * bind; volatile because binder threads write it while onUnbind runs on the main thread.
     */
    private volatile boolean clientBound = false;
    ServiceConnection clientConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			// asInterface wraps the raw binder in a typed IShareClient so server code can call the
			// client's event methods.
			shareClient = IShareClient.ShareClientStub.asInterface(service);
		}
		@Override
		public void onServiceDisconnected(ComponentName name) {
			shareClient = null;
		}
	};
    
    private IShareServer.Stub serverStub = new IShareServer.Stub() {
		@Override
		public void bindBleService(String actionName)
				throws RemoteException {
				// Binds to the client's own service by action name, which gives this server a
				// channel back to the client. A service intent must name its package, so the
				// action is resolved to the app that serves it first.
				Intent intent = new Intent(actionName);
				List<ResolveInfo> services = getPackageManager().queryIntentServices(intent, 0);
				if (services != null && !services.isEmpty()) {
					// When several apps answer the action, the first entry from
					// queryIntentServices is used; with no match the intent is left without a
					// package.
					intent.setPackage(services.get(0).serviceInfo.packageName);
				}
				bindService(intent, clientConnection, BIND_AUTO_CREATE);
				clientBound = true;
		}
		
		@Override
		public String getActionName(int index) throws RemoteException {
			String name = null;
			// Only index 0 is recognized and returns StateHolder.currentValue; any other index
			// returns null.
			switch(index){
			case 0:
				name = StateHolder.currentValue;
				break;
			}
			return name;
		}
		
		// Getters here share one pattern: forward to BLEService when bound, otherwise a fixed
		// fallback of -1 for numbers and false for flags.
		@Override
		public int getState() throws RemoteException {
			return bleService != null ? bleService.getLevel() : -1;
		}
		
		@Override
		public boolean isConnected() throws RemoteException {
			return bleService != null && bleService.hasLevel();
		}
		
		@Override
		public void setMode(int arg0) throws RemoteException {
			if (bleService != null) bleService.setLevel(arg0);
		}
		
		@Override
		public boolean isRunning() throws RemoteException {
			return bleService != null && bleService.querySpeed();
		}
		
		@Override
		public void setSpeed(float arg0) throws RemoteException {
			if (bleService != null) bleService.setCalorieTarget(arg0);
		}
		
		@Override
		public boolean isPaused() throws RemoteException {
			return bleService != null && bleService.queryGain();
		}
		
		@Override
		public void setSlope(float arg0) throws RemoteException {
			if (bleService != null) bleService.setDistanceTarget(arg0);
		}
		
		@Override
		public boolean isStarted() throws RemoteException {
			return bleService != null && bleService.queryToggle();
		}
		
		@Override
		public void setEnabled(boolean arg0) throws RemoteException {
			if (bleService != null) bleService.setToggle(arg0);
		}
		
		@Override
		public void setTarget(int arg0, int arg1) throws RemoteException {
			if (bleService != null) bleService.setPosition(arg0, arg1);
		}
		
		@Override
		public boolean isFinished() throws RemoteException {
			return bleService != null && bleService.queryPosition();
		}
		
		@Override
		public int getDataType() throws RemoteException {
			return bleService != null ? bleService.getCount() : -1;
		}
		
		@Override
		public void setType(int arg0) throws RemoteException {
			if (bleService != null) bleService.setCount(arg0);
		}
		
		@Override
		public boolean isActive() throws RemoteException {
			return bleService != null && bleService.queryCount();
		}
		
		@Override
		public float getSpeed() throws RemoteException {
			return bleService != null ? bleService.getRatio() : -1;
		}
		
		@Override
		public float getDistance() throws RemoteException {
			return bleService != null ? bleService.getMaxRatio() : -1;
		}
		
		@Override
		public boolean hasData() throws RemoteException {
			return bleService != null && bleService.queryRatio();
		}
		
		@Override
		public void setWeight(float weight) throws RemoteException {
			if (bleService != null) bleService.setRatio(weight);
		}
		
		@Override
		public void setLevel(int index) throws RemoteException {
			if (bleService != null) bleService.setWorkMode(index);
			
		}
		
		@Override
		public boolean isLinked() throws RemoteException {
			return bleService != null && bleService.queryWorkMode();
		}
		
		@Override
		public boolean isCalibrated() throws RemoteException {
			return bleService != null && bleService.queryPitch();
		}
		
		@Override
		public void setPower(int arg0) throws RemoteException {
			if (bleService != null) bleService.setTimeTarget(arg0);
		}



		@Override
		public String getDeviceAddress() throws RemoteException {
			// Null when the service is unbound or its connector has no protocol yet; otherwise the
			// protocol's own device address.
			return bleService != null && bleService.getConnector().getProtocol() != null
					? bleService.getConnector().getProtocol().getDeviceAddress() : null;
		}

		@Override
		public int getExerciseType() throws RemoteException {
			int type = 0;
			// A non-null address proves bleService and its protocol were present, which is why the
			// protocol is used below without another null check.
			String address = getDeviceAddress();
			if (address != null) {

				 SportMode model = bleService.getConnector().getProtocol().getSportMode();
				// Maps the sport mode to the integer the remote side receives; for example RIDING
				// gives 4, while a mode not listed, or no device address, leaves 0.
				switch(model) {
					case JUMPING:
						type = 1;
						break;
					case RUNING:
						type = 2;
						break;
					case RIDING:
						type = 4;
						break;
					case SHAKING:
						type = 6;
						break;
					case ABPOWER:
						type = 7;
						break;
					case EMPOWER:
						type = 8;
						break;
					default:break;
				}
			}
			return type;
		}

		@Override
		public String getDeviceName() throws RemoteException {
			return bleService != null ? bleService.getTag() : null;
		}

		@Override
		public void selectDevice(String deviceName) throws RemoteException {
			if (bleService != null) bleService.setTag(deviceName);
		}
    	
    };
    

    
    @Override
	public IBinder onBind(Intent intent) {
		// The BLEService binding completes asynchronously, so bleService may still be null when
		// the first remote calls arrive.
		bindService(new Intent(this, BLEService.class), bleConnection, BIND_AUTO_CREATE);
		return serverStub;
	}
    
    @Override
	public boolean onUnbind(Intent intent) {
    	Log.d("shareServer--unbind", "unbind");
    	//断开客户端的连接
    	if (clientBound) {
    		// Cleared before unbinding so a repeated onUnbind does not unbind the same connection
    		// twice.
    		clientBound = false;
    		unbindService(clientConnection);
    	}
		// The default onUnbind returns false, so onRebind is never requested for later bindings.
		return super.onUnbind(intent);
	}
}
