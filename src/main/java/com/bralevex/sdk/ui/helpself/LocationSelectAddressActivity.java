/*
 * Lets the user pick an address on a map and returns it to the caller. Startup reads coordinates,
 * an address and flags from the launching intent; if a network is present it starts periodic
 * location fixes and sets up the map, the search object and the marker and bubble overlays.
 * Location fixes, map long presses and the search button write the shared fields latitude,
 * longitude, address, locateMode and searchType. The search callbacks later read those fields to
 * decide how to move the marker, redraw the bubble or fill the result list. Queued messages 0–3 on
 * the shared handler are cleared whenever a search result arrives or the user leaves, and the
 * confirm button returns address and coordinates with result code 3.
 */
package com.bralevex.sdk.ui.helpself;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MKMapTouchListener;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.mapapi.map.PopupOverlay;
import com.baidu.mapapi.search.MKAddrInfo;
import com.baidu.mapapi.search.MKBusLineResult;
import com.baidu.mapapi.search.MKDrivingRouteResult;
import com.baidu.mapapi.search.MKPoiInfo;
import com.baidu.mapapi.search.MKPoiResult;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.mapapi.search.MKSearchListener;
import com.baidu.mapapi.search.MKShareUrlResult;
import com.baidu.mapapi.search.MKSuggestionResult;
import com.baidu.mapapi.search.MKTransitRouteResult;
import com.baidu.mapapi.search.MKWalkingRouteResult;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.helpself.adapter.AddressAdapter;
import com.bralevex.sdk.utils.BMapUtil;
import com.bralevex.sdk.utils.ScreenParameterUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Must be started with an intent, because initViews reads all of its extras and the confirm and
 * back paths reuse that same intent as the result.
 */
public class LocationSelectAddressActivity extends FragmentBaseActivity {
	// 布局相关控件
	private TextView titleView;
	/**
	 * Inline loading row used instead of the progress dialog when fromLocation is set;
	 * startLocation shows it and a successful POI result hides it.
	 */
	private LinearLayout uploadLayout;
	/**
	 * Gets a failure message when a POI search fails while fromLocation is set.
	 */
	private TextView uploadText;
	private ProgressBar uploadProgress;
	private ImageView leftButton;
	private Button rightButton;
	private LinearLayout searchLayout;
	private LinearLayout mapContainer;
	private EditText cityInput;
	private EditText keyInput;
	private TextView searchButton;
	private LinearLayout popupLayout;
	private TextView popupText;
	/**
	 * Draws a bitmap made from popupText, so the text, background and width must be set on
	 * popupText before each showPopup call.
	 */
	private PopupOverlay popupOverlay;
	private ProgressBar footProgress;
	/**
	 * Marker drawn at locationData; tapping it calls dispatchTap, which redraws the bubble.
	 */
	private LocationOverlay locationOverlay;
	// 地图定位相关
	private LocationClient locationClient;
	/**
	 * Optional override for the title bar, read from the "title" extra.
	 */
	private String title;
	/**
	 * Prefix placed before the address in the bubble, taken from the "title_2" extra, or from a
	 * default string when that extra is missing or empty.
	 */
	private String label;
	/**
	 * Address currently chosen, returned by the confirm button; a non-empty value from the intent
	 * switches the first fix to LOC_LOCATE.
	 */
	private String address;
	/**
	 * Degrees. GeoPoint takes integer microdegrees, so every use multiplies by 1e6 and casts, e.g.
	 * 32.03 becomes 32030000, and the cast drops any fraction below one microdegree.
	 */
	double latitude;
	double longitude;
	/**
	 * Accuracy and direction are stored only on the first fix; long presses and search results
	 * reuse them when the marker moves.
	 */
	private float accuracy;
	private float direction;
	MapView mapView;
	private MapController mapController;
	/**
	 * Created in startLocation; every callback that writes into it runs after that call.
	 */
	private LocationData locationData = null;
	private LocationListener locationListener = new LocationListener();
	/**
	 * 1 while the bubble is shown, 0 after it is hidden; the back key uses it to close the bubble
	 * before leaving the screen.
	 */
	private int popupVisible; // 是否显示气泡
	/**
	 * Created in startLocation, or by the search button when startLocation never ran because no
	 * network was available.
	 */
	MKSearch search; // 地图搜索类
	/**
	 * Reset to 0 before a search is sent; result callbacks that find it at 1 drop the result, and
	 * those that accept a result set it to 2.
	 */
	int searchState; // 请求状态，1为没有返回，2为已经返回
	/**
	 * Launching intent, also filled with extras and passed to setResult.
	 */
	Intent intent;
	/**
	 * Holder for the result list, made visible once POI results arrive.
	 */
	FrameLayout frame;
	/**
	 * Set by showNetworkError; the back key checks whether it is showing.
	 */
	Dialog networkDialog;
	/**
	 * 定位模式：初始化模式
	 */
	private final static int LOC_INIT = 0;
	/**
	 * 定位模式：定位模式
	 */
	private final static int LOC_LOCATE = 1;
	/**
	 * 定位模式：查看模式
	 */
	private final static int LOC_VIEW = 2;
	/**
	 * 定位模式：等待模式
	 */
	private final static int LOC_WATTING = 3;
	/**
	 * 标识是否定位模式
	 */
	int locateMode;
	/**
	 * 搜索相关的参数
	 */
	int searchType = 0;
	/**
	 * POI results shown in the list. Only searchType 0 rebuilds it; selectedIndex indexes into it.
	 */
	List<PlaceInfo> addressItems = new ArrayList<PlaceInfo>();
	// 是否来源是定位请求
	boolean fromLocation = false;
	/**
	 * List of POI results; its item clicks go to AddressItemClickListener.
	 */
	ListView addressList;
	private ScreenParameterUtil screenUtil;
	AddressAdapter addressAdapter;
	/**
	 * Index into addressItems read when searchType is 1; it must be below addressItems.size(), or
	 * get() throws.
	 */
	int selectedIndex;

