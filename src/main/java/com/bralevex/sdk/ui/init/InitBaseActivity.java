/*
 * Runs at app start: onCreate reads the start tab and type from the intent and records screen
 * metrics. It then either requests server time through ResultPostLogic or restores the cached
 * clock offset. Each onStart queues a message on StartHandler that, 500 ms later, publishes stored
 * push ids, routes the user via proceed() and initialises the Baidu map manager. Routing either
 * restores a saved account from application properties or sets a guest identity, then starts the
 * main business screen on the chosen tab. MainLoadedReceiver is registered in onCreate and
 * unregistered in onDestroy, and finishes this activity on the mainloaded broadcast.
 */
package com.bralevex.sdk.ui.init;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.baidu.mapapi.BMapManager;
import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.logical.ResultPostLogic;
import com.bralevex.sdk.message.TimeWindowChecker;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.utils.SharedPreferenceManager;

/**
 * 启动时初始化并进入主页
 */
public class InitBaseActivity extends FragmentBaseActivity {
    public static String TAG = "InitBaseActivity";

    /**
     * Private preferences file fristLoginAppSp; its fristloginApp flag decides in
     * restoreSessionOrLogin whether saved credentials are tried at all.
     */
    private SharedPreferences prefs;
    /**
     * Tab index forwarded to the main screen as the index extra; stays "0" unless the launching
     * intent supplies one.
     */
    private String startIndex = "0";// 进入的标签页
    private String mainType = "";
    /**
     * Created with the field so it exists before onCreate registers it; onDestroy unregisters this
     * same instance.
     */
    private BroadcastReceiver receiver = new MainLoadedReceiver(this);

    private Handler messageHandler = new AlertMessageHandler(this);
    private Handler startHandler = new StartHandler(this);
    private String placeholder = null;
    private String channelId = null;
    private String pushUserId = null;

    /**
     * Handed to ResultPostLogic in onCreate; ServerTimeHandler turns its replies into the
     * client/server clock offset.
     */
    Handler serverTimeHandler = new ServerTimeHandler(this);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the value is already false while the base class's onCreate
        // runs.
        bSetShareBtn = false;
        super.onCreate(savedInstanceState);
        if (getIntent().getStringExtra("index") != null) {
            this.startIndex = getIntent().getStringExtra("index");
        }
        if (getIntent().getStringExtra("mType") != null) {
            this.mainType = getIntent().getStringExtra("mType");
        }
        prefs = getSharedPreferences("fristLoginAppSp", MODE_PRIVATE);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.bralevex.sdk.mainloaded");
        registerReceiver(receiver, filter);

        // Screen size and density are copied into static AppConfig fields so other code can read
        // them without a Context.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        AppConfig.SCREEN_WIDTH = dm.widthPixels;
        AppConfig.SCREEN_HEIGHT = dm.heightPixels;
        AppConfig.DENSITY = dm.density;


        // When the stored update interval has elapsed, fresh server time is requested
        // asynchronously; otherwise the offset saved by the last sync is reused, falling back to
        // the string "0" when nothing is stored.
        if (TimeWindowChecker.isIntervalElapsed(ResourceIds.StringIds.update_server_time_strategy,ResourceIds.StringIds.update_server_time_interval,172800)){
            ResultPostLogic postLogic = new ResultPostLogic(MyApplication.getInstance().getApplicationContext(), this.serverTimeHandler);
            postLogic.post();
        }else{
           long time = StringUtils.toLong(SharedPreferenceManager.getString(ResourceIds.StringIds.server_time_difference,"0"));
            AppConfig.getInstance().setCurrentServerTime(time);
        }

