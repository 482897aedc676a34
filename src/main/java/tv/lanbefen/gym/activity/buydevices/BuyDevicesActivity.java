/*
 * Lists devices in a left-hand list and the selected device's products in a grid; clicking a
 * product opens BuyDeviceDetailActivity with that product as JSON. onCreate shows a cached device
 * list from prefs, then starts DeviceLoadTask. Its result reaches handleMessage as what 1, gets
 * the recommend entry inserted at the front, is cached, and the entry whose id matches the
 * intent's deviceid is selected and its products loaded. loadProducts likewise shows cached rows
 * under a per-device key, then runs ProductLoadTask, whose result arrives as what 2. onDestroy
 * clears the handler so late task results are dropped.
 */
package tv.lanbefen.gym.activity.buydevices;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.Gson;

import java.util.List;

import tv.lanbefen.gym.activity.buydevice.BuyDeviceAdapter;
import tv.lanbefen.gym.activity.buydevice.BuyProductAdapter;
import tv.lanbefen.gym.activity.buydevicedetail.BuyDeviceDetailActivity;
import tv.lanbefen.gym.base.BaseActivity;
import tv.lanbefen.gym.base.BaseApplication;
import tv.lanbefen.gym.base.NetworkCheckTask;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.Device;
import tv.lanbefen.netmodule.bean.DevicesRequest;
import tv.lanbefen.netmodule.bean.DevicesResult;
import tv.lanbefen.netmodule.bean.JdgrabRequest;
import tv.lanbefen.netmodule.bean.JdgrabResult;
import tv.lanbefen.netmodule.bean.Product;
import tv.lanbefen.utils.network.NetworkUtils;
import tv.lanbefen.utils.prefs.PrefsHelper;
import tv.lanbefen.utils.toast.ToastUtils;

/**
 * 购买设备
 */
public class BuyDevicesActivity extends BaseActivity implements Handler.Callback, View.OnClickListener {

	private ListView deviceListView = null;
	private GridView productGridView = null;

	private BuyDeviceAdapter deviceAdapter;
	private BuyProductAdapter productAdapter;

	private Gson gson = new Gson();

	private List<Device> devices;
	private List<Product> products;
	/**
	 * Fixed first entry of the device list; its id 0 makes ProductLoadTask ask for state 1, the
	 * hot-recommendation list.
	 */
	private Device recommendDevice = new Device();
	/**
	 * Device to preselect once the list arrives, read from the intent's deviceid extra. It
	 * defaults to 0, which matches recommendDevice.
	 */
	private int deviceId;

