/*
 * Lets the user scan for BLE devices of one sport type and connect to one of them. onCreate binds
 * to BLEService, and once the binder arrives the service gets deviceCallback. That callback
 * appends scan results to devices and turns connect-state changes into Handler messages.
 * handleMessage runs on the activity's thread and pushes devices into the adapter. After a
 * successful connection it broadcasts tv.lanbefen.ble.connect and finishes the activity. The
 * search button and row taps call bleService, which is set only after onServiceConnected.
 */
package tv.lanbefen.ble.demo;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;

import tv.lanbefen.blemodule.callback.BleCallback;
import tv.lanbefen.blemodule.model.ScanResult;
import tv.lanbefen.blemodule.model2.ConnectState;
import tv.lanbefen.blemodule.model2.SportMode;
import tv.lanbefen.blemodule.service.BLEService;
import tv.lanbefen.connect.R;

public class ConnectAct extends Activity implements Handler.Callback {
	private final String TAG = ConnectAct.class.getSimpleName();
	private DeviceAdapter adapter;
	private Handler handler;
	/**
	 * Shared list: deviceCallback appends to it, the adapter holds this same reference after
	 * setItems, and row positions index into it.
	 */
	private ArrayList<ScanResult> devices = new ArrayList<ScanResult>();
	private BLEService bleService;

	// 跳绳
	private final int jumpCode = 1;
	// 跑步
	private final int runCode = 2;
	// 骑行
	private final int ridingCode = 4;
	// 摇摇乐
	private final int shakingCode = 6;
	/**
	 * Values of the "device" intent extra that the search button maps to a SportMode; any other
	 * value falls to the default branch.
	 */
	private final int abPowerCode = 7;
	private final int emPowerCode = 8;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cpconnect_main);
		initViews();
		// Created on the activity's thread, so messages sent from deviceCallback are handled
		// there, where touching the adapter is allowed.
		handler = new Handler(this);
		// BIND_AUTO_CREATE starts the service if needed; bleService stays null until
		// serviceConnection receives the binder.
		bindService(new Intent(this, BLEService.class), serviceConnection,
				Context.BIND_AUTO_CREATE);
	}

	private void initViews() {
		ListView listView = (ListView) findViewById(R.id.listview);
		adapter = new DeviceAdapter(ConnectAct.this);
		listView.setAdapter(adapter);
		((Button) findViewById(R.id.search)).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Clearing before a new scan drops old results, and setItems with the emptied list
				// redraws the view as empty.
				devices.clear();
				adapter.setItems(devices);
				SportMode mode = null;
				// Maps the launch extra to a SportMode, e.g. 4 gives RIDING; an unmatched value
				// leaves mode null, and startScan then receives null.
				switch (getIntent().getExtras().getInt("device")) {
				case jumpCode:
					mode = SportMode.JUMPING;
					break;
				case runCode:
					mode = SportMode.RUNING;
					break;
				case ridingCode:
					mode = SportMode.RIDING;
					break;
				case shakingCode:
					mode = SportMode.SHAKING;
					break;
				case abPowerCode:
					mode = SportMode.ABPOWER;
					break;
				case emPowerCode:
					mode = SportMode.EMPOWER;
					break;
				default:
					break;
				}
				bleService.startScan(mode);
			}
		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The position matches the devices index because the adapter shows exactly that
				// list.
				ScanResult result = devices.get(position);
				bleService.connectDevice(result.name, result.address);
			}
		});
	}

	private ServiceConnection serviceConnection = new ServiceConnection() {

		@Override
		public void onServiceDisconnected(ComponentName name) {
		}

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			try {
				// deviceCallback is registered right after the service reference is obtained, so
				// scan and state events only arrive once the binding is done.
				bleService = ((BLEService.LocalBinder) service).getService();
				bleService.addCallback(deviceCallback);
			} catch (Exception e) {
			}
		}
	};

	private BleCallback deviceCallback = new BleCallback() {

		@Override
		public void onConnectStateChanged(ConnectState state) {
			Log.i(TAG, "stateChanged**" + state);
			Message message = Message.obtain();
			message.what = 1;
			// Only STATE_OK (obj true) and STATE_DISCONNECTED (obj false) reach the handler; every
			// other state returns without a message.
			if (ConnectState.STATE_OK == state) {
				message.obj = true;
			} else if (ConnectState.STATE_DISCONNECTED == state) {
				message.obj = false;
			} else {
				return;
			}
			handler.sendMessage(message);

		}

		@Override
		public void onScanResult(String address, String name) {
			Log.i(TAG, name + "**" + "onDevicesChanged**" + address);
			ScanResult result = new ScanResult();
			result.address = address;
			result.name = name;
			devices.add(result);
			// what 0 asks the handler to redraw the list with the new entry.
			handler.sendEmptyMessage(0);
		}
	};

	@Override
	public boolean handleMessage(Message msg) {
		// what 0 refreshes the list after a scan result; what 1 carries the Boolean connect result
		// in obj.
		switch (msg.what) {
		case 0:
			Log.d("cxm---", devices.size()+"");
			adapter.setItems(devices);
			break;
		case 1:
			Boolean state = (Boolean) msg.obj;
			// Both connect and disconnect clear the list and refresh the adapter.
			devices.clear();
			adapter.setItems(devices);
			// True means connected: the broadcast goes out first, then the activity closes.
			if (state) {
				sendBroadcast(new Intent()
						.setAction("tv.lanbefen.ble.connect"));
				this.finish();
			}
			break;
		default:
			break;
		}
		// Returning false lets the Handler also run its own handleMessage, which does nothing for
		// a plain Handler.
		return false;
	}
}