	/**
	 * Exceptions from the layout or initViews are caught and only printed, so the activity can
	 * stay open with views that were only partly set up.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			setContentView(ResourceIds.LayoutRes.activity_location_select_address);

			initViews();

		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Order matters here: initPopup needs mapView to exist, and the extras must be read before
	 * startLocation, because it checks fromLocation and address.
	 */
	private void initViews() {
		// 初始化布局相关
		titleView = (TextView) findViewById(ResourceIds.ViewIds.title);
		uploadProgress = (ProgressBar) findViewById(ResourceIds.ViewIds.pb_left_upload);
		leftButton = (ImageView) findViewById(ResourceIds.ViewIds.top_left);
		// Each button stores an Integer tag (1 back, 2 confirm, 3 search) so that the shared
		// ClickListener can tell the buttons apart.
		leftButton.setTag(1);
		rightButton = (Button) findViewById(ResourceIds.ViewIds.top_right2);
		rightButton.setTag(2);
		rightButton.setVisibility(View.VISIBLE);
		rightButton.setText(getResources().getString(ResourceIds.StringIds.map_confrim));
		searchLayout = (LinearLayout) findViewById(ResourceIds.ViewIds.lay_search);
		mapContainer = (LinearLayout) findViewById(ResourceIds.ViewIds.map_content);
		cityInput = (EditText) findViewById(ResourceIds.ViewIds.edit_city);
		keyInput = (EditText) findViewById(ResourceIds.ViewIds.edit_key);
		searchButton = (TextView) findViewById(ResourceIds.ViewIds.btn_search);
		searchButton.setTag(3);
		frame = (FrameLayout) findViewById(ResourceIds.ViewIds.frame);
		uploadLayout = (LinearLayout) findViewById(ResourceIds.ViewIds.layout_upload);
		uploadText = (TextView) findViewById(ResourceIds.ViewIds.text_upload);
		footProgress = (ProgressBar) findViewById(ResourceIds.ViewIds.text_foot_progress);
		addressList = (ListView) findViewById(ResourceIds.ViewIds.list_address);
		try {
			// The map view is created in code and added to the container; if this throws, a toast
			// is shown and finish() is called.
			mapView = new MapView(this);
			android.view.WindowManager.LayoutParams params = new WindowManager.LayoutParams(
					WindowManager.LayoutParams.MATCH_PARENT,
					WindowManager.LayoutParams.MATCH_PARENT);
			mapView.setLayoutParams(params);
			mapContainer.addView(mapView);
			mapView.setClickable(true);

		} catch (Exception ex) {
			ex.printStackTrace();
			Logger.e("----map----", "error");
			Toast.makeText(this, "地图加载异常，请重新操作!", Toast.LENGTH_SHORT).show();
			finish();
		}

		// 设置相关监听事件
		leftButton.setOnClickListener(new ClickListener());
		rightButton.setOnClickListener(new ClickListener());
		searchButton.setOnClickListener(new ClickListener());
		screenUtil = ScreenParameterUtil.getInstance(this);
		// 初始化气泡
		initPopup();
		// 接受参数
		intent = getIntent();
		// Missing coordinate extras default to 0.
		latitude = intent.getDoubleExtra("latitude", 0);
		longitude = intent.getDoubleExtra("longitude", 0);
		address = intent.getStringExtra("address");
		fromLocation = intent.getBooleanExtra("isLoc", false);
		title = intent.getStringExtra("title");
		label = intent.getStringExtra("title_2");
		// A missing or empty "title_2" extra falls back to the default label string.
		if (label == null || "".equals(label))
			label = getResources().getString(ResourceIds.StringIds.map_youraddress);
		// 定位或查看
		if (address != null && (!"".equals(address))) {
			// With an address passed in, the first fix keeps the passed coordinates and shows that
			// address instead of reverse-geocoding the device position.
			locateMode = LOC_LOCATE;
		}

		titleView.setText(getResources().getString(ResourceIds.StringIds.map_addresssearch));
		if (title != null) {
			titleView.setText(title);
		}
		// List-only mode: the result frame replaces the map, the search bar and the confirm
		// button.
		if (fromLocation) {
			frame.setVisibility(View.VISIBLE); // 设置条目显示
			searchLayout.setVisibility(View.GONE); // 设置搜索布局不显示
			rightButton.setVisibility(View.GONE); // 隐藏底部按钮
			mapView.setVisibility(View.GONE);

		}

		// 是否有网络
		if (isNetworkAvailable()) {
			// Without a network, only the error dialog appears; no location client, map controller
			// or search object is set up at this point.
			startLocation();
		} else {
			this.showNetworkError();
		}

	}

