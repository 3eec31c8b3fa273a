/*
 * Shows a web page in an activity: it loads the "url" extra, shows the "title" extra in the top
 * bar, and runs a simulated progress bar along with bottom back, forward, refresh and close
 * buttons. MyWebChromeClient turns page progress into a target value, and a Timer task steps the
 * visible bar toward that target, posting to processhandler so the bar redraws and hides once
 * loading ends. MyWebViewClient keeps link navigation inside the view, except file-like URLs,
 * which it hands to an external viewer. When a page finishes, it asks webHandler to update the
 * history buttons. The progress counters are static, so every instance shares them, and syncObj
 * guards the timer's steps against closeTimer's reset.
 */
package com.bralevex.sdk.widget;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.FragmentBaseActivity;

import java.util.Timer;
import java.util.TimerTask;

public class MyWebView extends FragmentBaseActivity implements View.OnClickListener {


	/**
	 * Milliseconds between simulated progress steps.
	 */
	protected static final long REFRESHTIME = 350;
	protected static int currentProgress = 0;
	WebView webview=null;
	private String url=null;
	
	/**
	 * Target the timer climbs toward, derived from page progress in onProgressChanged and ranging
	 * from 75 to 100.
	 */
	static int realProgress = 0;
	/**
	 * At 5 per 350 ms tick, climbing from 0 to 75 takes 15 ticks, about 5.25 seconds.
	 */
	static int increase = 5; // 假动画
	
	/**
	 * 布局文件中用来显示webview的布局
	 */
	private RelativeLayout content;
	private String mStrGg = "";
	/**
	 * Message codes for processhandler: LOADFINISH hides the bar and ISLOADING only redraws it.
	 */
	private final int LOADFINISH = 0;
	private final int ISLOADING = 1;
	protected final int FINISH = 100;
	private int processHeight = 8;//进度条高度
	protected TextView topBarTitleTextView;
	
	protected ImageView topHeaderLeftBtn;
	protected TimerTask progressTask = null; //定时器
	/**进度条是否显示 */
	protected boolean isProgressVisible = false;// 进度条是否可见
	protected LoadingProcessView lpv = null; //进度条上运行的背景view
	protected RelativeLayout process = null; //进度条
	/**
	 * While true, onProgressChanged does not make the bar visible; LOADFINISH sets it back to
	 * false.
	 */
	protected boolean mDidStopLoad = false;
	protected Object syncObj = new Object();
	/**
	 * One Timer serves the whole activity; once onDestroy cancels it, it cannot schedule any more
	 * tasks.
	 */
	private Timer timer = new Timer();

	private ImageButton backBtn = null;//返回
	ImageButton forwardBtn = null;//前进
	private ImageButton refreshBtn = null;//刷新
	ImageButton goBackBtn = null;//后退
	
