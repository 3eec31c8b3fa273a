/*
 * Shows a map and plans a driving route from the device's position to a target coordinate passed
 * in the extras. onCreate builds the views, parses the target, centres the map at a fixed start
 * point and sets up the route search, the popup overlay and the location layer. It then starts
 * LocationClient, which polls every 5000 ms. LocationReceiver handles each fix. On the first fix,
 * or while followLocation is set, it either centres on the device when there is no target, or
 * starts a driving search. nodeClick steps a popup through route steps or transit items, and the
 * lifecycle overrides forward to the MapView.
 */
package com.bralevex.sdk.ui.repair;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.mapapi.map.PopupOverlay;
import com.baidu.mapapi.map.RouteOverlay;
import com.baidu.mapapi.map.TransitOverlay;
import com.baidu.mapapi.search.MKPlanNode;
import com.baidu.mapapi.search.MKRoute;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.utils.BMapUtil;

import java.util.HashMap;

public class GpsLocation extends FragmentBaseActivity {
    LocationClient locationClient;
    MapView mapView = null;
    /**
     * Target in degrees times 1e6, the integer unit GeoPoint uses. For example, 118.46 becomes
     * 118460000. Both fields stay 0 when no extras arrive.
     */
    int longitudeE6;
    int latitudeE6;
    GeoPoint currentPoint;
    GeoPoint targetPoint;
    private ProgressBar uploadProgress;
    private TextView titleView;
    private ImageView backButton;
    private Button voiceNavButton;
    private String longitude, latitude;
    /**
     * Parsed target in degrees. They default to 0.0, and LocationReceiver treats any value ≤ 0 as
     * "no target".
     */
    private double latitudeValue,longitudeValue;
    private MKSearch search;
    private String tag = getClass().getName();
    TransitOverlay transitOverlay = null;
    RouteOverlay routeOverlay = null;
    boolean pending = false;
    /**
     * -1 selects nothing in nodeClick. Values 0 and 2 step through route steps, and 1 steps
     * through transit overlay items.
     */
    int routeType = -1;
    MKRoute route = null;
    /**
     * Starts at -2, below the -1 floor nodeClick accepts, so both buttons do nothing until it is
     * set to -1 or higher.
     */
    int stepIndex = -2;
    Button prevButton = null;// 上一个节点
    Button nextButton = null;// 下一个节点
    private MapController mapController = null;
    LocationData locationData = null;// 定位数据
    public LocationReceiver myListener = new LocationReceiver();// 定位监听器
    private MyLocationOverlay myLocationOverlay = null;// 我的位置显示层
    PositionOverlay locationOverlay = null;// 定位图层
    private PopupOverlay popupOverlay = null;// 泡泡图层
    private TextView popupText = null;// 泡泡视图
    private View popupView = null;
    /**
     * With followLocation false, firstFix lets only the first non-null fix update the map or start
     * a search.
     */
    boolean followLocation = false;
    boolean firstFix = true;// 首次定位

    private HashMap<String, Double> coordinateMap = new HashMap<String, Double>();

    private boolean active = true;

    private void initViews() {
        titleView = (TextView) findViewById(ResourceIds.ViewIds.title);
        uploadProgress = (ProgressBar) findViewById(ResourceIds.ViewIds.pb_left_upload);

        backButton = (ImageView) findViewById(ResourceIds.ViewIds.top_left);


        voiceNavButton=(Button)findViewById(ResourceIds.ViewIds.top_right2);
        voiceNavButton.setText("语音导航");
        voiceNavButton.setVisibility(View.VISIBLE);
        titleView.setText("自动导航");
        mapView = (MapView) findViewById(ResourceIds.ViewIds.mapView2);

        prevButton=(Button)findViewById(ResourceIds.ViewIds.pre);
        nextButton=(Button)findViewById(ResourceIds.ViewIds.next);
        backButton.setOnClickListener(new GpsLocationCloseListener(this));
        voiceNavButton.setOnClickListener(new NaviClickListener(this));
        prevButton.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.INVISIBLE);
        NodeClickListener nodeClickListener = new NodeClickListener(this);

        // 上一个节点
        prevButton.setOnClickListener(nodeClickListener);