	// / 任务一：开始定位
	private void startLocation() {
		// 判断是否显示正在上传或加载
		if (fromLocation) {
			// List-only mode uses the inline loading row; the map mode uses the progress dialog.
			uploadLayout.setVisibility(View.VISIBLE);
		} else {
			displayProgressDialog(getResources().getString(ResourceIds.StringIds.map_uploading));
		}
		// 注册地图touch事件监听
		mapView.regMapTouchListner(new MapTouchListener());
		// 设置启用内置的缩放控件
		mapView.setBuiltInZoomControls(true);
		// 得到mMapView的控制权,可以用它控制和驱动平移和缩放
		mapController = mapView.getController();
		// Starting zoom level; the built-in controls let the user change it.
		mapController.setZoom(17);
		// 开启触摸聚焦
		mapController.enableClick(true);
		// Fixed starting center used until the first fix moves the map; the degrees are scaled to
		// microdegrees, e.g. 32.03 * 1e6 = 32030000.
		GeoPoint point = new GeoPoint((int) (32.03 * 1e6), (int) (118.46 * 1e6));
		mapController.setCenter(point);// 设置地图中心点
		// 初始化搜索类
		search = new MKSearch();
		// A single SearchListener receives every geocode and POI result, and it branches on
		// searchType and fromLocation.
		search.init(MyApplication.getInstance().mBMapMan, new SearchListener());
		// 地图图层设置定位信息
		locationOverlay = new LocationOverlay(mapView);
		locationData = new LocationData();
		locationOverlay.setData(locationData);
		// 位置图标
		locationOverlay.setMarker(getResources().getDrawable(ResourceIds.Drawable2.map));
		// 添加到地图上
		mapView.getOverlays().add(locationOverlay);
		// 定位客户端属性设置
		locationClient = new LocationClient(this);
		locationClient.registerLocationListener(locationListener);
		LocationClientOption option = new LocationClientOption();
		// Fixes are requested as bd09ll latitude/longitude, which the code scales straight into
		// map GeoPoints.
		option.setCoorType("bd09ll");
		option.setPriority(LocationClientOption.NetWorkFirst); // 设置优先网络定位

		// A new fix arrives every 5000 ms, but once locateMode is LOC_WATTING the listener ignores
		// it.
		option.setScanSpan(5000);
		locationClient.setLocOption(option);
		// Started last, after locationData and the overlay exist, because the listener writes into
		// both.
		locationClient.start(); // 开始定位

		// 设置条目监听事件
		setListItemListener();
		// 根据参数进行相关搜索操作
		if (fromLocation) {
			// 搜索南京的相关地址
			search.poiSearchInCity("南京", address);
			// 设置等待定位
			locateMode = LOC_WATTING;

		}

	}

	// / 任务一：设置条目监听

	private void setListItemListener() {
		// The listener gets the activity itself so that it can reach the list and the search
		// fields.
		addressList.setOnItemClickListener(new AddressItemClickListener(this));

	}

	// / 任务三：初始化气泡

	private void initPopup() {
		// The bubble's text view is inflated once and reused; each showPopup turns its current
		// state into a bitmap.
		popupLayout = (LinearLayout) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(ResourceIds.LayoutRes.popup_show_address, null);
		popupText = (TextView) popupLayout.findViewById(ResourceIds.ViewIds.text_show_address);
		MapPopupClickListener clickListener = new MapPopupClickListener(this);
		// Bound to mapView, so initPopup has to run after the map view is created.
		popupOverlay = new PopupOverlay(mapView, clickListener);
	}

