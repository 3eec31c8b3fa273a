/*
 * Hosts a bottom tab bar whose radio buttons each switch a fragment inside one container, and
 * keeps numeric or marker badges on the tabs. onCreate sizes the menu from screen height, reads
 * stored preferences, binds push, may check for an app update or run a first-session login, then
 * builds the tabs. Building the tabs links each radio button id to its fragment in fragmentMap,
 * registers broadcast receivers and MyApplication UI listeners, and shows the starting tab.
 * Navigation goes through handleFragmentResult (add, back stack, show/hide, tab styling),
 * resumeFragment and handleResult (reshow a fragment by tag), and handleBack. onDestroy undoes the
 * receiver and listener registrations.
 */
package com.bralevex.sdk.ui.absactivitygroup;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.android.pushservice.PushManager;
import com.bralevex.sdk.AppManager;
import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.anim.ViewAnimator;
import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.bean.ContentInfo;
import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.common.BaiduSocialShareConfig;
import com.bralevex.sdk.common.FileUtils;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.common.UpdateManager;
import com.bralevex.sdk.db.manager.AppListManager;
import com.bralevex.sdk.db.manager.ChatMsgManager;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.logical.request.AppLoginTask;
import com.bralevex.sdk.message.TimeWindowChecker;
import com.bralevex.sdk.push.IMChatService;
import com.bralevex.sdk.push.LoginTask;
import com.bralevex.sdk.push.PushUIListener;
import com.bralevex.sdk.push.XmppConnectionManager;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.TransitionDefaults;
import com.bralevex.sdk.ui.base.BaseUIExtListener;
import com.bralevex.sdk.ui.base.DialogUtils;
import com.bralevex.sdk.ui.base.FragmentBase;
import com.bralevex.sdk.ui.base.FragmentResultHandler;
import com.bralevex.sdk.ui.base.OnResultListener;
import com.bralevex.sdk.ui.base.ResultCallback;
import com.bralevex.sdk.ui.guestpwd.GusetLoginActivity;
import com.bralevex.sdk.ui.talk.GroupContainer.CanCloseListener;
import com.bralevex.sdk.utils.ScreenParameterUtil;
import com.bralevex.sdk.utils.SharedPreferenceManager;
import com.bralevex.sdk.widget.BadgeView;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义的<code>ActivityGroup</code>基类，其中包括了<code>FragmentActivity</code>
 * 来解决较高版本的Android系统的兼容问题。 实现<code>ResultListener</code>，
 * <code>FragmentResultHandler</code>接口，实现用于手机<code>Fragment</code>的切换，
 * 管理<code>Fragment</code>的状态。
 * 
 */
public abstract class AbsActivityGroup extends FragmentBaseActivity implements PushUIListener, ResultListener, ConfirmListener, FragmentResultHandler, BaseUIExtListener, OnResultListener {

   
	/**
	 * Log tag, used for the bind-response trace in receiveResponse.
	 */
	private static final String TAG = AbsActivityGroup.class.getSimpleName();
   
   
    /**
     * Static and indexed by tab position; onDestroy clears it only when element 0 belongs to the
     * instance being destroyed, so a newer instance's buttons survive.
     */
    public static RadioButton[] radioButtons = null; // 底部控件数组
   
    /**
     * Parallel to radioButtons; each entry is the anchor view its BadgeView is attached to.
     */
    public static TextView[] textViews = null;
    /**
     * One BadgeView per tab, added at the same index as its radio button, so setBadge and
     * hideBadge take a tab position.
     */
    private List<BadgeView> badgeViews; // 数字控件数组
    /**
     * Filled from the subclass in initTabs; order must match the fragment list from getFragments.
     */
    private int radioButtonIds[]; // 底部控件ID
    /**
     * Ids of the badge anchor views; read with the same index as radioButtonIds, so it needs at
     * least as many entries.
     */
    private int textViewIds[]; // 底部控件ID
   
    
    

    /**
     * Badge offsets scaled from screenHeight: at 1280 they are 21 and 1, at 640 they are 10 and 0.
     */
    private int badgeMarginX;
    private int badgeMarginY;
    private int screenWidth;
    /**
     * Clamped to at least 640; every size, padding and drawable scale in this class is derived
     * from it.
     */
    private int screenHeight;
    private ScreenParameterUtil screenParameterUtil;

    
    /**
     * Its height is set to 111/1280 of the screen height in onCreate and again in
     * updateLayoutSizes.
     */
    private HorizontalScrollView scrollView; // menu的父控件
    
    /**
     * Source of the not-received and unread counts behind the home tab badge in isOnline.
     */
    private AppListManager appListManager;
 
    /**
     * Built by getLoginConfig and handed to XmppConnectionManager.init in startXmpp.
     */
    private ContentInfo loginConfig;


    
    /**
     * The "AppFirstStart" store holding the per-user first-start and first-session flags.
     */
    SharedPreferences prefs;
    /**
     * The "push" store; its "no_talk" count is added to the talk badge.
     */
    private SharedPreferences pushPrefs;
  
    /**
     * Supplies recent chat sections whose new-message counts make up the talk badge.
     */
    private ChatMsgManager chatMsgManager;

    private final String networkErrorAction = "com.bralevex.sdk.network.error";

    boolean initFlag = false;