        // 下一个节点
        nextButton.setOnClickListener(nodeClickListener);//下一个节点

    }
    /**
     * The popup view is inflated again on every click, so popupText refers to a new view each
     * time. The popupOverlay from initPopup is reused. Nothing moves while routeType is -1 or
     * route and transitOverlay are still null.
     */
    public void nodeClick(View v) {
        popupView = getLayoutInflater().inflate(ResourceIds.LayoutRes.custom_text_view, null);
        popupText = (TextView)popupView.findViewById(ResourceIds.ViewIds.textcache);
        if (routeType == 0 || routeType==2 ) {
            if (stepIndex < -1 || route == null
                    || stepIndex >= route.getNumSteps()) {
                return;
            }
            // Prev stops at index 0 and next stops at numSteps-1. For example, with 5 steps and
            // stepIndex 4, next is ignored. From -1, next goes to step 0.
            if (prevButton.equals(v)&& stepIndex > 0 ) {
                --stepIndex;
                mapView.getController().animateTo(
                        route.getStep(stepIndex).getPoint());// 移动到指定路线点
                popupText.setBackgroundResource(ResourceIds.Drawable2.popup);
                popupText.setText(route.getStep(stepIndex).getContent());

                popupOverlay.showPopup(
                        BMapUtil.getBitmapFromView(popupText),
                        route.getStep(stepIndex).getPoint(), 5);// 弹出自定义层
            }
            if (nextButton.equals(v) && stepIndex < route.getNumSteps() - 1) {
                ++stepIndex;
                mapView.getController().animateTo(
                        route.getStep(stepIndex).getPoint());// 移动到指定路线点

                popupText.setBackgroundResource(ResourceIds.Drawable2.popup);
                popupText.setText(route.getStep(stepIndex).getContent());

                popupOverlay.showPopup(
                        BMapUtil.getBitmapFromView(popupText),
                        route.getStep(stepIndex).getPoint(), 5);// 弹出自定义层
            }
        }
        // Transit stepping keeps between 1 and size-2, so the first and last overlay items are
        // never shown. For example, with 6 items prev stops at 1 and next stops at 4.
        if (routeType == 1) {// 公交
            if (stepIndex < -1 || transitOverlay == null
                    || stepIndex >= transitOverlay.getAllItem().size()) {
                return;
            }
            if (prevButton.equals(v) && stepIndex > 1) {
                --stepIndex;
                mapView.getController().animateTo(
                        transitOverlay.getItem(stepIndex).getPoint());// 移动到指定路线点

                popupText.setBackgroundResource(ResourceIds.Drawable2.popup);
                popupText.setText(transitOverlay.getItem(stepIndex)
                        .getTitle());

                popupOverlay.showPopup(BMapUtil
                                .getBitmapFromView(popupText),
                        transitOverlay.getItem(stepIndex).getPoint(), 5);// 弹出自定义层
            }
            if (nextButton.equals(v)
                    && stepIndex < transitOverlay.getAllItem().size() - 2)
            {
                ++stepIndex;
                mapView.getController().animateTo(
                        transitOverlay.getItem(stepIndex).getPoint());// 移动到指定路线点

                popupText.setBackgroundResource(ResourceIds.Drawable2.popup);
                popupText.setText(transitOverlay.getItem(stepIndex)
                        .getTitle());

                popupOverlay.showPopup(BMapUtil
                                .getBitmapFromView(popupText),
                        transitOverlay.getItem(stepIndex).getPoint(), 5);// 弹出自定义层
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView, so this line stays above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Logger.e(getClass().getName(), "onCreate");
        setContentView(ResourceIds.LayoutRes.activity_gps_location);
        initViews();

        Bundle bundle = getIntent().getExtras();
        if(bundle!=null) {
            longitude = bundle.getString("longitude");
            // Both keys must hold parseable numbers whenever extras exist, because parseDouble
            // throws on null or non-numeric text. Note that the latitude key is "latitudes".
            latitude = bundle.getString("latitudes");
            latitudeValue = Double.parseDouble(latitude);
            longitudeValue= Double.parseDouble(longitude);

            // The int cast truncates toward zero. For example, "118.4567891" becomes 118456789.
            longitudeE6 = (int) (Double.parseDouble(longitude) * 1E6);
            latitudeE6 = (int) (Double.parseDouble(latitude) * 1E6);
        }

        Logger.e("===========传来的经纬度   :", longitudeE6+"====="+ latitudeE6);

        // LocationReceiver hides this dialog only in its no-target branch.
        displayProgressDialog("加载地图中...");

        mapController = mapView.getController();// 获取地图控制器
        // 将地图移动到指定经纬度处
        mapController.setCenter(new GeoPoint((int) (32.03 * 1e6),
                (int) (118.46 * 1e6)));
        // 设置地图缩放级别
        mapController.setZoom(17);


        // This must be initialised before locationClient.start, since the first fix may call
        // drivingSearch. The search results go to the RouteSearchListener given here.
        search = new MKSearch();
        search.init(MyApplication.getInstance().mBMapMan, new RouteSearchListener(
                this));


        // This runs before the location layer exists, so PositionOverlay.dispatchTap always finds
        // popupOverlay and popupText set.
        initPopup();
        // 定位图层初始化
        locationOverlay = new PositionOverlay(mapView);
        // 设置定位数据
        locationData = new LocationData();
        // locationData is a single shared object. LocationReceiver changes its fields and then
        // calls setData again so the layer redraws.
        locationOverlay.setData(locationData);
        // 添加定位图层
        mapView.getOverlays().add(locationOverlay);
        locationOverlay.enableCompass();


        locationClient = new LocationClient(this);
        locationClient.registerLocationListener(myListener); // 注册监听函数

        LocationClientOption option = new LocationClientOption();
        option.setPriority(LocationClientOption.NetWorkFirst); // 网络优先
        // bd09ll gives degree coordinates, which the receiver multiplies by 1e6 to build
        // GeoPoints.
        option.setCoorType("bd09ll"); // 设置返回值的坐标类型。bd09ll百度标准经纬度坐标系,gcj02国测局加密经纬度坐标系
        // Fixes keep arriving every 5000 ms, but after the first one they change nothing unless
        // followLocation is true.
        option.setScanSpan(5000);// 设置定时定位的时间间隔。单位ms
        locationClient.setLocOption(option);
        locationClient.start();// 调用此方法开始定位

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Also stores the overlay in PopupDismissMapView's static field, so that class can reach the
     * same popup.
     */
    public void initPopup() {
        // 泡泡点击响应回调
        popupView = getLayoutInflater().inflate(ResourceIds.LayoutRes.custom_text_view, null);
        popupText = (TextView)popupView.findViewById(ResourceIds.ViewIds.textcache);
        MapPopupClickListener popListener = new MapPopupClickListener(this);
        popupOverlay = new PopupOverlay(mapView, popListener);
        PopupDismissMapView.popupOverlay=popupOverlay;
    }

    public class LocationReceiver implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null) {
                return;
            }

            // For example, on the very first fix firstFix is true, so the block runs. On the next
            // fix it runs only if followLocation has been set.
            if (followLocation || firstFix) {
                locationData.latitude = location.getLatitude();
                locationData.longitude = location.getLongitude();
                // 如果不显示定位精度圈，将accuracy赋值为0即可
                locationData.accuracy = location.getRadius();
                locationData.direction = location.getDerect();

                // A coordinate of 0 or less in either field takes this branch, which covers the
                // 0.0 defaults when no extras were passed.
                if(latitudeValue <= 0 || longitudeValue <= 0) {
                    //将地图移动到指定经纬度处
                    mapController.setZoom(14);
                    // setData is called again after the fields change, then refresh redraws the
                    // layer before the animation.
                    locationOverlay.setData(locationData);// 修改定位数据后刷新图层生效
                    mapView.refresh();
                    mapController.animateTo(new GeoPoint(
                            (int) (locationData.latitude * 1e6),
                            (int) (locationData.longitude * 1e6)));
                    followLocation = false;
                    hideProgressDialog();
                } else {
                    currentPoint = new GeoPoint(
                            (int) (locationData.latitude * 1e6),
                            (int) (locationData.longitude * 1e6));
                    targetPoint = new GeoPoint(
                            (int) (latitudeValue * 1e6),
                            (int) (longitudeValue * 1e6));

                    MKPlanNode startNode, endNode;
                    startNode = new MKPlanNode();
                    startNode.pt = currentPoint;

                    endNode = new MKPlanNode();

                    endNode.pt = targetPoint;

                    // Empty city names are passed with explicit points. The result arrives through
                    // the listener registered with search.init.
                    search.drivingSearch("", startNode, "", endNode);
                }
            }
            // This is cleared after any non-null fix, whichever branch ran.
            firstFix = false;
        }

        @Override
        public void onReceivePoi(BDLocation poiLocation) {
        }
    }

    /**
     * 定位图层
     */
    public class PositionOverlay extends MyLocationOverlay {

        public PositionOverlay(MapView view) {
            super(view);
        }

        /**
         * Returning true consumes the tap, so overlays added after this one never see it.
         */
        @Override
        protected boolean dispatchTap() {
            // 处理自定义定位图层处理点击事件，注意：如果捕捉点击事件，需要返回true，
            // 否则后面的赋值mapView.getOverlays()里的overlay都不会被相应

            popupText.setBackgroundResource(ResourceIds.Drawable2.popup);
            popupText.setText("我的位置");
            popupOverlay.showPopup(
                    BMapUtil.getBitmapFromView(popupText),
                    new GeoPoint((int) (locationData.latitude * 1e6),
                            (int) (locationData.longitude * 1e6)), 8);

            return true;
        }
    }

    @Override
    protected void onPause() {
        // The MapView is paused before the activity, and resumed before it at 443.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (locationClient != null) {
            // The location client is stopped before the MapView is destroyed, so no further fixes
            // reach the receiver.
            locationClient.stop();
        }
        mapView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mapView.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity and still passes the event on to super.onKeyDown.
        // onBackPressed also just finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
