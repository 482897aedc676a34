/*
 * Shows a user's profile and per-device workout history for the last 15 days as totals and a line
 * chart. onResume starts a DataLoadTask that fetches the user's lifetime totals and the daily
 * sports records in the background, then hands the records to handleMessage through the Handler.
 * handleMessage works out which device types appear, shows only their tabs and clicks one. That
 * click runs selectDevice, then loadDeviceData to group one device's records by date, then
 * onFocusChange to turn the chosen metric into the chart series. sportsDataList, sportsDataByDate,
 * values and the two total strings are shared state written in that order, and the chart code runs
 * only once sportsDataList is set.
 */
package tv.lanbefen.gym.activity.datacenter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import tv.lanbefen.blemodule.manager.AutoMacStore;
import tv.lanbefen.blemodule.model2.SportMode;
import tv.lanbefen.gym.base.BaseActivity;
import tv.lanbefen.gym.base.NetworkCheckTask;
import tv.lanbefen.gym.data.UserIconMapper;
import tv.lanbefen.gym.data.UserManager;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.GetUserInfoRequest;
import tv.lanbefen.netmodule.bean.GetUserInfoResult;
import tv.lanbefen.netmodule.bean.Role;
import tv.lanbefen.netmodule.bean.SportsData2;
import tv.lanbefen.netmodule.bean.SportsDataQueryRequest;
import tv.lanbefen.netmodule.bean.SportsDataResult;
import tv.lanbefen.netmodule.bean.SportsDataWithDate2;
import tv.lanbefen.utils.date.DateUtils;
import tv.lanbefen.utils.image.ImageOptionsHolder;
import tv.lanbefen.utils.prefs.PrefsHelper;
import tv.lanbefen.widget.customshapeimageview.widget.CircleImageView;