	/**
	 * Created in onCreate and set to null in onDestroy; both tasks check it for null before
	 * posting results.
	 */
	private Handler handler = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handler = new Handler(this);
		View contentView = View.inflate(getApplication(), R.layout.activity_buy_device, null);
		setContentView(contentView);
		initView(contentView);
		// Must run before any device result is handled, so the entry inserted in handleMessage
		// already has its name and id.
		initRecommendDevice();
		deviceId = getIntent().getIntExtra("deviceid", 0);
		loadDevices();
		setItemListeners();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (null != handler) {
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}
	}

	@Override
	protected String getPageName() {
		return "BuyDevicesActivity";
	}

	@Override
	protected void initView(View contentView) {
		productGridView = (GridView) contentView.findViewById(R.id.buy_device_gradView);
		productGridView.clearFocus();
		deviceListView = (ListView) contentView.findViewById(R.id.buyDevice_listView);
		deviceAdapter = new BuyDeviceAdapter(getApplication());
		productAdapter = new BuyProductAdapter(getApplication());
		deviceListView.setAdapter(deviceAdapter);
		productGridView.setAdapter(productAdapter);
	}

	protected void initRecommendDevice() {
		recommendDevice.deviceName = getResources().getString(R.string.buydevice_recommend);// 热门推荐
		recommendDevice.deviceId = 0;
	}

	protected void setItemListeners() {
		deviceListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				deviceAdapter.setSelectedPosition(position);
				loadProducts(devices.get(position));
			}
		});
		deviceListView.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View arg0, boolean arg1) {
				// When the device list gains focus, the grid's selector is made invisible and the
				// grid unfocusable, so only the list shows a selection. Pressing right in
				// onKeyDown undoes this.
				if (arg1) {
					Log.d("flag", ">>>>hsnFocus");
					productGridView.clearFocus();
					productGridView.getSelector().setAlpha(0);
					productGridView.setFocusable(false);
				}
			}
		});
		productGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				Product p = products.get(position);
				Intent intent = new Intent(BuyDevicesActivity.this,
						BuyDeviceDetailActivity.class);
				intent.putExtra("product", gson.toJson(p));
				startActivity(intent);
			}
		});
	}

	@Override
	public void onClick(View v) {
	}

	private void loadDevices() {
		String cache = PrefsHelper.getString(getApplication(), "buydevices");
		// An empty string means nothing is cached. The cached list already holds the recommend
		// entry, because handleMessage stores the result after inserting it.
		if (cache.length() > 0) {
			DevicesResult cdevs = gson.fromJson(cache, DevicesResult.class);
			devices = cdevs.devices;
			deviceAdapter.setDevices(devices);
		}
		// The network load runs even when the cache was used, so the cached list is replaced once
		// fresh data arrives.
		new DeviceLoadTask(this).execute(new Void[0]);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Left clears the grid's focus. Right makes the grid focusable again, moves focus into it
		// and restores a visible selector. Both still pass the key to super for normal navigation.
		if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
			productGridView.clearFocus();
		} else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
			productGridView.setFocusable(true);
			productGridView.requestFocus(View.FOCUS_DOWN);
			productGridView.setSelector(R.drawable.shop_select_true);
		}
		return super.onKeyDown(keyCode, event);
	}

	private void loadProducts(Device device) {
		// For example, device 12 reads "BuyDeviceActivity12", the same key ProductLoadTask writes
		// after a successful load.
		String cacheKey = "BuyDeviceActivity" + device.deviceId;
		String cache = PrefsHelper.getString(getApplication(), cacheKey);
		if (cache.length() > 0) {
			products = gson.fromJson(cache, JdgrabResult.class).rows;
			productGridView.removeAllViewsInLayout();
			productAdapter.setProducts(products);
		}
		new ProductLoadTask(getApplication(), device).execute(new Void[0]);
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			DevicesResult ret = (DevicesResult) msg.obj;
			// Inserting at index 0 shifts every fetched device down by one, so list positions line
			// up with what the adapter shows. The stored copy includes the inserted entry.
			ret.devices.add(0, recommendDevice);
			devices = ret.devices;
			PrefsHelper.putString(getApplication(), "buydevices", gson.toJson(ret));
			deviceAdapter.setDevices(devices);

			// Selects the first device whose id equals deviceId; with the default 0 that is the
			// recommend entry at position 0. If no id matches, nothing is selected and no products
			// load.
			for (int i = 0; i < devices.size(); i++) {
				if (devices.get(i).deviceId == deviceId) {
					deviceAdapter.setSelectedPosition(i);
					deviceListView.setSelection(i);
					loadProducts(devices.get(i));
					break;
				}
			}
			break;
		case 2:
			JdgrabResult result = (JdgrabResult) msg.obj;
			products = result.rows;
			// The grid's child views are dropped before the adapter gets the new rows.
			productGridView.removeAllViewsInLayout();
			productAdapter.setProducts(products);
			productGridView.clearChoices();
			break;
		}
		// Returning false lets the Handler's own handleMessage run too, which a plain Handler
		// leaves empty.
		return false;
	}

	class ProductLoadTask extends NetworkCheckTask {

		private Device device;

		public ProductLoadTask(Context c, Device d) {
			super(c);
			device = d;
		}

		@Override
		protected Object runTask(Void... params) {
			JdgrabResult ret = null;
			// Without a network connection this returns null, and onPostExecute then neither
			// caches nor posts anything.
			if (NetworkUtils.isNetworkConnected(this.context)) {
				JdgrabRequest request = new JdgrabRequest();
				request.channelId = BaseApplication.channel;
				if (device.deviceId == 0) {
					request.state = 1;// state为1时，表示为热门推荐
				} else {
					request.state = 0;
				}
				request.deviceid = device.deviceId;
				ret = NetworkApi.getInstance().grabJd(request);
			}
			return ret;
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			if (result != null) {
				JdgrabResult ret = (JdgrabResult) result;
				// Caching before posting means the next loadProducts for this device shows these
				// rows at once.
				PrefsHelper.putString(getApplication(), "BuyDeviceActivity" + device.deviceId, gson
						.toJson(ret));
				if (null != handler) {
					Message msg = Message.obtain();
					msg.what = 2;
					msg.obj = ret;
                    handler.sendMessage(msg);
				}
			}
		}
	}

	class DeviceLoadTask extends NetworkCheckTask {

		public DeviceLoadTask(Context c) {
			super(c);
		}

		@Override
		protected Object runTask(Void... params) {
			DevicesResult ret = null;
			if (NetworkUtils.isNetworkConnected(getApplication())) {
				DevicesRequest request = new DevicesRequest();
				request.channel = BaseApplication.channel;
				ret = NetworkApi.getInstance().getDevices(request);
			}
			return ret;
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			if (result != null) {
				DevicesResult ret = (DevicesResult) result;
				if (null != handler) {
                    Message msg = Message.obtain();
                    msg.what = 1;
                    msg.obj = ret;
                    handler.sendMessage(msg);
                }
				// The toast shows whether or not the handler still exists. A null result,
				// including the no-network case, shows the buydevice_shop_requestnull string
				// instead.
				ToastUtils.showLongRes(getApplication(), R.string.getdevicessuccess);
			} else {
				ToastUtils.showLongRes(getApplication(), R.string.buydevice_shop_requestnull);
			}
		}
	}

}