    /**
     * Set when bindPush registers responseReceiver; onDestroy unregisters that receiver only when
     * this is true.
     */
    boolean pushBindPending = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView; the no-title request is rejected once content has been
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        configureWindow();
        super.onCreate(savedInstanceState);
        screenParameterUtil = ScreenParameterUtil.getInstance(this);
        // The layout must contain the scrollview, container and radio group ids looked up below,
        // or these casts and later calls fail.
        this.setContentView(getLayoutResId());
        // scrollView初始化赋值
        scrollView = (HorizontalScrollView) findViewById(ResourceIds.ViewIds.scrollview);
        // 获取屏幕宽度
        DisplayMetrics metric = new DisplayMetrics();
        metric = this.getResources().getDisplayMetrics();
        screenWidth = metric.widthPixels; // 屏幕宽度
        screenHeight = metric.heightPixels; // 屏幕高度
        // Small screens are treated as 640 tall, so a 480-pixel height gives badge offsets 10 and
        // 0 rather than 7 and 0.
        if(screenHeight < 640) screenHeight = 640;
        // Multiplies before dividing to keep integer precision: height 1080 gives 21*1080/1280 =
        // 17 and 1*1080/1280 = 0.
        badgeMarginX = 21*screenHeight/1280;
        badgeMarginY = 1*screenHeight/1280;
        RelativeLayout.LayoutParams scrollParams = (RelativeLayout.LayoutParams) scrollView
                .getLayoutParams();
        // Menu height in pixels, e.g. 111*1920/1280 = 166 on a 1920-pixel screen.
        scrollParams.height = 111*screenHeight/1280; //屏幕创建时决定菜单高度，横竖屏切换对scrollView的高度进行相应调整
        //初始化数据库操作层
        appListManager = new AppListManager(this);
        // 初始化FragmentManager
        fragmentManager = getSupportFragmentManager();
        
        
        
        Logger.e("mWidth",screenWidth+"");
        Logger.e("mHeight",screenHeight+"");
        Logger.e("height",scrollParams.height+"");
        Logger.e("dpi",metric.density+"");
        
        //获取保存的周数和日期
        SharedPreferences greenDaoDB = getSharedPreferences("work_week", Context.MODE_PRIVATE);
        // Read below for the two first-run flags; written only for app_first_start.
        prefs = getSharedPreferences("AppFirstStart", Context.MODE_PRIVATE);
        
        // Missing values become empty strings rather than null.
        MyApplication.getInstance().CUR_WEEK = greenDaoDB.getString("week", "");
        MyApplication.getInstance().CUR_DATE = greenDaoDB.getString("date", "");

        pushPrefs = getSharedPreferences("push", Context.MODE_PRIVATE);
        
       
        
        chatMsgManager = new ChatMsgManager(this);
        
        
        IntentFilter filter = new IntentFilter();
		filter.addAction("com.bralevex.sdk.refresh.talk");
		// Unregistered in onDestroy, so this pairs with that call.
		registerReceiver(talkRefreshReceiver, filter);
        // 判断是否初次打开App
        boolean appFirstStart = prefs.getBoolean("app_first_start" + MyApplication.getGUID(), true);
        boolean appFirstSession = prefs.getBoolean("app_first_session" + MyApplication.getGUID(), true);
        
       
        
        // 绑定推送
        bindPush();
        
        
        // On the first start, receive flags for the information resource are cleared and the flag
        // is stored as false; later starts check for an update when the 86400-second window
        // reported by TimeWindowChecker has passed.
        if (appFirstStart) {
        	//处理资源更新信息内容，去掉所有会收到的标识更新
        	new AppListManager(this).updateUnReceive("com.zalviren.information");
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("app_first_start" + MyApplication.getGUID(), false);
            editor.commit();
        } else if (TimeWindowChecker.isIntervalElapsed(ResourceIds.StringIds.update_app_strategy, ResourceIds.StringIds.update_app_interval, 24*60*60)) {
        	UpdateManager.getUpdateManager().checkAppUpdate(this,false);
        }

        // The login result is delivered to newMessageHandler.
        if (appFirstSession) {
        	//首次会话时登录
        	AppLoginTask task_first = new AppLoginTask(this,newMessageHandler);
        	task_first.login(getResources().getString(ResourceIds.StringIds.app_name),MyApplication.getUseID());
        	
        }
        
        
        // 初始化标签集合、状态图标集合
        initTabs();
        // 绑定成员视图
        bindTabViews();
        // Attaches checked-change handling to radioGroup, holding this activity through
        // GroupRefHolder.
        new GroupCheckListener(this, radioGroup).setTabHolder(new GroupRefHolder(this));
        checkNetwork();
        
        
        
       IntentFilter networkErrorFilter = new IntentFilter();
       networkErrorFilter.addAction(networkErrorAction);
       // Unregistered in onDestroy along with talkRefreshReceiver.
       registerReceiver(networkErrorReceiver,networkErrorFilter);
       // The "index" extra overrides the default "0" and picks the starting tab below.
       if(getIntent().getStringExtra("index")!=null){
           tabIndex = getIntent().getStringExtra("index");
       }
       
       // The identity check window is 5*24*60*60 = 432000 seconds.
       boolean isFlag = TimeWindowChecker.isIntervalElapsed(ResourceIds.StringIds.check_authentication_strategy, ResourceIds.StringIds.check_authentication_interval, 5*24*60*60);
       
       // When the window has passed the recheck is deferred to ReloadTimer; otherwise the current
       // time is stored as start_at_time and XMPP starts directly, skipped when the GUID is "0".
       if(isFlag){
    	   final ReloadTimer timer = new ReloadTimer(this, 1500L, 500L);
           timer.start(); 
       }else{
    	   SharedPreferenceManager.setString(ResourceIds.StringIds.start_at_time, StringUtils.getCurrentTimeFromLocal());
    	   if(!MyApplication.getGUID().equals("0")){
    		   startXmpp();
    	   }
       }
        
    
       