	@Override
	protected void onPause() {
		try {
			// Map pause and resume are forwarded; exceptions are printed so that the activity's
			// own lifecycle call still runs.
			mapView.onPause();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		super.onPause();
	}

	@Override
	protected void onResume() {
		try {
			mapView.onResume();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		super.onResume();
	}

	// 销毁
	@Override
	protected void onDestroy() {
		try {
			if (locationClient != null) {
				// Stopping the client ends the 5-second fix callbacks, which touch mapView, before
				// the map is destroyed.
				locationClient.stop();
				locationClient = null;
			}
			mapView.destroy();

		} catch (Exception ex) {
			ex.printStackTrace();
		}

		super.onDestroy();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		try {
			// The map saves and restores its own state through the same Bundle as the activity.
			mapView.onSaveInstanceState(outState);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		try {
			mapView.onRestoreInstanceState(savedInstanceState);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is always consumed here; it returns true without calling the default key handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 清理handler
			handler.removeMessages(0);
			// Removes queued handler messages 0–3, such as the message 0 sent when a search
			// starts, so that they do not run after leaving.
			handler.removeMessages(1);
			handler.removeMessages(2);
			handler.removeMessages(3);
			// When the network dialog is open, back returns result code 3 with an empty address
			// and zero coordinates, then finishes.
			if ((networkDialog != null) && networkDialog.isShowing()) {
				networkDialog.dismiss();
				intent.putExtra("address", "");
				intent.putExtra("latitude", 0);
				intent.putExtra("longitude", 0);
				setResult(3, intent);
				finish();
			} else {
				hideProgressDialog();
				// Back first closes an open bubble; only a second press leaves the screen.
				if (popupVisible == 1) {
					popupOverlay.hidePop();
					popupVisible = 0;
				} else {
					super.onBackPressed();
				}
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);

	}

	// / 显示网络错误提示框.

	public void showNetworkError() {
		// Builds the error dialog from a shared custom layout; only the first button row is made
		// visible.
		networkDialog = new Dialog(this, ResourceIds.Style.dialog);
		LayoutInflater inflater = LayoutInflater.from(this);
		LinearLayout viewLayout = (LinearLayout) inflater.inflate(
				ResourceIds.LayoutRes.dialog_custom, null);
		TextView alertTitle = (TextView) viewLayout.findViewById(ResourceIds.ViewIds.alertTitle);
		alertTitle.setVisibility(View.VISIBLE);
		alertTitle.setText(ResourceIds.StringIds.app_name);
		TextView message = (TextView) viewLayout.findViewById(ResourceIds.ViewIds.message);
		message.setVisibility(View.VISIBLE);
		message.setText("您的网络状态不好，请稍后再试，建议使用WIFI连接！");
		LinearLayout buttonLayout1 = (LinearLayout) viewLayout
				.findViewById(ResourceIds.ViewIds.layout_button1);
		buttonLayout1.setVisibility(View.VISIBLE);
		Button yBtn = (Button) viewLayout.findViewById(ResourceIds.ViewIds.button1);
		yBtn.setVisibility(View.VISIBLE);
		yBtn.setText("确定");
		LinearLayout buttonLayout3 = (LinearLayout) viewLayout
				.findViewById(ResourceIds.ViewIds.layout_button3);
		// The second button row is hidden, so only the first button shows, even though it gets its
		// text and listener.
		buttonLayout3.setVisibility(View.GONE);
		Button nBtn = (Button) viewLayout.findViewById(ResourceIds.ViewIds.button3);
		nBtn.setVisibility(View.VISIBLE);
		nBtn.setText("否");
		networkDialog.setContentView(viewLayout, new WindowManager.LayoutParams(
				android.view.WindowManager.LayoutParams.MATCH_PARENT,
				android.view.WindowManager.LayoutParams.WRAP_CONTENT));
		Display display = networkDialog.getWindow().getWindowManager().getDefaultDisplay();
		android.view.WindowManager.LayoutParams params = networkDialog.getWindow().getAttributes();
		// Dialog width is 90% of the display width, e.g. 1080 px gives 972 px.
		params.width = (int) (display.getWidth() * 0.9);
		networkDialog.getWindow().setAttributes(params);
		yBtn.setOnClickListener(new ClearAddressListener(this));
		nBtn.setOnClickListener(new DismissPopupListener(this));
		networkDialog.show();
	}

	private boolean isNetworkAvailable() {
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// Returns false when there is no active network, and otherwise whether that network is
		// available.
		return conMgr.getActiveNetworkInfo() != null ? conMgr.getActiveNetworkInfo().isAvailable()
				: false;
	}

	// / 定义ClickListen事件监听
	public class ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			// Reads the Integer tag set in initViews; a view without a tag would make the cast
			// throw.
			int index = (Integer) view.getTag();
			switch (index) {
			case 1: // 返回至上一层
				InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				if ((LocationSelectAddressActivity.this.getCurrentFocus() != null)) {
					inputMethodManager.hideSoftInputFromWindow(
							LocationSelectAddressActivity.this.getCurrentFocus().getWindowToken(),
							InputMethodManager.HIDE_NOT_ALWAYS);
				}
				// Back button: hides the keyboard, then finishes without calling setResult.
				finish();
				break;
			case 2: // 确定
				// 清理handler
				handler.removeMessages(0);
				handler.removeMessages(1);
				handler.removeMessages(2);
				handler.removeMessages(3);
				popupOverlay.hidePop();
				InputMethodManager imm2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				if ((LocationSelectAddressActivity.this.getCurrentFocus() != null)) {
					imm2.hideSoftInputFromWindow(
							LocationSelectAddressActivity.this.getCurrentFocus().getWindowToken(),
							InputMethodManager.HIDE_NOT_ALWAYS);
				}
				// Returns the current address and coordinates with code 3, the same code used for
				// the cancelled case from the back key.
				intent.putExtra("address", address);
				intent.putExtra("latitude", latitude);
				intent.putExtra("longitude", longitude);
				setResult(3, intent);
				finish();
				break;
			case 3: // 搜索
				String city = cityInput.getText().toString().trim();
				String key = keyInput.getText().toString().trim();
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				if ((LocationSelectAddressActivity.this.getCurrentFocus() != null)) {
					imm.hideSoftInputFromWindow(
							LocationSelectAddressActivity.this.getCurrentFocus().getWindowToken(),
							InputMethodManager.HIDE_NOT_ALWAYS);
				}

				// City is checked first, then the keyword; an empty field shows a hint and no
				// search is sent.
				if (city == null || "".equals(city)) {
					displayAlertMessage(getResources().getString(ResourceIds.StringIds.map_hintinputcity));
				} else if (key == null || "".equals(key)) {
					displayAlertMessage(getResources().getString(
							ResourceIds.StringIds.map_hintinputaddresskey));

				} else {
					if (isNetworkAvailable()) {
						// Order: reset searchState, queue handler message 0, show the dialog, and
						// set searchType 0 so that the POI result rebuilds addressItems.
						searchState = 0;
						handler.sendEmptyMessage(0);
						displayProgressDialog("加载...");
						searchType = 0;
						// Covers the case where startLocation never ran because no network was
						// available at startup.
						if (search == null) {
							search = new MKSearch();
							search.init(MyApplication.getInstance().mBMapMan, new SearchListener());
						}
						search.poiSearchInCity(city, key);
					} else {
						showNetworkError();
					}

				}
				break;

			default:
				break;
			}
		}
	}

	/**
	 * 任务一：实现定位监听类
	 */

	public class LocationListener implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {
			// A null fix is ignored, and locateMode stays unchanged.
			if (location != null) {
				if (locateMode == LOC_INIT) {
					// 获取中心点的坐标
					latitude = locationData.latitude = location.getLatitude();
					longitude = locationData.longitude = location.getLongitude();
					// 获取定位精度，默认值为0.0f
					accuracy = locationData.accuracy = location.getRadius();
					// 获取获取方向信息(float类型)
					direction = locationData.direction = location.getDerect();
					// 更新定位数据
					locationOverlay.setData(locationData);
					// 更新图层数据执行刷新后生效
					mapView.refresh();
					// searchType 3 makes onGetAddrResult use the first-fix branch, which centers
					// on the fix and shows its address. searchState is not reset here, and no
					// handler message is queued.
					searchType = 3;
					search.reverseGeocode(new GeoPoint((int) (latitude * 1e6),
							(int) (longitude * 1e6)));
					popupVisible = 1;
					// 设置当前定位状态为等待
					locateMode = LOC_WATTING;
					hideProgressDialog();
				} else if (locateMode == LOC_LOCATE) {
					// 将经纬度赋值
					locationData.latitude = latitude;
					locationData.longitude = longitude;
					// 获取定位精度，默认值为0.0f
					locationData.accuracy = location.getRadius();
					// 获取获取方向信息(float类型)
					locationData.direction = location.getDerect();
					// 更新定位数据
					locationOverlay.setData(locationData);
					// 更新图层数据执行刷新后生效
					mapView.refresh();
					// 平移到当前定位点
					GeoPoint mapCenter = new GeoPoint((int) (locationData.latitude * 1e6),
							(int) (locationData.longitude * 1e6));
					mapController.animateTo(mapCenter, null);
					// 设置气泡的信息
					popupText.setText(label + "：" + address);
					popupText.setBackgroundDrawable(getResources().getDrawable(
							ResourceIds.Drawable2.menu_bg));
					// Setting min and max to the same value fixes the bubble width at half the
					// screen, e.g. 1080 px gives 540 px.
					popupText.setMaxWidth(screenUtil.getScreenWidth() / 2);
					popupText.setMinWidth(screenUtil.getScreenWidth() / 2);
					// 显示气泡
					// 将View转换为图片进行显示
					popupOverlay.showPopup(BMapUtil.getBitmapFromView(popupText), new GeoPoint(
							(int) (locationData.latitude * 1e6), (int) (locationData.longitude * 1e6)),
							10);
					popupVisible = 1;
					// 设置当前定位状态为等待
					locateMode = LOC_WATTING;
					hideProgressDialog();
				} else if (locateMode == LOC_VIEW) {
					// 将当前标志点设置居中后，则设置为等待
					locateMode = LOC_WATTING;

				}

			}

		}

		/**
		 * POI callbacks from the location client are not used.
		 */
		@Override
		public void onReceivePoi(BDLocation location) {

		}

	}

	/**
	 * 任务一：实现相应touch事件
	 */
	public class MapTouchListener implements MKMapTouchListener {

		/**
		 * Single and double taps are ignored; only a long press moves the marker.
		 */
		@Override
		public void onMapClick(GeoPoint point) {

		}

		@Override
		public void onMapDoubleClick(GeoPoint point) {

		}

		@Override
		public void onMapLongClick(GeoPoint point) {
			// 隐藏进度条件
			hideProgressDialog();
			// 更新经纬度...
			popupOverlay.hidePop();
			// Hides the old bubble before the marker moves; the new bubble appears when the
			// reverse geocode returns.
			popupVisible = 0;
			// Converts microdegrees back to degrees, e.g. 32030000 / 1e6 = 32.03.
			latitude = point.getLatitudeE6() / (1e6);
			longitude = point.getLongitudeE6() / (1e6);

			locationData.latitude = latitude;
			locationData.longitude = longitude;
			// 获取定位精度，默认值为0.0f
			locationData.accuracy = accuracy;
			// 获取获取方向信息(float类型)
			locationData.direction = direction;
			// 更新定位数据
			locationOverlay.setData(locationData);
			// 更新图层数据执行刷新后生效
			mapView.refresh();
			// 平移到当前定位点
			GeoPoint mapCenter = new GeoPoint((int) (locationData.latitude * 1e6), (int) (locationData.longitude * 1e6));
			mapController.animateTo(mapCenter, null);
			if (isNetworkAvailable()) {
				// searchType 2 makes onGetAddrResult show the geocoded address at this point;
				// LOC_VIEW stops the next fix from moving the marker.
				searchState = 0;
				displayProgressDialog("加载...");
				searchType = 2;
				search.reverseGeocode(new GeoPoint((int) (latitude * 1e6), (int) (longitude * 1e6)));
				// 设置当前定位状态为查看
				locateMode = LOC_VIEW;

				// Message 0 is queued after the request; the result callback removes it when the
				// result arrives.
				handler.sendEmptyMessage(0);
			} else {
				showNetworkError();
			}

		}

	}

	/**
	 * 搜索相关类
	 */
	public class SearchListener implements MKSearchListener {

		@Override
		public void onGetAddrResult(MKAddrInfo result, int error) {
			// Results that find searchState at 1 are dropped completely, so the dialog and the
			// handler messages are left as they are.
			if (searchState == 1) {
				// 如果搜索超时，则不进行下一步

			} else {
				searchState = 2;
				// Clears every queued handler message once a result is accepted.
				handler.removeMessages(0);
				handler.removeMessages(1);
				handler.removeMessages(2);
				handler.removeMessages(3);
				if (error != 0) {
					String.format("错误号：%d", error);
					// Any nonzero error hides the dialog and shows a "nothing found" alert,
					// without changing the coordinates or the address.
					hideProgressDialog();
					displayAlertMessage("没有查到符合条件的数据");
				} else {
					// 将地图移动到该点
					mapController.animateTo(result.geoPt);

					// Type 0 is forward geocoding (address to point), and it only updates the
					// coordinates; type 1 is reverse geocoding (point to address), and it branches
					// on searchType.
					if (result.type == 0) {
						// 地理编码：通过地址检索坐标点
						latitude = result.geoPt.getLatitudeE6() / 1e6;
						longitude = result.geoPt.getLongitudeE6() / 1e6;
						Log.d("纬度", latitude + "");
						Log.d("经度", longitude + "");
					} else if (result.type == 1) {
						// 反地理编码：通过坐标点检索详细地址及周边poi
						hideProgressDialog();
						if (searchType == 0) {
							// With searchType 0, the reverse-geocoded address starts a POI search
							// with a null city, and the POI result fills the list.
							String addr = result.strAddr;
							Log.d("地址", addr);
							//poi 将当前地址经纬度反查确定地址，附近用于搜索地址
							search.poiSearchInCity(null, addr);
						} else if (searchType == 1) {
							// searchType 1: swaps the list for the map and moves the marker to
							// latitude and longitude; the bubble text comes from the selected list
							// item.
							addressList.setVisibility(View.GONE); // 隐藏条目
							mapView.setVisibility(View.VISIBLE);

							locationData.latitude = latitude;
							locationData.longitude = longitude;
							// 获取定位精度，默认值为0.0f
							locationData.accuracy = accuracy;
							// 获取获取方向信息(float类型)
							locationData.direction = direction;
							// 更新定位数据
							locationOverlay.setData(locationData);
							// 更新图层数据执行刷新后生效
							mapView.refresh();
							// 平移到当前定位点
							GeoPoint mapCenter = new GeoPoint((int) (locationData.latitude * 1e6),
									(int) (locationData.longitude * 1e6));
							mapController.animateTo(mapCenter, null);
							// 设置气泡的信息
							popupText.setBackgroundDrawable(getResources().getDrawable(
									ResourceIds.Drawable2.menu_bg));
							popupText.setMaxWidth(screenUtil.getScreenWidth() / 2);
							popupText.setMinWidth(screenUtil.getScreenWidth() / 2);
							// Uses selectedIndex on addressItems, so the list must still hold the
							// item that was chosen.
							address = (addressItems.get(selectedIndex).getAddress()).trim();
							popupText.setText(label + "：" + address);
							// 显示气泡
							// 将View转换为图片进行显示
							popupOverlay.showPopup(BMapUtil.getBitmapFromView(popupText),
									new GeoPoint((int) (latitude * 1e6), (int) (longitude * 1e6)), 10);
							popupVisible = 1;

						} else if (searchType == 2) {

							// Long-press result: the reverse-geocoded address becomes the value
							// that the confirm button returns.
							addressList.setVisibility(View.GONE); // 隐藏条目
							mapView.setVisibility(View.VISIBLE);
							popupText.setBackgroundDrawable(getResources().getDrawable(
									ResourceIds.Drawable2.menu_bg));
							popupText.setMaxWidth(screenUtil.getScreenWidth() / 2);
							popupText.setMinWidth(screenUtil.getScreenWidth() / 2);
							address = result.strAddr;
							popupText.setText(label + "：" + address);
							// 显示气泡
							// 将View转换为图片进行显示
							popupOverlay.showPopup(BMapUtil.getBitmapFromView(popupText),
									new GeoPoint((int) (latitude * 1e6), (int) (longitude * 1e6)), 10);
							popupVisible = 1;

						} else if (searchType == 3) {
							// First-fix result: centers on the fix coordinates stored by the
							// location listener, and stores the reverse-geocoded address.
							locationData.latitude = latitude;
							locationData.longitude = longitude;
							// 获取定位精度，默认值为0.0f
							locationData.accuracy = accuracy;
							// 获取获取方向信息(float类型)
							locationData.direction = direction;
							// 更新定位数据
							locationOverlay.setData(locationData);
							// 更新图层数据执行刷新后生效
							mapView.refresh();
							// 平移到当前定位点
							GeoPoint point = new GeoPoint((int) (locationData.latitude * 1e6),
									(int) (locationData.longitude * 1e6));
							mapController.animateTo(point, null);
							// 设置气泡的信息
							popupText.setBackgroundDrawable(getResources().getDrawable(
									ResourceIds.Drawable2.menu_bg));
							popupText.setMaxWidth(screenUtil.getScreenWidth() / 2);
							popupText.setMinWidth(screenUtil.getScreenWidth() / 2);
							address = result.strAddr;
							popupText.setText(label + "：" + address);
							// 显示气泡
							// 将View转换为图片进行显示
							popupOverlay.showPopup(BMapUtil.getBitmapFromView(popupText), new GeoPoint(
									(int) (latitude * 1e6), (int) (longitude * 1e6)), 10);
							popupVisible = 1;

						}

					}
				}
			}

		}

		@Override
		public void onGetBusDetailResult(MKBusLineResult result, int error) {

		}

		@Override
		public void onGetDrivingRouteResult(MKDrivingRouteResult result, int error) {

		}

		@Override
		public void onGetPoiDetailSearchResult(int type, int error) {

		}

		@Override
		public void onGetPoiResult(MKPoiResult result, int type, int error) {
			// The same timeout gate as onGetAddrResult; searchState 1 drops the result.
			if (searchState == 1) {
				// 如果搜索超时，则不进行下一步

			} else {
				searchState = 2;
				handler.removeMessages(0);
				handler.removeMessages(1);
				handler.removeMessages(2);
				handler.removeMessages(3);
				// In list-only mode, failures show text in the inline row instead of an alert;
				// error 100 and other failures produce the same text.
				if (fromLocation) {
					if (error == 100) {
						uploadText.setText("搜索失败！");
						footProgress.setVisibility(View.GONE);
						return;
					} else if (error == 0 && result != null) {

					} else {
						uploadText.setText("搜索失败！");
						footProgress.setVisibility(View.GONE);
						return;

					}
				} else {
					hideProgressDialog();
					// In map mode, error 100 and other failures each show their own alert after
					// the dialog is hidden.
					if (error == 100) {
						displayAlertMessage("抱歉，未搜索到!");
						return;
					} else if (error == 0 && result != null) {

					} else {
						displayAlertMessage("搜索失败！");
						return;

					}
				}
				// Reached only with error 0 and a non-null result.
				frame.setVisibility(View.VISIBLE); // 设置条目显示
				uploadLayout.setVisibility(View.GONE);
				// 设置列表显示
				if (searchType == 0) {
					// Only searchType 0 rebuilds the list; for other types the existing
					// addressItems are sent again.
					List<MKPoiInfo> list = result.getAllPoi();
					addressItems.clear();
					if (list != null) {
						for (MKPoiInfo mkPoiInfo : list) {
							PlaceInfo info = new PlaceInfo();
							info.setAddress(mkPoiInfo.address);
							info.setName(mkPoiInfo.name);
							// POI points are converted from microdegrees to degrees, e.g. 32030000
							// / 1e6 = 32.03.
							info.setLatitude(mkPoiInfo.pt.getLatitudeE6() / (1e6));
							info.setLongitude(mkPoiInfo.pt.getLongitudeE6() / (1e6));
							addressItems.add(info);
						}
					}
				}
				// The list goes to addressListHandler as message 0, with the list stored in a
				// Bundle under "address".
				Message message = new Message();
				message.what = 0;
				Bundle bundle = new Bundle();
				// The cast works because ArrayList implements Serializable.
				bundle.putSerializable("address", (Serializable) addressItems);
				message.setData(bundle);
				addressListHandler.sendMessage(message);

			}
		}

		@Override
		public void onGetShareUrlResult(MKShareUrlResult result, int type, int error) {

		}

		@Override
		public void onGetSuggestionResult(MKSuggestionResult result, int error) {

		}

		@Override
		public void onGetTransitRouteResult(MKTransitRouteResult result, int error) {

		}

		@Override
		public void onGetWalkingRouteResult(MKWalkingRouteResult result, int error) {

		}

	}

	/**
	 * 地址列表Handler类
	 */
	private Handler addressListHandler = new AddressListHandler(this);

	/*
	 * 定义自己的图层
	 */
	public class LocationOverlay extends MyLocationOverlay {

		public LocationOverlay(MapView mapView) {
			// Only forwards the map view to MyLocationOverlay.
			super(mapView);
		}

		// 点击自己的图层
		@Override
		protected boolean dispatchTap() {
			// Tapping the marker redraws the bubble from the current fields. searchType 1 reads
			// the selected item, 2 reuses address, and 0 and 3 show nothing, yet popupVisible is
			// still set to 1.
			Log.d("纬度", latitude + "");
			Log.d("经度", longitude + "");
			popupText.setBackgroundDrawable(getResources().getDrawable(ResourceIds.Drawable2.menu_bg));
			popupText.setMaxWidth(screenUtil.getScreenWidth() / 2);
			popupText.setMinWidth(screenUtil.getScreenWidth() / 2);
			// 显示气泡
			if (searchType == 1) {
				address = (addressItems.get(selectedIndex).getAddress()).trim();
				popupText.setText(label + "：" + address);
				popupOverlay.showPopup(BMapUtil.getBitmapFromView(popupText),
						new GeoPoint((int) (latitude * 1e6), (int) (longitude * 1e6)), 10);
			} else if (searchType == 0) {

			} else if (searchType == 2) {
				// 将View转换为图片进行显示
				popupText.setText(label + "：" + address);
				popupOverlay.showPopup(BMapUtil.getBitmapFromView(popupText),
						new GeoPoint((int) (latitude * 1e6), (int) (longitude * 1e6)), 10);
			}
			popupVisible = 1;
			// Returns false after handling the tap.
			return false;
		}

	}

	/**
	 * Shared handler whose messages 0–3 are queued when a search starts and cleared when a result
	 * arrives or the user leaves.
	 */
	public Handler handler = new AddressTimeoutHandler(this);

}