	protected String topBarName = "";
	public String title2 = "";
    /**
     * Runs after each page finishes and sets the history buttons' images and enabled state from
     * the WebView's back and forward history.
     */
    private Handler webHandler = new Handler() 
	{ 
		@Override
		public void handleMessage(Message msg) 
		{  	  
			if(webview.canGoBack()){
    			goBackBtn.setImageResource(ResourceIds.Drawable2.back_press);
    			goBackBtn.setEnabled(true);
    		}else{
    			goBackBtn.setImageResource(ResourceIds.Drawable2.back);
    			goBackBtn.setEnabled(false);
    		}
    		if(webview.canGoForward()){
    			forwardBtn.setImageResource(ResourceIds.Drawable2.forward_press);
    			forwardBtn.setEnabled(true);
    		}else{
    			forwardBtn.setImageResource(ResourceIds.Drawable2.forward);
    			forwardBtn.setEnabled(false);
    		}

			super.handleMessage(msg); 
			
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(ResourceIds.LayoutRes.jf_webview);
		
		topBarTitleTextView = (TextView) findViewById(ResourceIds.ViewIds.title);
		
		topHeaderLeftBtn = (ImageView) findViewById(ResourceIds.ViewIds.top_left);
		topHeaderLeftBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				finish();
			}
		});
		
		/*******************对intent数据的获取*******************/
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		extras.get("title");
		
		// The bottom buttons are bound before any page loads, so webHandler finds them set when
		// the first page finishes.
		initWebViewBottom();
		title2 = intent.getStringExtra("title");
		// An empty or missing title falls back to a fixed default label.
		if(!StringUtils.isEmpty(title2)){
			topBarTitleTextView.setText(title2);
		}else{
			topBarTitleTextView.setText("实用大全");
		}
	
		url=(String) extras.getString("url");
		mStrGg = (String) extras.getString("gg");
		Log.e("#################3", url+"");
		//加载Logo
		lpv = new LoadingProcessView(this);
		process = (RelativeLayout) findViewById(ResourceIds.ViewIds.widget_process);
		// The height is scaled by screen density, so with DENSITY 2.0 the bar is 8 * 2 = 16 pixels
		// tall.
		process.getLayoutParams().height = (int) (processHeight * AppConfig.DENSITY);
		// Index 0 places the animated view beneath any other children of the progress layout.
		process.addView(lpv, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT));
		
		
		content = (RelativeLayout) findViewById(ResourceIds.ViewIds.web_body);
		webview = (WebView) findViewById(ResourceIds.ViewIds.webview);
		
		WebView.enablePlatformNotifications();
		webview.setHttpAuthUsernamePassword("10.0.0.172", "", "", "");
		webview.setWebChromeClient(new MyWebChromeClient());
		webview.setWebViewClient(new MyWebViewClient());
		
		//1 允许脚本自动打开窗口
		webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true );
		//2 加入WebView对JS的支持
        webview.getSettings().setJavaScriptEnabled(true);
        //允许加载文件
        webview.getSettings().setAllowFileAccess(true);
        //设置webview支持插件
        webview.getSettings().setPluginsEnabled(true);
        //设置保存表单数据
        webview.getSettings().setSaveFormData(true);
        webview.getSettings().setAllowFileAccess(true); 
        webview.getSettings().setLoadsImagesAutomatically(true);
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setBuiltInZoomControls(true);
		
        webview.requestFocusFromTouch(); 
        webview.requestFocus(); //获取焦点
       
        
        

        // The cookie is only read and logged, and any failure is caught so the page still loads.
        try{
			 
        			CookieManager cookieManager = CookieManager.getInstance(); 
        			String strCookie = cookieManager.getCookie(url);
        			Log.i("==webViewcookie==", "加载之后"+strCookie);//需要加载的url  
        			
			 
		}catch(Exception e){
			Log.e("set webview cookie", "e=" + e.getMessage());
		}
        
		// Loading runs last, so both clients are already attached and the first progress callbacks
		// reach them.
		webview.loadUrl(url);
		
	}
	
	/**
	 * 
		*@Description 修改标题信息
		*@param title 标题内容
		*@return void
	 */
	public void setHeaderTitle(String title){
		topBarTitleTextView.setText(title);
	}

	@Override
	protected void onDestroy() {
		// Detaching the chrome client stops progress callbacks from restarting the timer during
		// teardown.
		webview.setWebChromeClient(null);
		closeTimer();
		timer.cancel();
		super.onDestroy();
	}
	/**
	 * 停止计时器并重置进度
	 */
	protected void closeTimer() {
			synchronized (syncObj) {
				// A cancelled TimerTask cannot be scheduled again, so progressTask is set to null
				// below and the next progress callback builds a new one.
				if (progressTask != null) {
					progressTask.cancel();// 进度条计时器终止
				}
				if (lpv != null)
					lpv.setProgress(100, false);
				currentProgress = 0; // 进度数置为0
				isProgressVisible = false;
				progressTask = null;//销毁定时任务
			}
			
	}
	
	
	/** 按返回键的事件响应方法 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Back first walks the page history, and only an empty history falls through.
	    if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) {//如果按下的是返回键且historyUrl的列表存在history的url地址 
	    	webview.goBack();
	    	return true;
	    } 
	    else if (keyCode == KeyEvent.KEYCODE_BACK){
	    	// With "gg" equal to "1", back closes the activity; otherwise the default key handling
	    	// decides.
	    	if(mStrGg!=null&&mStrGg.equals("1")){
	    		finish();
	    		return true;
	    	}
	    }

	    return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * 初始化底部默认按钮
	 */
	protected  void initWebViewBottom(){
		refreshBtn = (ImageButton) findViewById(ResourceIds.ViewIds.refreshBtn);
		goBackBtn = (ImageButton) findViewById(ResourceIds.ViewIds.goBackBtn);
		backBtn = (ImageButton) findViewById(ResourceIds.ViewIds.backBtn);
		forwardBtn = (ImageButton) findViewById(ResourceIds.ViewIds.goForwadBtn);
		
		refreshBtn.setOnClickListener(this);
		goBackBtn.setOnClickListener(this);
		backBtn.setOnClickListener(this);
		forwardBtn.setOnClickListener(this);
	}
	
	/**
	 *  底部按钮单击监听
	 */
	@Override
	public void onClick(View v) {
		Log.v("===webview===", "onClick...");
		// goBackBtn walks the page history, while backBtn closes the activity.
		if (v == refreshBtn) {
			webview.reload();
		} else if (v == goBackBtn) {
			webview.goBack();
		} else if (v == backBtn) {
			if(mStrGg!=null&&mStrGg.equals("1")){
				finish();
			}else
				finish();
		} else if (v == forwardBtn) {
			webview.goForward();
		}
		
		
		
	}
	
	class MyWebChromeClient extends WebChromeClient{

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
				// Progress at or below 30 sends no redraw message, but it still sets the timer's
				// target below.
				if(newProgress > 30)//进度数值大于30，处理器发送消息
				{
					processhandler.sendMessage(processhandler.obtainMessage(ISLOADING, "" + newProgress)); 
				}
					if(progressTask == null)
					{
						progressTask = new TimerTask() {
							@Override
							public void run() {
								synchronized (syncObj) {
									// Steps never pass the target: with current 80 and target 85
									// the bar shows 85, and the next tick reaches 90, which is
									// above 85, so it rolls back and waits.
									currentProgress = currentProgress + increase;
									if(currentProgress <= realProgress && lpv != null)
									{
										lpv.setProgress(currentProgress, true);
										processhandler.sendMessage(processhandler.obtainMessage(ISLOADING, null));
									}
									else
									{
										currentProgress = currentProgress - increase;
									}
								}
							}
						};
					}
					// The task is scheduled only once per visible cycle; closeTimer clears the
					// flag for the next load.
					if(!isProgressVisible)
					{
						isProgressVisible = true;
						if(process != null && !mDidStopLoad)
							process.setVisibility(View.VISIBLE);
						// The first run comes after 20 ms (0x14), then every REFRESHTIME.
						timer.schedule(progressTask,0x14,REFRESHTIME);//新建一个定时任务进度条-->利用定时器更新进度条
					}
					// Maps 0..100 onto 75..100, so (0 + 300) >> 2 = 75 and (40 + 300) >> 2 = 85.
					realProgress = (newProgress + 300) >> 2;

					// realProgress equals 100 only when newProgress is 100, since 99 gives (99 +
					// 300) >> 2 = 99.
					if(currentProgress >= 95 || realProgress == 100)//进度达到95或完成
					{
						closeTimer();
						if(newProgress == 100){
							//进度数值为等于100时的处理
						if(lpv != null)
							lpv.setProgress(newProgress, false);
						//处理器发送消息，结束了loading
						processhandler.sendMessage(processhandler.obtainMessage(LOADFINISH, null));
						}
						//重新从底部加入Webview对象
						content.removeAllViews();
						content.addView(webview);
						webview.requestFocus();
					}

				//设置窗口进度 
				MyWebView.this.getWindow().setFeatureInt(Window.FEATURE_PROGRESS,newProgress*100);//设置标题栏的进度条
				super.onProgressChanged(view, newProgress);


		}
	}
	
	class MyWebViewClient extends WebViewClient{
		
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {//当加载的网页需要重定向的时候就会回调这个函数告知我们应用程序是否需要接管控制网页加载，如果应用程序接管，则返回true,不接管则返回false
			
			// Takes the last four characters as the extension, so "a.mp3" gives ".mp3".
			String ext = url.substring(url.length() - 4, url.length());
			Intent it = null;
			
			// ".rmvb" is five characters long, so it is checked with endsWith and not with the
			// four-character suffix.
			if (ext.equals(".apk") || ext.equals(".zip") || ext.equals(".txt") ||
				ext.equals(".mp3") || ext.equals(".mp4") || url.endsWith(".rmvb")) {
				
				it = new Intent();
				it.setAction(android.content.Intent.ACTION_VIEW);
				Uri uri = Uri.parse(url);
				it.setData(uri);
				
				try {
					startActivity(it);
				} catch (ActivityNotFoundException e) {
					Log.e("MyWebView", "e=" + e.getMessage());
				}
				
			} else {
				// Other links load in this same view.
				view.loadUrl(url);//返回值是true的时候控制去WebView打开，为false调用系统浏览器或第三方浏览器
			}
			// Returning true in both branches means the WebView never navigates on its own.
			return true;
		}
		
		@Override
		public void onPageFinished(WebView view, String url) {//在页面加载结束时调用。
			super.onPageFinished(view, url);
			webHandler.sendEmptyMessage(0);
		}
		
	}
	
	/**
	 * 进度条显示控制
	 */
	protected Handler processhandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Handles messages from the chrome client and the timer task.
			switch (msg.what) {
			case LOADFINISH:
				if(process != null)
					process.setVisibility(View.GONE);
				mDidStopLoad = false;
				break;
			case ISLOADING:
				if (lpv != null) // 进度条上运行的背景view
					lpv.invalidate();
				break;
			default:
				break;
			}
			super.handleMessage(msg);
		}
	};



}
