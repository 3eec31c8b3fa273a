/*
 * Registration activity: it builds its views, scales some of them to the screen height, and wires
 * the back arrow and submit button to listeners. The user name arrives as the "loginUserName"
 * extra, and the password and nickname come from the layout. Results come back through handler, a
 * RegisterResultHandler that reads these fields and finishes this activity on success.
 */
package com.bralevex.sdk;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralevex.sdk.logical.profile.UserInfoLoader;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.utils.NetWorkUtil;
import com.bralevex.sdk.utils.ScreenParameterUtil;

public class Register extends FragmentBaseActivity{
	EditText userNameEdit ;
	EditText passwordEdit;
	EditText nicknameEdit;
	CheckBox ruleCheckBox;
	UserInfoLoader registerService;
	String userName = "";
	private ImageView backButton;
	
	private int screenWidth ;
	private int screenHeight ;
	private ScreenParameterUtil screenUtil;
	private NetWorkUtil netWorkUtil;
	private TextView titleView;
	private Button loginButton;
	/**
	 * A Handler built this way binds to the looper of the thread that creates the activity, so its
	 * messages run on the main thread and can touch these views.
	 */
	Handler handler = new RegisterResultHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both utilities are fetched before initViews, because initLayoutSize reads screen sizes
        // from screenUtil.
        screenUtil = ScreenParameterUtil.getInstance(this);
        netWorkUtil = NetWorkUtil.getInstance(this);
        setContentView(R.layout.activity_register);
        initViews();
    }
    
    private void initViews(){
		titleView = (TextView) findViewById(R.id.title);
		titleView.setText("身份验证");
		ruleCheckBox = (CheckBox) findViewById(R.id.rule);
		backButton = (ImageView) findViewById(R.id.top_left);
		backButton.setOnClickListener(new BackClickListener(this));
		// the user name is not part of the layout; it only carries the value passed in
    	userNameEdit = new EditText(this);
    	userNameEdit.setText(getIntent().getStringExtra("loginUserName"));
    	passwordEdit = (EditText) findViewById(R.id.edit_password);
    	nicknameEdit = (EditText) findViewById(R.id.edit_nickname);
    	loginButton = (Button) findViewById(R.id.btn_login);
    	loginButton.setOnClickListener(new RegisterClickListener(this));
    	// Runs after loginButton is found, since it edits that button's layout params.
    	initLayoutSize();
    }
    
    /**
     * Heights scale from a 1280-pixel reference height. On a 1920-pixel screen, view_1 gets
     * 1920*64/1280 = 96, view_2 gets 90 and the button 141 pixels. Multiplying before dividing
     * keeps integer precision.
     */
    private void initLayoutSize() {
    	screenWidth = screenUtil.getScreenWidth();
		screenHeight = screenUtil.getScreenHeight();
		// The params objects are edited in place without setLayoutParams; the values are read at
		// the first layout pass, which comes after onCreate.
		LinearLayout.LayoutParams view1Params = (LinearLayout.LayoutParams) findViewById(R.id.view_1).getLayoutParams();
		
		view1Params.width = screenWidth;
		view1Params.height = screenHeight*64/1280;
		
		LinearLayout.LayoutParams view2Params = (LinearLayout.LayoutParams) findViewById(R.id.view_2).getLayoutParams();
		view2Params.width = screenWidth;
		view2Params.height = screenHeight*60/1280;
		
		LinearLayout.LayoutParams buttonParams = (LinearLayout.LayoutParams) loginButton.getLayoutParams();
		buttonParams.height = screenHeight*94/1280;
    	
    }
    
    protected void onResume() {
    	super.onResume();
    }
    
	/**
	 * A back-key press hides the soft keyboard and finishes the activity, and the event is still
	 * passed to super afterwards.
	 */
	public boolean dispatchKeyEvent(KeyEvent event) {
		if(event.getAction() == KeyEvent.ACTION_DOWN){
			if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
				InputMethodManager inputManager = (InputMethodManager) this.getSystemService(this.INPUT_METHOD_SERVICE);   
				// With no focused view there is no window token to hide the keyboard from.
				if (getCurrentFocus() != null)
					inputManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				this.finish();
			}
		}
		return super.dispatchKeyEvent(event);
	}
}