        //初始化
        MyApplication.getInstance().onInitialized();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Startup continues 500 ms later on the main thread via StartHandler; a message is queued
        // on every onStart, so a restarted activity runs initServices again.
        startHandler.sendEmptyMessageDelayed(0, 500);
    }

    /**
     * 设置推送信息并继续初始化
     */
    public void initServices() {
        // Push ids (stored by the bind result) are published to the application before routing
        // into the main screen and setting up the map manager.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // Missing keys yield empty strings, which are still published to MyApplication.
        pushUserId = sp.getString("user_id", "");
        channelId = sp.getString("channel_id", "");
        MyApplication.getInstance().setPUSH_USER_ID(pushUserId);
        MyApplication.getInstance().setCHANNEL_ID(channelId);
        // proceed() may start the main screen and call finish(), but both take effect later, so
        // the map manager below is still initialised in this call.
        proceed();
        initBaiduMap(MyApplication.getInstance().getApplicationContext());
    }

    /**
     * 初始化百度地图
     */
    public void initBaiduMap(Context context) {
        // The manager is created only once per process, but init is called again on each
        // invocation.
        if (MyApplication.getInstance().mBMapMan == null) {
            MyApplication.getInstance().mBMapMan = new BMapManager(context);
        }

        MyApplication.getInstance().mBMapMan.init(MyApplication.getInstance().mStrKey,
                new MyApplication.PermissionListener());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void proceed() {
        this.restoreSessionOrLogin();
    }

    private void restoreSessionOrLogin() {
        // A missing flag counts as true, so unless the flag is stored as false the user enters as
        // guest.
        if (prefs.getBoolean("fristloginApp", true)) {
            this.enterAsGuest();
        } else {
            String strMobileNumber = MyApplication.getInstance().getProperty("mobilenumber");
            String strPwd = MyApplication.getInstance().getProperty("pwd");
            // The phone number is published even when empty, before the credential check.
            MyApplication.getInstance().gPhoneNumber = strMobileNumber;
            // Only when both mobile number and password are stored is the saved profile copied
            // from application properties; Sex is parsed to an int by StringUtils.toInt.
            if (!TextUtils.isEmpty(strMobileNumber) && !TextUtils.isEmpty(strPwd)) {
                MyApplication.getInstance().USER_ID = MyApplication.getInstance().getProperty("USER_ID");
                MyApplication.getInstance().USER_Face = MyApplication.getInstance().getProperty("USER_Face");
                MyApplication.getInstance().CN_Name = MyApplication.getInstance().getProperty("CN_Name");
                MyApplication.getInstance().nSex = StringUtils.toInt(MyApplication.getInstance().getProperty("Sex"));
                MyApplication.getInstance().GUID = MyApplication.getInstance().getProperty("GUID");
                MyApplication.getInstance().mEmergencyContact = MyApplication.getInstance()
                        .getProperty("EMERGENCY_CONNECT_NAME");
                MyApplication.getInstance().mEmergencyContactPhone = MyApplication.getInstance().getProperty(
                        "EMERGENCY_CONNECT_PHONE");
                MyApplication.getInstance().bExit = false;
                Intent mainIntent = new Intent(MyApplication.MAIN_BUSINESS);

                // The index is set through the bundle and again through putExtra with the same key
                // and value.
                Bundle bundle = new Bundle();
                bundle.putString("index", startIndex);
                mainIntent.putExtras(bundle);

                mainIntent.putExtra("index", startIndex);
                mainIntent.putExtra("mType", mainType);
                // CLEAR_TOP brings an existing main activity in the task to the front and removes
                // the activities above it, instead of stacking a second copy.
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Unlike enterAsGuest, this branch does not call finish(); the activity closes
                // when MainLoadedReceiver gets the mainloaded broadcast or it is otherwise
                // destroyed.
                startActivity(mainIntent);
            } else {
                this.enterAsGuest();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        unregisterReceiver(receiver);
    }

    public void enterAsGuest() {
        // Overwrites the identity fields with guest defaults: ids "0", empty face, page and
        // contacts, and authentication checking turned on.
        MyApplication.getInstance().bExit = false;
        MyApplication.getInstance().PAGE_ID = "";
        MyApplication.getInstance().USER_ID = "0";
        MyApplication.getInstance().USER_Face = "";
        MyApplication.getInstance().CN_Name = "游客";
        MyApplication.getInstance().NIKE_Name = "游客";
        MyApplication.getInstance().GUID = "0";
        MyApplication.getInstance().mPHONE = "未知";
        MyApplication.getInstance().mEmergencyContact = "";
        MyApplication.getInstance().mEmergencyContactPhone = "";
        MyApplication.getInstance().bIsCheckAuthentication = true;
        SharedPreferenceManager.setString(ResourceIds.StringIds.start_at_time, StringUtils.getCurrentTimeFromLocal());
        SharedPreferenceManager.setString(ResourceIds.StringIds.check_authentication_strategy, StringUtils.getCurrentTimeFromLocal());


        Intent main = new Intent(MyApplication.MAIN_BUSINESS);
        main.putExtra("index", startIndex);//打开首页
        main.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(main);
        // Closing this activity here means back from the main screen does not return to it.
        finish();
    }

}