       // The loop below only logs once per registered ConfirmListener.
       MyApplication.getInstance().addUIListener(ConfirmListener.class, this);
       List<ConfirmListener> confirmListeners = MyApplication.getInstance().getUIListeners(ConfirmListener.class);
       for (ConfirmListener listner : confirmListeners) {
    	   Logger.e("absactivityGroup oncrate", "----------OnShowBottomMsgListener----------------");
       }
       MyApplication.getInstance().addUIListener(PushUIListener.class, this);
       MyApplication.getInstance().addUIListener(BaseUIExtListener.class, this);
       MyApplication.getInstance().addUIListener(ResultListener.class, this);
      AppManager.getInstance().push(this); 
      
      
      //check connection
      final List<PushUIListener> pushListeners = MyApplication.getInstance().getUIListeners(PushUIListener.class);
      for (PushUIListener listner : pushListeners) {
    	  listner.isOnline();
      }
      
      
      // open on the tab named by "index" (a notification opens the chat tab with "1")
      int tab = StringUtils.toInt(tabIndex, 0);
      if (tab > 0 && tab < radioButtons.length) {
    	  radioButtons[tab].setChecked(true);
    	  selectedIndex = radioButtonIds[tab];
      }
      // fragmentMap is keyed by radio button id, so selectedIndex must hold an id, not a position.
      Fragment f = fragmentMap.get(selectedIndex);
      if(getIntent() != null){
    	  // The arguments carry only "mType", which is null when the intent lacks that extra.
    	  Bundle args = new Bundle();
    	  args.putString("mType", getIntent().getStringExtra("mType"));
    	  f.setArguments(args);
      }
      // Shows the starting tab in the main container and styles the tab bar to match.
      handleFragmentResult(container.getId(), f);
      SharedPreferences sharedPreferences = getSharedPreferences("GEUST_LOGIN", Context.MODE_PRIVATE);
      // A missing "isopened" value counts as true, so the guest login screen opens unless that
      // flag was stored as false.
      MyApplication.GUEST_OPENED = sharedPreferences.getBoolean("isopened", true);
      if(MyApplication.GUEST_OPENED){
    	  Intent intent=new Intent(this,GusetLoginActivity.class);
          startActivity(intent);
          this.overridePendingTransition(ResourceIds.Anim.push_bottom_in, ResourceIds.Anim.push_bottom_out);
      }
      // Animates the whole decor view with the default transition after the content is in place.
      new ViewAnimator().animate(getWindow().getDecorView(), TransitionDefaults.defaultTransition);
      
    }
    
    
    
    /**
     * Runs LoginThread when identity is unchecked and SUPER_LOGIN is off, starts XMPP when already
     * checked and the GUID is not "0", and does nothing when unchecked with SUPER_LOGIN on.
     */
    final void  reloadData(){
    	
    	boolean isCheckAuthentication = MyApplication.getInstance().bIsCheckAuthentication;
    	if (!isCheckAuthentication&&!MyApplication.SUPER_LOGIN) {
    		Logger.e("abstctivityGroup","开始后台校检身份");
    		final LoginThread loginThread = new LoginThread(AbsActivityGroup.this);
    		loginThread.start();
		}else{
			
			if(MyApplication.getInstance().bIsCheckAuthentication){
				
				if(!MyApplication.getGUID().equals("0")){
					 startXmpp();
				}
				
			}
			
		}
        
    }

    /**
     * 身份验证失败时提示重新登陆
     */
    final void showReloginDialog() {
        // The dialog's two actions go to LogoutClickListener and AuthCheckClickListener, each
        // holding this activity.
        DialogUtils.showDialog(this, "\u63d0\u793a",
                "\t\t\u60a8\u7684\u4e2a\u4eba\u4fe1\u606f\u9a8c\u8bc1\u5931\u8d25\uff0c\u4e0d\u91cd\u65b0\u767b\u9646\u53ef\u80fd\u9020\u6210\u60a8\u65e0\u6cd5\u6b63\u5e38\u63a5\u6536\u901a\u77e5\u3001\u901a\u4fe1\u7b49\u4fe1\u606f\uff01",
                null, "\u91cd\u65b0\u767b\u9646", "\u7ee7\u7eed\u4f7f\u7528", new LogoutClickListener(this),
                new AuthCheckClickListener(this), null, false);
    }
    
    /**
     * The chat service starts only when XmppConnectionManager.init returns non-null for the
     * freshly built login config.
     */
    public void  startXmpp(){
    	
    		loginConfig = getLoginConfig();
            if (XmppConnectionManager.getInstance().init(loginConfig) != null) {
                startService();
            }
        
    }
    
    /**
     * Binding starts only when one of the three stored push ids is empty or the push service
     * reports no connection; the ids themselves are saved later by receiveResponse.
     */
    public void bindPush() {
        SharedPreferences sharedPre = PreferenceManager
                .getDefaultSharedPreferences(this);
        String appid = sharedPre.getString("appid", "");
        String channelid = sharedPre.getString("channel_id", "");
        String userid = sharedPre.getString("user_id", "");
       
        if (StringUtils.isEmpty(userid) || StringUtils.isEmpty(channelid)
                || StringUtils.isEmpty(appid) || !PushManager.isConnected(this)) {
        
        	// Marks the receiver as registered so onDestroy knows to unregister it.
        	pushBindPending = true;
        	IntentFilter filter = new IntentFilter();
			filter.addAction("bccsclient.action.RESPONSE");
			this.registerReceiver(responseReceiver, filter);
			PushManager.startWork(getApplicationContext(), 0,
				   BaiduSocialShareConfig.mbApiKey);
        }
    }



    /**
     * 处理绑定结果
     * 
     * @param intent
     */
    void receiveResponse(Intent intent) {
        // Ignores broadcasts other than the bind response, since the receiver's filter is shared
        // with other push methods.
        String action = intent.getAction();
        if (!"bccsclient.action.RESPONSE".equals(action)) {
            return;
        }
        String res = intent.getStringExtra("method");
        if (!"method_bind".equals(res)) {
            return;
        }
        Log.d(TAG, "Handle bind response");
        // A missing errcode reads as 0 and is handled as success.
        int errcode = intent.getIntExtra("errcode", 0);
        if (errcode == 0) {
            String content = intent.getStringExtra("content");
            JSONObject json;
            try {
                // Missing content or any absent key throws JSONException and ends in the alert
                // without saving anything.
                json = new JSONObject(content);
                JSONObject params = json.getJSONObject("response_params");
                String appid = params.getString("appid");
                String channelid = params.getString("channel_id");
                String userid = params.getString("user_id");
                SharedPreferences sharedPre = PreferenceManager
                        .getDefaultSharedPreferences(this);
                SharedPreferences.Editor editor = sharedPre.edit();
                // The three ids saved here are what bindPush checks on the next start to skip
                // binding.
                editor.putString("appid", appid);
                editor.putString("channel_id", channelid);
                editor.putString("user_id", userid);
            
                MyApplication.getInstance().setPUSH_USER_ID(userid);
                MyApplication.getInstance().setCHANNEL_ID(channelid);
                editor.commit();
            } catch (JSONException e) {
               
                displayAlertMessage("网络状况不好，请退出后再试!");
                
            }
        } else {

            // Code 30607 only adds a log line; it then shows the same alert as other failures.
            if (errcode == 30607) {
                Log.d("Bind Fail", "update channel token-----!");
            }
            displayAlertMessage("网络状况不好，请退出后再试!");
            
        }
    }


    // ===============FM 数据绑定方法================

    /**
     * 返回布局ID
     */
    protected abstract int getLayoutResId();

    /**
     * The fragment list and both id arrays come from the subclass; bindTabViews pairs
     * fragments.get(j) with radioButtonIds[j].
     */
    protected void initTabs() {
        fragments = getFragments();
        radioButtonIds = getRadioButtonIds();
        textViewIds =getBadgeViewIds();
        // 初始化数字控件BadgeView数组
        badgeViews = new ArrayList<BadgeView>(radioButtonIds.length);

    }
    /**
     * Sums new-message counts of the recent sections plus the stored "no_talk" count: sections
     * with 2 and 3 plus no_talk 1 show "6" on tab 1, and a total of 0 hides it.
     */
    public void updateTalkBadge(){
    	List<ChatMsg> chatMsgs = chatMsgManager.getRecentSections();
		int count = 0;
		int length = chatMsgs.size();
		for (int i = 0; i < length; i++) {
			count += chatMsgs.get(i).getNewMsgCount();
		}
		count += pushPrefs.getInt("no_talk", 0);
		if (count>0) {
			setBadge(1, count+"", true);
			
		} else {
			hideBadge(1);
		}
    }

    /**
     * Tab count is radioButtonIds.length; each tab gets its button, anchor text view, badge and
     * fragment mapping at the same index.
     */
    protected void bindTabViews() {

        // 绑定资源
    	container = (FrameLayout) findViewById(ResourceIds.ViewIds.activity_group_container);
    	radioGroup = (RadioGroup) findViewById(ResourceIds.ViewIds.activity_group_radioGroup);
        

        radioButtons = new RadioButton[radioButtonIds.length];
        textViews = new TextView[textViewIds.length];
        for (int j = 0; j < radioButtons.length; j++) {
            RadioButton rb = (RadioButton) findViewById(radioButtonIds[j]);
            textViews[j] = (TextView) findViewById(textViewIds[j]);
            // 设置数字BadgeView
             BadgeView badgeView = new BadgeView(AbsActivityGroup.this,
             findViewById(textViewIds[j]));
             // Initial badge placement uses position 6, while updateLayoutSizes later sets
             // position 2.
             badgeView.setBadgeMargin(badgeMarginX,badgeMarginY);
             badgeView.setBadgePosition(6);
             badgeView.setGravity(Gravity.CENTER);
            badgeView.setBackgroundDrawable(loadScaledDrawable1080(ResourceIds.Drawable2.sign));
             badgeView.setText("");
             // The badge ends GONE after show(), so nothing appears until setBadge or hideBadge
             // changes its visibility.
             badgeView.setVisibility(View.INVISIBLE);
             badgeView.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                     12);
             badgeView.show();
             // Adding at index j keeps badgeViews aligned with the tab positions.
             badgeViews.add(j, badgeView);
             badgeViews.get(j).setVisibility(View.GONE);
             

            radioButtons[j] = rb;
            
            // Maps this button's id to its fragment, which is how onCreate finds the starting
            // fragment.
            fragmentMap.put(radioButtonIds[j], fragments.get(j));
            radioButtons[j].setOnClickListener(new FragmentSwitchListener(this));
             // Only the first button is checked here, so selectedIndex starts as the first tab's
             // id.
             if (j == 0) {
             rb.setChecked(true);
             // 初始化选中值
             selectedIndex = getCheckedTabId();
             }
        }

    }

    /**
     * Returns -1 when no button in the group is checked.
     */
    public int getCheckedTabId() {
        return radioGroup.getCheckedRadioButtonId();
    }
    /**
     * Positions 0 to 3 get their label, a top icon (the "down" variant when selected), padding,
     * color and text size; any other position is ignored, so a fifth tab would stay unstyled.
     */
    @SuppressWarnings("deprecation")
	public void  setTabStyle(int type,boolean isSelect){
    	 switch (type) {
         case 0:
         	radioButtons[0].setText(getResources().getString(ResourceIds.StringIds.bottom_menu_home));
         	
         	if(isSelect){
         	radioButtons[0].setCompoundDrawablesWithIntrinsicBounds(null,loadScaledDrawable1280(ResourceIds.Drawable2.bottom_news_down), null, null);
 			// At height 1280 the padding is 16 top and 11 bottom pixels, and the text is 26 pixels
 			// converted to sp.
 			radioButtons[0].setPadding(0, 16*screenHeight/1280, 0, 11*screenHeight/1280);
 			radioButtons[0].setTextColor(getResources().getColor(ResourceIds.Color2.top_menu_bg_up));
        	radioButtons[0].setTextSize(ScreenParameterUtil.px2sp(this, 26*screenHeight/1280));
         	}else
         	{
         	radioButtons[0].setCompoundDrawablesWithIntrinsicBounds(null,loadScaledDrawable1280(ResourceIds.Drawable2.bottom_news), null, null);
 			radioButtons[0].setPadding(0, 16*screenHeight/1280, 0, 11*screenHeight/1280);
 			radioButtons[0].setTextColor(getResources().getColor(ResourceIds.Color2.bottom_menu_item_font_up));
        	radioButtons[0].setTextSize(ScreenParameterUtil.px2sp(this, 26*screenHeight/1280));

         	}
         	
         	
         	break;
         case 1:
         	radioButtons[1].setText(getResources().getString(ResourceIds.StringIds.bottom_menu_talk));
         	if(isSelect){
         	radioButtons[1].setCompoundDrawablesWithIntrinsicBounds(null,loadScaledDrawable1280(ResourceIds.Drawable2.bottom_talk_down), null, null);
 			radioButtons[1].setPadding(0, 16*screenHeight/1280, 0, 11*screenHeight/1280);
 			radioButtons[1].setTextColor(getResources().getColor(ResourceIds.Color2.top_menu_bg_up));
         	radioButtons[1].setTextSize(ScreenParameterUtil.px2sp(this, 26*screenHeight/1280));

         	}else
         	{
         	radioButtons[1].setCompoundDrawablesWithIntrinsicBounds(null,loadScaledDrawable1280(ResourceIds.Drawable2.bottom_talk), null, null);
 			radioButtons[1].setPadding(0, 16*screenHeight/1280, 0, 11*screenHeight/1280);
 			radioButtons[1].setTextColor(getResources().getColor(ResourceIds.Color2.bottom_menu_item_font_up));
         	radioButtons[1].setTextSize(ScreenParameterUtil.px2sp(this, 26*screenHeight/1280));

         	}
         	break;
         case 2:
        	radioButtons[2].setText(getResources().getString(ResourceIds.StringIds.bottom_menu_connect));
         	if(isSelect){
         	radioButtons[2].setCompoundDrawablesWithIntrinsicBounds(null,loadScaledDrawable1280(ResourceIds.Drawable2.bottom_contact_down), null, null);
 			radioButtons[2].setPadding(0, 16*screenHeight/1280, 0, 11*screenHeight/1280);
 			radioButtons[2].setTextColor(getResources().getColor(ResourceIds.Color2.top_menu_bg_up));
         	radioButtons[2].setTextSize(ScreenParameterUtil.px2sp(this, 26*screenHeight/1280));

         	}else{
         	radioButtons[2].setCompoundDrawablesWithIntrinsicBounds(null,loadScaledDrawable1280(ResourceIds.Drawable2.bottom_contact), null, null);
 			radioButtons[2].setPadding(0, 16*screenHeight/1280, 0, 11*screenHeight/1280);
 			radioButtons[2].setTextColor(getResources().getColor(ResourceIds.Color2.bottom_menu_item_font_up));
         	radioButtons[2].setTextSize(ScreenParameterUtil.px2sp(this, 26*screenHeight/1280));
         
         	}
         	break;
         case 3:
        	 radioButtons[3].setText(getResources().getString(ResourceIds.StringIds.bottom_menu_me));
         	if(isSelect){
         	radioButtons[3].setCompoundDrawablesWithIntrinsicBounds(null,loadScaledDrawable1280(ResourceIds.Drawable2.bottom_more_down), null, null);
         	radioButtons[3].setPadding(0, 16*screenHeight/1280, 0,11*screenHeight/1280);
         	radioButtons[3].setTextColor(getResources().getColor(ResourceIds.Color2.top_menu_bg_up));
         	radioButtons[3].setTextSize(ScreenParameterUtil.px2sp(this, 26*screenHeight/1280));

         	}else{
         	radioButtons[3].setCompoundDrawablesWithIntrinsicBounds(null,loadScaledDrawable1280(ResourceIds.Drawable2.bottom_more), null, null);
         	radioButtons[3].setPadding(0, 16*screenHeight/1280,0, 11*screenHeight/1280);
         	radioButtons[3].setTextColor(getResources().getColor(ResourceIds.Color2.bottom_menu_item_font_up));
         	radioButtons[3].setTextSize(ScreenParameterUtil.px2sp(this, 26*screenHeight/1280));

         	}
         	break;
         default:
             break;
         }
     }
    
    /**
     * 创建各tab对应的Fragment
     * 
     * @return
     */
    public abstract List<Fragment> getFragments();

    /**
     * Both arrays must list tabs in the same order as getFragments.
     */
    protected abstract int[] getRadioButtonIds();
    protected abstract int[] getBadgeViewIds();
    
    // ===============FM 方法结束================



    // ===============刷新、通知方法================
    /**
     * 刷新和提醒数字
     * 
     * @param pType
     * @param badgeText
     * @param bShow
     */
    public void setBadge(int pType, String badgeText,boolean bShow) {

    	// In guest mode the badge is hidden and emptied whatever bShow says.
    	if (isGuestMode()) {
    		if (badgeViews.get(pType).getVisibility() != View.INVISIBLE) {
    			badgeViews.get(pType).setVisibility(View.INVISIBLE);
    		}
    		badgeViews.get(pType).setText("");
    	} else {
    		if (bShow) {//有数字时更新数字
    			Logger.e("底部", "显示数字");
    			// A count badge uses the sign background with the given text.
    			badgeViews.get(pType).setBackgroundDrawable(loadScaledDrawable1080(ResourceIds.Drawable2.sign));
    			if (badgeViews.get(pType).getVisibility() != View.VISIBLE) {
    				badgeViews.get(pType).setVisibility(View.VISIBLE);
    			}
    			badgeViews.get(pType).setText(badgeText);
    		}else {//不显示数字，显示新标识
    			Logger.e("底部", "不显示数字");
    			// Without a count, the app_new background shows with a single space as text, so
    			// getBadgeText returns " " for this marker.
    			badgeViews.get(pType).setBackgroundDrawable(loadScaledDrawable1080(ResourceIds.Drawable2.app_new));
    			badgeViews.get(pType).setText(" ");
    			if (badgeViews.get(pType).getVisibility() != View.VISIBLE) {
    				badgeViews.get(pType).setVisibility(View.VISIBLE);
    			}
    		}
		}
        	
    }
    
    /**
     * Returns "" after hideBadge or a guest-mode call, " " for the marker, otherwise the count
     * text.
     */
    public String getBadgeText(int pType){
		return badgeViews.get(pType).getText().toString();
    }

    /**
     * INVISIBLE keeps the badge's layout space, unlike the GONE used at setup.
     */
    public void hideBadge(int pType) {
        if (badgeViews.get(pType).getVisibility() != View.INVISIBLE) {
            badgeViews.get(pType).setVisibility(View.INVISIBLE);
        }
        badgeViews.get(pType).setText("");
    }



    /**
     * Registered only by bindPush, with its filter set up there.
     */
    private BroadcastReceiver responseReceiver = new ResponseReceiver(this);
    

    
    @Override
    protected void onResume() {
        super.onResume();
        // A fresh MainLoadedTimer starts on every resume, not only the first.
        MainLoadedTimer timer = new MainLoadedTimer(this,1000L,500L);
        timer.start(); 
        // From here on onConfigurationChanged reacts to rotation.
        notResumed = false;
    }
    
    private void configureWindow() {
        // The keyboard stays hidden on entry, and the window pans instead of resizing when it
        // appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | 
	    		WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    
    }
    
    
    
    public  void checkNetwork(){

  	   //检查网络开关
       boolean netSetting = AppConfig.getDefaultInstance().checkNet() ;
       // Only shows a toast; nothing is blocked when the network is off.
       if(!netSetting) {
     	  
     	 Toast.makeText(this,"您的网络不通，请检查网络状况！",  Toast.LENGTH_LONG ).show();
     	 
     	 
       }
  }

    @Override
    protected void onPause() {
        // Any progress dialog host is dismissed and released so it is not kept while paused.
        if (progressDialogHost != null) {
            progressDialogHost.hideProgressDialog();
            progressDialogHost = null;
        }

        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Rechecks the network each time the activity returns from being stopped.
        checkNetwork();
    }

    @Override
    protected void onDestroy() {
        // The chat service stops together with this activity.
        Intent xmppIntent = new Intent(this, IMChatService.class);
        this.stopService(xmppIntent);
       
        // Records the XMPP error time for this user only when no time is stored yet, so an earlier
        // value is kept.
        if(StringUtils.isEmpty(SharedPreferenceManager.getString(MyApplication.getInstance().getString(ResourceIds.StringIds.xmppNetErrorTime)+MyApplication.getUseID(), ""))){
         	 SharedPreferenceManager.setString(MyApplication.getInstance().getString(ResourceIds.StringIds.xmppNetErrorTime)+MyApplication.getUseID(), StringUtils.getCurrentTimeFromLocalToXmpp());
         }
        
        this.unregisterReceiver(networkErrorReceiver);
        this.unregisterReceiver(talkRefreshReceiver);
        MyApplication.getInstance().removeUIListener(ConfirmListener.class, this);
        MyApplication.getInstance().removeUIListener(PushUIListener.class, this);
        MyApplication.getInstance().removeUIListener(BaseUIExtListener.class, this);
        MyApplication.getInstance().removeUIListener(ResultListener.class, this);
        // Clears AppConfig's default instance.
        AppConfig.getDefaultInstance().clear();
        // The context check keeps the static arrays when they were already replaced by another
        // instance.
        if (radioButtons != null && radioButtons.length > 0 && radioButtons[0] != null
                && radioButtons[0].getContext() == this) {
            radioButtons = null;
            textViews = null;
        }
       
        super.onDestroy();
        // responseReceiver was registered only when binding started, so it is unregistered only in
        // that case.
        if (pushBindPending) {
            unregisterReceiver(responseReceiver);
        }
        
    }
    

	@Override
	protected void onStart() {
		super.onStart();
		// A new StartupTaskTimer, built with 5000 and 1000 milliseconds, starts on every onStart.
		final StartupTaskTimer startupTime = new StartupTaskTimer(this,5000L, 1000L);
		startupTime.start();
	}
	
	/**
	 * Starts an XMPP login task, then asks every registered CanCloseListener to close; the return
	 * value is false in every case.
	 */
	@Override
	public boolean isReady() {
		
		//连接XMPP
		LoginTask task = new LoginTask(this,getLoginConfig());
		task.execute();
		

		final List<CanCloseListener> listeners = MyApplication.getInstance().getUIListeners(CanCloseListener.class);
		for (CanCloseListener listener : listeners) {
			listener.canClose();
		}
		
		
		return false;
	}
	@Override
	public boolean isOnline() {

		
		// Not-received items take priority and show the marker; otherwise an unread count of 3
		// shows "3" and 0 hides the badge. Returns false.
		if(appListManager.countNoReceived()>0){
			
			this.setBadge(0,"", false);
		}else{
			
	        int countNo = appListManager.countNoRead();
	        if (countNo > 0) {
	        	
	            this.setBadge(0, countNo + "", true);
	        } else {
	        	this.hideBadge(0);
	        }
		}
		
		return false;
	}
	
	@Override
	public boolean isConfirmed() {
		
		// Defers the refresh to refreshHandler as message 0; returns false.
		refreshHandler.sendEmptyMessage(0);
		return false;
	}
	
	Handler networkErrorHandler = new NetworkErrorResetHandler(this);
	boolean networkErrorShown = false;

	private BroadcastReceiver networkErrorReceiver = new NetworkErrorReceiver(this);

	Handler loginHandler = new LoginResponseHandler(this);
	
	 /**
	  * The scale is computed with integer division first: width 33 at height 1000 gives
	  * 33*1000/1280 = 25, so 25/33 ≈ 0.758 instead of 0.78. A resource that fails to decode yields
	  * a drawable with no bitmap.
	  */
	 public Drawable loadScaledDrawable1280(int pid) {
	        InputStream in = getResources().openRawResource(pid);
	        Bitmap bitmap = BitmapFactory.decodeStream(in);
	        FileUtils.closeQuietly(in);
	        Bitmap scaledBitmap = null;
	        if (bitmap != null) {
	            int w = bitmap.getWidth();
	            int h = bitmap.getHeight();
	            Matrix matrix = new Matrix();
	            float scaleWidth = (float) (w * screenHeight / 1280)
	                    / w;
	            float scaleHeight = (float) (h * screenHeight / 1280)
	                    / h;
	            matrix.postScale(scaleWidth, scaleHeight);
	            scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
	        } else
	            scaledBitmap = null;

	        TypedValue value = new TypedValue();
	        Resources res = getResources();
	        FileUtils.closeQuietly(res.openRawResource(pid, value));
	        return new BitmapDrawable(res, scaledBitmap);
	    }
	 /**
	  * Same as the 1280 variant with 1080 as the base, so a 1080-tall screen keeps the bitmap at
	  * its decoded size.
	  */
	 public Drawable loadScaledDrawable1080(int pid) {
	        InputStream in = getResources().openRawResource(pid);
	        Bitmap bitmap = BitmapFactory.decodeStream(in);
	        FileUtils.closeQuietly(in);
	        Bitmap scaledBitmap = null;
	        if (bitmap != null) {
	            int w = bitmap.getWidth();
	            int h = bitmap.getHeight();
	            Matrix matrix = new Matrix();
	            float scaleWidth = (float) (w * screenHeight / 1080)
	                    / w;
	            float scaleHeight = (float) (h * screenHeight / 1080)
	                    / h;
	            matrix.postScale(scaleWidth, scaleHeight);
	            scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
	        } else
	            scaledBitmap = null;

	        TypedValue value = new TypedValue();
	        Resources res = getResources();
	        FileUtils.closeQuietly(res.openRawResource(pid, value));
	        return new BitmapDrawable(res, scaledBitmap);
	    }
	 
	 @SuppressWarnings("deprecation")
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		 super.onConfigurationChanged(newConfig);
		 // Changes before the first onResume are ignored, so onCreate's sizing stands until then.
		 if (!notResumed) {
			
			 updateLayoutSizes(this);
			 if (this.currentFragment != null) {
				 String groupCode = "";
				 if (this.currentFragment.getArguments()!=null) {
					 groupCode = this.currentFragment.getArguments().getString("groupCode");
				}
				 // Restyles the tab bar for the current fragment with its groupCode, as
				 // handleFragmentResult does.
				 updateTabStates(this.currentFragment, groupCode);
			 }
			
			 //横竖屏变换的时候通知刷新界面
			   Intent refreshIntent = new Intent(MyApplication.getInstance().bRefreshHomeIntent);
			   // Listeners for the home refresh action receive the new orientation through a local
			   // broadcast.
			   refreshIntent.putExtra("orientation", newConfig.orientation);
			   LocalBroadcastManager.getInstance(this).sendBroadcast(refreshIntent);
		 }
	}
	 
	 /**
	  * Repeats onCreate's size math for the new screen height and then rescales each badge's
	  * background and margins.
	  */
	 public void updateLayoutSizes(Context context) {
	 
			DisplayMetrics metric = new DisplayMetrics();
			metric = this.getResources().getDisplayMetrics();
			screenWidth = metric.widthPixels; // 屏幕宽度
			screenHeight = metric.heightPixels; // 屏幕高度
			 if(screenHeight < 640) screenHeight = 640;
	        badgeMarginX = 21*screenHeight/1280;
	        badgeMarginY = 1*screenHeight/1280;
	        RelativeLayout.LayoutParams scrollParams = (RelativeLayout.LayoutParams) scrollView
	                .getLayoutParams();
	        scrollParams.height = 111*screenHeight/1280;
		  
	        for (int j = 0; j < radioButtons.length; j++) {
	        	
	        	BadgeView badgeView = badgeViews.get(j);
	        	
	            badgeView.setBackgroundDrawable(loadScaledDrawable1080(ResourceIds.Drawable2.sign));
	            badgeView.setBadgeMargin(badgeMarginX,badgeMarginY);
	            badgeView.setBadgePosition(2);
	            badgeView.setWidgetSize();
	        	
	        }
		  
		  
	    }

    /**
     * 管理Fragment切换方法，添加回退栈
     */
    @Override
    public void handleFragmentResult(int containerId, Fragment now) {
    	// The fragment tag is its simple class name plus any groupCode, e.g. DetailFragment with
    	// "42" becomes "DetailFragment42"; the same text names the back stack entry.
    	String groupCode = "";
        // 当Fragment并不一定是主Fragment时，取当前Fragment特定字段
        if (now.getArguments()!=null&&!StringUtils.isEmpty(now.getArguments().getString("groupCode"))) {
	        groupCode = now.getArguments().getString(
	        		"groupCode");
		}
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Logger.e("想要回到:", now.getClass().getSimpleName()+groupCode);

        // 当回到的Fragment 已经在栈内，调用onResume刷新
        if (now.isAdded()) {
            now.onResume();
        } else {
            // A containerId of 0 means the activity's own container.
            if (containerId == 0) {
                transaction.add(container.getId(), now,now.getClass().getSimpleName()+groupCode);

            } else {
                transaction.add(containerId, now,now.getClass().getSimpleName()+groupCode);
            }
            // 添加到回退栈
            transaction.addToBackStack(now.getClass().getSimpleName()+groupCode);
        }
        // 显示想要回到的页面
        showHideFragments(now, now.getClass().getSimpleName()+groupCode);
        // 更新Fragment缓存
        this.currentFragment = now;
        // 提交事务
        transaction.commit();
        // 更新Tab选中状态
        updateTabStates(now, groupCode);

    }

    /**
     * 当前显示的Fragment
     */

    public Fragment currentFragment;

    

    /**
     * 用于已在后台存在的Fragment的简单切换，该方法不添加回退栈
     * 
     * @param now
     */
    public void resumeFragment(Fragment now) {
    	// groupCode is what follows the class name in preFragmentId, e.g. "DetailFragment42" gives
    	// "42"; preFragmentId must start with the fragment's simple class name.
    	String groupCode = "";
        // 当Fragment并不一定是主Fragment时，取当前Fragment特定字段
        if (now.getArguments()!=null&&!StringUtils.isEmpty(
        		StringUtils.getStr(now.getArguments().getString("preFragmentId")))) {
	        groupCode = StringUtils.getStr(now.getArguments().getString(
	        		"preFragmentId")).substring(now.getClass().getSimpleName().length());
		}
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Unlike handleFragmentResult, nothing is added and no back stack entry is made; the
        // fragment must already be in the manager.
        now.onResume();
        // 显示想要回到的页面
        showHideFragments(now, now.getClass().getSimpleName()+groupCode);
        // 更新Fragment缓存
        this.currentFragment = now;
        // 提交事务
        transaction.commit();
        // 更新Tab选中状态
        updateTabStates(now, groupCode);
    }
    
	/**
	 * data must not be null; its "preFragmentId" names the tag of the fragment to return to, and
	 * an unknown tag makes this a no-op.
	 */
	@Override
	public void handleResult(int resultCode, Intent data) {
			String preFragmentId = StringUtils.getStr(data
					.getStringExtra("preFragmentId"));
			Fragment now = fragmentManager.findFragmentByTag(preFragmentId);
			if (now != null) {
				// tab fragments may have no arguments
				if (now.getArguments() != null) {
					// Passes the request code and origin id on to the returning fragment when it
					// has arguments.
					now.getArguments().putString("requestCode",
							data.getStringExtra("requestCode"));
					now.getArguments().putString("preFragmentId",
							data.getStringExtra("preFragmentId"));
				}
				if (resultCode == Activity.RESULT_OK) {
					this.resumeFragment(now);
				} else {
					// resume 前一页面
					this.resumeFragment(now);
				}
				// 弹出回退栈中多余的退栈对象
				fragmentManager.popBackStack(preFragmentId, 0);	
			}
	}

    /**
     * A tab is highlighted only when the class name plus groupCode equals a tab fragment's class
     * name, so any fragment with a non-empty groupCode leaves every tab unselected.
     */
    private void updateTabStates(Fragment now, String groupCode) {
		for (int i = 0; i < fragments.size(); i++) {
			if ((now.getClass().getSimpleName()+groupCode)
					.equals(fragments.get(i).getClass().getSimpleName())) {
				setTabStyle(i, true);

			}else{
				setTabStyle(i, false);
			}
		}
	}

    
    private Handler newMessageHandler = new NewMessageHandler(this);


	 /**
	  * Both are found in bindTabViews and used for fragment placement and the checked id.
	  */
	 public FrameLayout container ;
	 public RadioGroup radioGroup ;
	 
	 /**
	  * Tab fragments in tab order; handleBack treats a current fragment of one of these classes as
	  * a tab root.
	  */
	 List<Fragment> fragments;


	 /**
	  * Keyed by radio button id, not by tab position.
	  */
	 public Map<Integer, Fragment> fragmentMap = new HashMap<Integer, Fragment>();
	 /**
	  * Holds a radio button id, despite its name; -1 until bindTabViews runs.
	  */
	 public int selectedIndex = -1;


		/**
		 * Dismissed and cleared in onPause.
		 */
		FragmentBaseActivity progressDialogHost = null;
		/**
		 * Kept as text from the "index" extra and parsed in onCreate.
		 */
		String tabIndex = "0";
		/** Index of the checked tab; GroupCheckListener keeps it. */
		int currentIndex = 0;

		/**
		 * Suppresses configuration handling until the first onResume.
		 */
		private boolean notResumed = true;

		FragmentManager fragmentManager = null;

		@SuppressWarnings("deprecation")
	@Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {
			super.onActivityResult(requestCode, resultCode, data);
		}

		@Override                                                               
		public void onBackPressed() {
			// A fragment implementing ResultCallback handles back by resetting its state, with no
			// navigation.
			if (this.currentFragment instanceof ResultCallback) {
				((ResultCallback) this.currentFragment).resetState();	
			}else{
				handleBack();
			}
		}

		/**
		 * A tab root gets isExit; otherwise, with at least two back stack entries, the
		 * second-to-last entry is shown and the top popped, and with fewer the last entry's
		 * fragment gets isExit, so at least one entry must exist.
		 */
		public void handleBack() {
			boolean find = false;
			for (int p = 0; p < fragments.size(); p++) {
				if (this.currentFragment.getClass().getSimpleName()
						.equals(fragments.get(p).getClass().getSimpleName())) {
					find = true;
					((FragmentBase) this.currentFragment).isExit();
					break;
				}
			}
			if (!find) {
				// For a stack of Home, ListX, DetailY, entry 1 (ListX) is reshown and DetailY is
				// popped.
				if (fragmentManager.getBackStackEntryCount() >= 2) {
					Fragment preFragment = fragmentManager
							.findFragmentByTag(fragmentManager
									.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 2)
									.getName());
					handleFragmentResult(container.getId(), preFragment);
					fragmentManager.popBackStack();
				} else {
					((FragmentBase) fragmentManager
							.findFragmentByTag(fragmentManager
									.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1)
									.getName())).isExit();
				}
			}
		}

		public void finishGroup() {
			finish();
		}

		/**
		 * The second parameter is the full tag; the entry with that name shows now and every other
		 * entry's fragment is hidden, each in its own transaction.
		 */
		private void showHideFragments(Fragment now, String groupCode) {

			for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {

				Fragment backFragment = fragmentManager.findFragmentByTag(fragmentManager.getBackStackEntryAt(i).getName());
				FragmentTransaction transaction = fragmentManager.beginTransaction();
				if (groupCode.equals(fragmentManager.getBackStackEntryAt(i).getName())) {
					transaction.show(now);
				} else {
					transaction.hide(backFragment);

				}
				transaction.commit();
			}
		}
		
		 /**
		  * Receives the message posted by isConfirmed.
		  */
		 Handler refreshHandler = new RefreshHandler(this);
		 
		 
		 Handler progressDialogHandler = new ProgressDialogHandler(this);
		
	   /**
	    * Registered for the talk refresh action in onCreate.
	    */
	   private BroadcastReceiver talkRefreshReceiver = new TalkRefreshReceiver(this);
		
		
    public void showTabBadge(int pType, String badgeText, boolean bShow) {
        setBadge(pType, badgeText, bShow);
    }

    public void hideTabBadge(int pType) {
        hideBadge(pType);
    }

    /** Home badge from the function table, talk badge from the chat table. */
    public void refreshBadges() {
        isOnline();
        updateTalkBadge();
    }

    /**
     * Only the talk badge is updated; the list itself is not touched here.
     */
    public void refreshTalkList() {
        updateTalkBadge();
    }

    /** After the home grid was rebuilt. */
    public void refreshContent() {
        isOnline();
    }

    public void showFragment(int containerId, Fragment fragment) {
        handleFragmentResult(containerId, fragment);
    }

    /**
     * Both this and backWithResult delegate unchanged to handleResult.
     */
    public void finishWithResult(int resultCode, Intent data) {
        handleResult(resultCode, data);
    }

    public void backWithResult(int resultCode, Intent data) {
        handleResult(resultCode, data);
    }

    /** Re-authentication passed. */
    void onLoginSuccess() {
        if (!MyApplication.getGUID().equals("0")) {
            startXmpp();
        }
    }

    /** Re-authentication failed. */
    void onLoginFailed() {
        showReloginDialog();
    }

    /**
     * The framework creates activities through a public no-argument constructor, which subclasses
     * reach implicitly.
     */
    public AbsActivityGroup(){
    }
		
}