public class DataCenterActivity extends BaseActivity implements
		Handler.Callback, View.OnClickListener, View.OnFocusChangeListener {

	/**
	 * One row per device type; onClick maps each to a device id: jump 1, run 2, bike 4, shake
	 * weight 6, jianfu 7, tuoyuan 8.
	 */
	private LinearLayout bikeLayout, jumpLayout, shakeWeightLayout,
			runningMachineLayout, jianfuMachineLayout, tuoyuanMachineLayout;

	/**
	 * At most one is checked at a time, because selectDevice clears all six before checking the
	 * chosen one.
	 */
	private RadioButton jumpRadio, rideRadio, runRadio,
			shakeRadio, jianfuRadio, tuoyuanRadio;
	private TextView todayCalorieText, totalCalorieText, totalTimeText;
	/**
	 * Filled by DataLoadTask from the user-info response and parsed with Float.valueOf and
	 * Integer.valueOf when shown, so they must hold numbers; an empty response resets them to "0".
	 */
	private String totalCalorie = "0", totalTime = "0";
	private UserManager userStore;
	private Role currentRole;

	/**
	 * Header text of the speed row; onFocusChange reads it back to choose between the speed and
	 * frequency labels, so it doubles as state.
	 */
	private TextView titleSpeedText;

	private DataLoadTask dataLoadTask;
	/**
	 * Raw daily records from the last query, one element per date; null until the first result
	 * arrives, which keeps selectDevice and onFocusChange from touching the chart early.
	 */
	private List<SportsDataWithDate2> sportsDataList;
	/**
	 * Records of the selected device keyed by date, in the order of sportsDataList, with a null
	 * value for dates where the device has no record, so every date yields one chart point.
	 */
	private Map<String, SportsData2> sportsDataByDate;
	/**
	 * Keeps at most one decimal digit and drops a trailing zero, e.g. 12.34 shows as "12.3" and
	 * 5.0 as "5".
	 */
	private DecimalFormat decimalFormat = new DecimalFormat("#####.#");
	private LineChart chart;

	/**
	 * Length of the queried window and the number of chart points; updateChart reads exactly this
	 * many entries from its list.
	 */
	private final int dayCount = 15;
	/**
	 * Chart series rebuilt on each focus change; it is cleared and refilled rather than replaced.
	 */
	private List<Float> values = new ArrayList<Float>();
	/**
	 * Created in onCreate and nulled in onDestroy; the background task checks it for null, so a
	 * result arriving after destroy is dropped.
	 */
	private Handler handler = null;
	private int maxCount = 100;
	private HorizontalScrollView scrollView;
	private LinearLayout speedLayout, countLayout, timeLayout, calorieLayout,distanceLayout;
	private String jumpLabel, ridingLabel, runningLabel, shakingLabel,
			abPowerLabel,empowerLabel;

	/**
	 * Set once the first available device tab has been clicked, so later calls of
	 * applyDeviceVisibility keep the user's choice instead of jumping back.
	 */
	private boolean hasAutoSelected = false;
	/**
	 * Device id last passed to selectDevice, used to regroup data after a refresh; starts as jump
	 * (1).
	 */
	private int currentDevice = 1;

	@Override
	protected String getPageName() {
		return "DataCenter2Activity";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The handler must exist before onResume starts the task, since onPostExecute posts its
		// result through it.
		handler = new Handler(this);
		View view = View.inflate(getApplication(),
				R.layout.datacenter_layout_guanwang, null);
		setContentView(view);
		initView(view);
	}

	@Override
	public void onResume() {
		super.onResume();
		// A new task on every resume, so returning to the screen refetches totals and records.
		dataLoadTask = new DataLoadTask(getApplication());
		dataLoadTask.execute(new Void[0]);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// cancel(true) asks the task to stop; clearing and nulling the handler then keeps a late
		// result from reaching destroyed views.
		if (dataLoadTask != null)
			dataLoadTask.cancel(true);
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}
	}

	/**
	 * Shows the tab of every device id present in typelist and hides the others; repeated ids do
	 * no harm since only contains is used. Tabs are checked in the order 1, 4, 6, 2, 7, 8, and if
	 * nothing was selected yet the first visible one is clicked, e.g. typelist [2, 6, 6] clicks
	 * the shake-weight tab.
	 */
	public void applyDeviceVisibility(List<Integer> typelist) {
		abPowerLabel = AutoMacStore.loadAutoMac(getApplicationContext(),
				SportMode.ABPOWER);
		jumpLabel = AutoMacStore.loadAutoMac(getApplicationContext(),
				SportMode.JUMPING);
		ridingLabel = AutoMacStore.loadAutoMac(getApplicationContext(),
				SportMode.RIDING);
		runningLabel = AutoMacStore.loadAutoMac(getApplicationContext(),
				SportMode.RUNING);
		shakingLabel = AutoMacStore.loadAutoMac(getApplicationContext(),
				SportMode.SHAKING);
		empowerLabel = AutoMacStore.loadAutoMac(getApplicationContext(),
				SportMode.EMPOWER);

		if (typelist.contains(1)) {
			jumpLayout.setVisibility(View.VISIBLE);
			if (!hasAutoSelected) {
				jumpLayout.performClick();
				// requestFocus inside selectDevice fires the listener only when focus actually
				// moves, so this direct call makes sure the time chart is drawn even if the time
				// row already has focus.
				onFocusChange(timeLayout, true);
				hasAutoSelected = true;
			}
		} else {
			jumpLayout.setVisibility(View.GONE);
		}

		if (typelist.contains(4)) {
			bikeLayout.setVisibility(View.VISIBLE);
			if (!hasAutoSelected) {
				bikeLayout.performClick();
				onFocusChange(timeLayout, true);
				hasAutoSelected = true;
			}
		} else {
			bikeLayout.setVisibility(View.GONE);
		}

		if (typelist.contains(6)) {
			shakeWeightLayout.setVisibility(View.VISIBLE);
			if (!hasAutoSelected) {
				shakeWeightLayout.performClick();
				onFocusChange(timeLayout, true);
				hasAutoSelected = true;
			}
		} else {
			shakeWeightLayout.setVisibility(View.GONE);
		}

		if (typelist.contains(2)) {
			runningMachineLayout.setVisibility(View.VISIBLE);
			if (!hasAutoSelected) {
				runningMachineLayout.performClick();
				onFocusChange(timeLayout, true);
				hasAutoSelected = true;
			}
		} else {
			runningMachineLayout.setVisibility(View.GONE);
		}

		if (typelist.contains(7)) {
			jianfuMachineLayout.setVisibility(View.VISIBLE);
			if (!hasAutoSelected) {
				jianfuMachineLayout.performClick();
				onFocusChange(timeLayout, true);
				hasAutoSelected = true;
			}
		} else {
			jianfuMachineLayout.setVisibility(View.GONE);
		}

		if (typelist.contains(8)) {
			tuoyuanMachineLayout.setVisibility(View.VISIBLE);
			if (!hasAutoSelected) {
				tuoyuanMachineLayout.performClick();
				onFocusChange(timeLayout, true);
				hasAutoSelected = true;
			}
		} else {
			tuoyuanMachineLayout.setVisibility(View.GONE);
		}

	}

	@Override
	protected void initView(View view) {
		this.scrollView = (HorizontalScrollView) view.findViewById(R.id.scrollView);
		this.titleSpeedText = (TextView) view
				.findViewById(R.id.title_speed_tv);
		this.distanceLayout = (LinearLayout) view.findViewById(R.id.distance_ll);
		this.speedLayout = (LinearLayout) view.findViewById(R.id.speed_ll);
		this.countLayout = (LinearLayout) view.findViewById(R.id.count_ll);
		this.timeLayout = (LinearLayout) view.findViewById(R.id.time_ll);
		this.calorieLayout = (LinearLayout) view.findViewById(R.id.calorie_ll);
		// Each metric row reports focus to onFocusChange, which picks the series by the row's view
		// id.
		this.distanceLayout.setOnFocusChangeListener(this);
		this.speedLayout.setOnFocusChangeListener(this);
		this.countLayout.setOnFocusChangeListener(this);
		this.timeLayout.setOnFocusChangeListener(this);
		this.calorieLayout.setOnFocusChangeListener(this);

		// get user role
		userStore = new UserManager(getApplication());

		// currentRole is looked up in the shared UserManager.users by the online id; initView and
		// the task both read its fields, so that id must be present in the map.
		int characterId = userStore.getOnlineUserId();
		Log.i("HHHH", "System.out角色id="+characterId);
		currentRole = UserManager.users.get(characterId);

		CircleImageView avatarIV = (CircleImageView) view
				.findViewById(R.id.avatar_iv);

		// A negative headId means a custom picture whose path is kept in preferences under "head"
		// plus the character id; otherwise headId selects a built-in icon.
		if (currentRole.headId < 0) {
			String filePath = PrefsHelper.getString(getApplication(), "head"
					+ currentRole.characterId);
			ImageLoader.getInstance().displayImage(filePath, avatarIV,
					ImageOptionsHolder.getInstance().getOptions());
		} else {
			avatarIV.setImageResource(UserIconMapper
					.getUserIconRes(currentRole.headId));
		}

		ImageView sexIV = (ImageView) view.findViewById(R.id.sex_iv);
		// sex 0 shows the female icon, any other value the male one.
		if (currentRole.sex == 0) {
			sexIV.setImageResource(R.drawable.user_female);
		} else {
			sexIV.setImageResource(R.drawable.user_male);
		}
		((TextView) view.findViewById(R.id.name_tv))
				.setText(currentRole.characterName);
		((TextView) view.findViewById(R.id.age_tv)).setText(String
				.valueOf(currentRole.age));
		((TextView) view.findViewById(R.id.height_tv)).setText(String
				.valueOf(currentRole.height));
		((TextView) view.findViewById(R.id.weight_tv)).setText(String
				.valueOf(currentRole.weight));

		jumpRadio = (RadioButton) view.findViewById(R.id.jump_rb);
		rideRadio = (RadioButton) view.findViewById(R.id.ride_rb);
		runRadio = (RadioButton) view.findViewById(R.id.run_rb);
		shakeRadio = (RadioButton) view.findViewById(R.id.shake_rb);
		jianfuRadio = (RadioButton) view.findViewById(R.id.jf_rb);
		tuoyuanRadio = (RadioButton) view.findViewById(R.id.ty_rb);

		jumpLayout = (LinearLayout) view.findViewById(R.id.data_jump_ll);
		jumpLayout.setOnClickListener(this);
		bikeLayout = (LinearLayout) view.findViewById(R.id.data_bike_ll);
		bikeLayout.setOnClickListener(this);
		shakeWeightLayout = (LinearLayout) view
				.findViewById(R.id.data_shake_weight_ll);
		shakeWeightLayout.setOnClickListener(this);
		runningMachineLayout = (LinearLayout) view
				.findViewById(R.id.data_running_machine_ll);
		runningMachineLayout.setOnClickListener(this);
		jianfuMachineLayout = (LinearLayout) view
				.findViewById(R.id.data_jianfu_machine_ll);
		jianfuMachineLayout.setOnClickListener(this);
		tuoyuanMachineLayout = (LinearLayout) view
				.findViewById(R.id.data_tuoyuan_machine_ll);
		tuoyuanMachineLayout.setOnClickListener(this);

		todayCalorieText = (TextView) view
				.findViewById(R.id.today_calorie_tv);
		totalCalorieText = (TextView) view
				.findViewById(R.id.all_calorie_tv);
		totalTimeText = (TextView) view.findViewById(R.id.all_time_tv);

		chart = (LineChart) view.findViewById(R.id.chart_lc);
		// The chart is display only: touch is off, the right axis is hidden and, in updateChart,
		// point value labels are made transparent.
		chart.setTouchEnabled(false);
		chart.setDescription("");
		chart.setGridBackgroundColor(Color.parseColor("#39383D"));
		chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
		chart.getXAxis().setTextColor(Color.WHITE);
		chart.getXAxis().setTextSize(8f);
		chart.getAxisLeft().setTextColor(Color.WHITE);
		chart.getAxisRight().setEnabled(false);
		chart.getLegend().setTextColor(Color.WHITE);
		chart.setNoDataTextDescription("当前无运动数据");
	}

	/**
	 * Replaces the chart content with one line of dayCount points. The x labels come from
	 * DateUtils with an offset running from 15 for the first label down to 1 for the last; the y
	 * value at index i is values.get(i), so values must hold at least dayCount entries or this
	 * throws IndexOutOfBoundsException.
	 */
	private void updateChart(List<Float> values, String label) {
		chart.clear();
		ArrayList<String> xVals = new ArrayList<String>();
		for (int i = 0; i < dayCount; i++) {
			xVals.add(DateUtils.formatShortDateOffset(
					System.currentTimeMillis(), dayCount - i));
		}
		Log.e("sss", "++++时间" + xVals);
		ArrayList<Entry> yVals = new ArrayList<Entry>();
		for (int i = 0; i < dayCount; i++) {
			// For the time metric each value is divided by 60 to match the minute label, e.g. a
			// totalTime of 1800 plots as 30; other metrics plot unchanged.
			if (label.equals("时间(单位:分钟)")) {
				yVals.add(new Entry(values.get(i) / 60, i));
			} else {
				yVals.add(new Entry(values.get(i), i));
			}
		}
		// create a dataset and give it a type
		LineDataSet set1 = new LineDataSet(yVals, label);
		set1.setAxisDependency(YAxis.AxisDependency.LEFT);
		set1.setColor(ColorTemplate.getHoloBlue());
		set1.setCircleColor(Color.WHITE);
		set1.setLineWidth(2f);
		set1.setCircleSize(3f);
		set1.setFillAlpha(65);
		set1.setFillColor(ColorTemplate.getHoloBlue());
		set1.setHighLightColor(Color.RED);
		set1.setDrawCircleHole(false);

		ArrayList<LineDataSet> dataSets = new ArrayList<LineDataSet>();
		dataSets.add(set1); // add the datasets

		// create a data object with the datasets
		LineData data = new LineData(xVals, dataSets);
		// Transparent value text hides the number that would be printed above each point.
		data.setValueTextColor(Color.TRANSPARENT);
		// set data
		chart.setData(data);
	}

	/**
	 * Maps each tab's view id to its device id; clicks on other views are ignored.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.data_jump_ll) {
			selectDevice(1);
		} else if (v.getId() == R.id.data_bike_ll) {
			selectDevice(4);
		} else if (v.getId() == R.id.data_shake_weight_ll) {
			selectDevice(6);
		} else if (v.getId() == R.id.data_running_machine_ll) {
			selectDevice(2);
		} else if (v.getId() == R.id.data_jianfu_machine_ll) {
			selectDevice(7);
		} else if (v.getId() == R.id.data_tuoyuan_machine_ll) {
			selectDevice(8);
		}
	}

	/**
	 * Updates the radio buttons and the visible metric rows for the device: ride and run show
	 * speed and distance and title the speed row "速度", jianfu shows speed and count with "频率",
	 * while jump, shake weight and tuoyuan show only count. An id outside the six leaves every
	 * radio unchecked.
	 */
	private void selectDevice(int did) {
		currentDevice = did;
		jumpRadio.setChecked(false);
		rideRadio.setChecked(false);
		runRadio.setChecked(false);
		shakeRadio.setChecked(false);
		jianfuRadio.setChecked(false);
		tuoyuanRadio.setChecked(false);
		switch (did) {
		case 1: // jump
			jumpRadio.setChecked(true);
			speedLayout.setVisibility(View.GONE);
			distanceLayout.setVisibility(View.GONE);
			countLayout.setVisibility(View.VISIBLE);
			titleSpeedText.setText("频率");
			break;
		case 7: // jianfu
			jianfuRadio.setChecked(true);
			speedLayout.setVisibility(View.VISIBLE);
			distanceLayout.setVisibility(View.GONE);
			countLayout.setVisibility(View.VISIBLE);
			titleSpeedText.setText("频率");
			break;
		case 4: // ride
			rideRadio.setChecked(true);
			speedLayout.setVisibility(View.VISIBLE);
			distanceLayout.setVisibility(View.VISIBLE);
			countLayout.setVisibility(View.GONE);
			titleSpeedText.setText("速度");
			break;
		case 2: // run
			runRadio.setChecked(true);
			speedLayout.setVisibility(View.VISIBLE);
			distanceLayout.setVisibility(View.VISIBLE);
			countLayout.setVisibility(View.GONE);
			titleSpeedText.setText("速度");
			break;
		case 6: // shake weight
			shakeRadio.setChecked(true);
			speedLayout.setVisibility(View.GONE);
			distanceLayout.setVisibility(View.GONE);
			countLayout.setVisibility(View.VISIBLE);
			titleSpeedText.setText("频率");
			break;
		case 8: // tuoyuanji
			tuoyuanRadio.setChecked(true);
			speedLayout.setVisibility(View.GONE);
			distanceLayout.setVisibility(View.GONE);
			countLayout.setVisibility(View.VISIBLE);
			titleSpeedText.setText("频率");
			break;
		}

		// Before the first result arrives only the UI is switched; once records exist the device's
		// data is grouped and the time row is focused, which redraws the chart through
		// onFocusChange.
		if (sportsDataList != null) {
			loadDeviceData(did);
			timeLayout.requestFocus();
		}
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Builds one value per date from sportsDataByDate for the focused row, using 0 for dates
		// without a record, then redraws the chart; focus loss and calls before data is loaded do
		// nothing.
		if (hasFocus && sportsDataList != null && sportsDataByDate != null) {
			values.clear();
			String label = "";
			if (v.getId() == R.id.time_ll) {
				label = "时间(单位:分钟)";
				for (String date : sportsDataByDate.keySet()) {
					SportsData2 data = sportsDataByDate.get(date);
					if (data != null) {
						values.add((float) data.totalTime);
					} else {
						values.add(0f);
					}
				}
			} else if (v.getId() == R.id.calorie_ll) {
				label = "消耗(单位:卡路里)";
				for (String date : sportsDataByDate.keySet()) {
					SportsData2 data = sportsDataByDate.get(date);
					if (data != null) {
						values.add(data.calorie);
					} else {
						values.add(0f);
					}
				}
			} else if (v.getId() == R.id.distance_ll) {
				label = "里程(单位:千米)";
				for (String date : sportsDataByDate.keySet()) {
					SportsData2 data = sportsDataByDate.get(date);
					if (data != null) {
						values.add(data.totalMileage);
					} else {
						values.add(0f);
					}
				}
			} else if (v.getId() == R.id.speed_ll) {
				// The label is chosen from the speed row's title that selectDevice set; either way
				// the plotted value is averageSpeed.
				int index = 0;
				if (titleSpeedText.getText().toString().equals("速度")) {
					label = "速度(单位:千米/小时)";
					index = 1;
				} else {
					label = "频率(单位:次/分钟)";
					index = 2;
				}

				for (String date : sportsDataByDate.keySet()) {
					SportsData2 data = sportsDataByDate.get(date);
					if (data != null && index == 1) {
						values.add(data.averageSpeed);
					} else if (data != null && index == 2) {
						values.add(data.averageSpeed);
					} else {
						values.add(0f);
					}
				}
			} else if (v.getId() == R.id.count_ll) {
				// Plots each day's frequency field under the count label.
				label = "次数(单位:次)";
				for (String date : sportsDataByDate.keySet()) {
					SportsData2 data = sportsDataByDate.get(date);
					if (data != null) {
						values.add(data.frequency);
						Log.d("frequency", "-----" + data.frequency);
					} else {
						values.add(0f);
					}
				}
			}
			Log.i("UGGG", "PPPPPPPPPPP" + values.toString());
			updateChart(values, label);
		}
	}

	/**
	 * Rebuilds sportsDataByDate for one device and refreshes the three total texts. Each date of
	 * sportsDataList gets one key; if the device has several records on one date the last one
	 * wins, and a date with none maps to null.
	 */
	private void loadDeviceData(int deviceId) {
		float todayCalorie = 0, allCalorie = 0;
		int allTime = 0;
		sportsDataByDate = new LinkedHashMap<String, SportsData2>();
		if (sportsDataList != null) {
			int index = 0;
			for (SportsDataWithDate2 data : sportsDataList) {
				// index is 1-based, so index == size marks the last element, which is treated as
				// today: todayCalorie sums every device's calories on that date.
				index++;
				String date = data.date;
				for (SportsData2 sportsData : data.sportData) {
					if (sportsData.deviceId == deviceId) {
						sportsDataByDate.put(date, sportsData);
					}
					allCalorie += sportsData.calorie;
					allTime += sportsData.totalTime;
					if (index == sportsDataList.size()) {
						todayCalorie += sportsData.calorie;
					}
				}

				// Adds the date with a null value so it keeps its place in the map's order and
				// yields a 0 point.
				if (sportsDataByDate.get(date) == null) {
					sportsDataByDate.put(date, null);
				}
			}
		}
		totalCalorieText.setText(decimalFormat.format(Float
				.valueOf(totalCalorie)));
		totalTimeText.setText(DateUtils.formatDuration(Integer
				.valueOf(totalTime)));
		todayCalorieText.setText(decimalFormat.format(todayCalorie));
	}

	/**
	 * Runs on the main thread, as the handler was created in onCreate.
	 */
	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// what 1 carries the SportsDataResult from the task; its data list replaces
			// sportsDataList.
			sportsDataList = ((SportsDataResult) msg.obj).data;

			Log.i("GGGGG", "Lanborghini" + sportsDataList.size());
			// Collects every device id found in any day's records, with repeats, to decide which
			// tabs to show.
			List<Integer> typelist = new ArrayList<Integer>();
			for (int jj = 0; jj < sportsDataList.size(); jj++) {
				SportsDataWithDate2 data = sportsDataList.get(jj);
				if (data != null) {
					if (data.sportData.size() > 0) {
						for (int hh = 0; hh < data.sportData.size(); hh++) {
							typelist.add(data.sportData.get(hh).deviceId);
							Log.i("GGGGG", "Lanborghini运动设备的频率"
									+ data.sportData.get(hh).frequency + "设备ＩＤ"
									+ data.sportData.get(hh).deviceId);
						}
					}
				}
			}

			// 应用设备可见性设置
			if (typelist.size() > 0) {
				Log.i("GGGGG", "Lanborghini" + typelist.toString());
				applyDeviceVisibility(typelist);
			}

			// The "device" extra picks the tab to open. Without it, the jump tab is clicked if
			// nothing was selected; since applyDeviceVisibility has usually just set
			// hasAutoSelected, the else branch regroups the current device and redraws the time
			// chart.
			int selectedDevice = getIntent().getIntExtra("device", -1);
			if (selectedDevice == -1) {
				if (!hasAutoSelected) {
					jumpLayout.performClick();
				} else {
					loadDeviceData(currentDevice);
					onFocusChange(timeLayout, true);
				}

			} else {
				switch (selectedDevice) {
				case 1: // 跳绳
					jumpLayout.performClick();
					break;
				case 2: // 跑步机
					runningMachineLayout.performClick();
					break;
				case 4: // 动感单车
					bikeLayout.performClick();
					break;
				case 6: // 智摇哑铃
					shakeWeightLayout.performClick();
					break;

				case 7: // 腹肌轮
					jianfuMachineLayout.performClick();
					// Scrolls the strip so the tab's left edge sits at its start.
					scrollView.scrollTo(jianfuMachineLayout.getLeft(), 0);
					break;
				case 8: // 拖圆机
					tuoyuanMachineLayout.performClick();
					scrollView.scrollTo(tuoyuanMachineLayout.getLeft(), 0);
					break;
				default:
					break;
				}
			}

			break;

		// what 2 re-shows the totals and sums the calories of the last day's records;
		// sportsDataList must be set and non-empty here.
		case 2:
			totalCalorieText.setText(decimalFormat.format(Float
					.valueOf(totalCalorie)));
			totalTimeText.setText(DateUtils.formatDuration(Integer
					.valueOf(totalTime)));
			float allCalorie = 0;
			for (SportsData2 sportsData : sportsDataList.get(
					sportsDataList.size() - 1).sportData) {
				allCalorie += sportsData.calorie;
			}
			todayCalorieText.setText(decimalFormat.format(allCalorie));
			break;
		}
		// Returning false marks the message as not handled, so the Handler also calls its own
		// handleMessage.
		return false;
	}

	/**
	 * Background loader: runTask does the two network calls, and onPostExecute posts the records
	 * to the handler.
	 */
	private class DataLoadTask extends NetworkCheckTask {

		public DataLoadTask(Context context) {
			super(context);
		}

		@Override
		protected Object runTask(Void... params) {
			SportsDataResult sportsDataResult = null;
			// With no online user nothing is fetched and null is returned, so onPostExecute posts
			// nothing.
			if (userStore.getOnlineUserId() == -1)
				return null;
			GetUserInfoRequest request_userInfo = new GetUserInfoRequest();
			request_userInfo.characterId = currentRole.characterId;
			// metadata 3 holds the total calories, the other id the total time
			request_userInfo.metaDataIds = new int[] { GetUserInfoRequest.Index.CALORIE_TOTAL, GetUserInfoRequest.Index.SPORT_TOTALTIME };
			GetUserInfoResult result_userInfo = NetworkApi.getInstance()
					.getUserInfo(request_userInfo);
			// A null response leaves the totals from the previous load, and an empty one resets
			// both to "0"; any metadata id other than the calorie one is taken as the total time.
			if (result_userInfo != null) {
				if (result_userInfo.result.length <= 0) {
					totalCalorie = "0";
					totalTime = "0";
				} else
					for (int index = 0; index < result_userInfo.result.length; index++) {
						if (result_userInfo.result[index].metaDataId == GetUserInfoRequest.Index.CALORIE_TOTAL) {
							totalCalorie = result_userInfo.result[index].value;
						} else {
							totalTime = result_userInfo.result[index].value;
						}
					}
			}

			// Asks for dayCount days of records starting at the date DateUtils gives for an offset
			// of dayCount, for the current character and TV user.
			SportsDataQueryRequest request = new SportsDataQueryRequest();
			request.beginDate = DateUtils
					.formatDateOffset(System.currentTimeMillis(), dayCount);
			request.characterId = currentRole.characterId;
			request.day = dayCount;
			request.userId = userStore.getTvUserId();
			sportsDataResult = NetworkApi.getInstance().querySportsData(
					request);
			return sportsDataResult;
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			if (result != null) {
				SportsDataResult sportsDataResult = (SportsDataResult) result;
				// Posting through the handler instead of updating views directly means results
				// after onDestroy, when the handler is null, are dropped.
				if (handler != null) {
					Message msg = Message.obtain();
					msg.what = 1;
					msg.obj = sportsDataResult;
					handler.sendMessage(msg);
				}
			}
		}
	}
}
