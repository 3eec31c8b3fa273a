/*
 * Password change screen with three password fields, a confirm button and a back arrow. Each field
 * is capped at 30 characters and also gets its own space filter. Submission and the server result
 * are handled by separate listener and handler classes that receive this activity. The confirm
 * button's height is scaled from the screen height.
 */
package com.bralevex.sdk.ui.set;

import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.logical.loader.CredentialRequest;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.utils.NetWorkUtil;
import com.bralevex.sdk.utils.ScreenParameterUtil;

public class UpdatePwdActivity extends FragmentBaseActivity {

    private TextView titleView;
    private ImageView backView;
    EditText oldPassword;
    EditText newPassword;
    EditText confirmPassword;
    private Button confirmButton;
    private NetWorkUtil netWorkUtil;
    private int screenWidth;
    private int screenHeight;
    private ScreenParameterUtil screenUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These helpers are fetched before initViews, because adjustButtonHeight reads screenUtil.
        netWorkUtil = NetWorkUtil.getInstance(this);
        screenUtil = ScreenParameterUtil.getInstance(UpdatePwdActivity.this);
        setContentView(R.layout.activity_updatepwd);
        initViews();
    }

    private void initViews() {
        titleView = (TextView) findViewById(R.id.title);
        titleView.setText("修改密码");
        backView = (ImageView) findViewById(R.id.top_left);
        backView.setOnClickListener(new UpdatePwdCloseListener(this));
        oldPassword = (EditText) findViewById(R.id.edit_old_password);
        oldPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30), new PasswordSpaceFilter1(this)});
        newPassword = (EditText) findViewById(R.id.edit_new_password);
        newPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30), new PasswordSpaceFilter2(this)});
        confirmPassword = (EditText) findViewById(R.id.edit_confrim_password);
        confirmPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30), new PasswordSpaceFilter3(this)});
        confirmButton = (Button) findViewById(R.id.btn_confrim);
        confirmButton.setOnClickListener(new UpdatePwdSubmitListener(this));

        adjustButtonHeight();
    }

    private void adjustButtonHeight() {
        screenWidth = screenUtil.getScreenWidth();
        screenHeight = screenUtil.getScreenHeight();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) confirmButton.getLayoutParams();
        // Scales a 92-pixel height from a 1280-pixel-tall layout to the real screen; for example,
        // a height of 1920 gives 1920*92/1280 = 138. Multiplying before dividing keeps integer
        // division from losing precision. The params object is changed in place.
        params.height = screenHeight * 92 / 1280;
    }

    CredentialRequest passwordLogic;

    /**
     * Created along with the activity instance, before onCreate runs.
     */
    Handler handler = new UpdatePwdResultHandler(this);

    @Override
    public void onBackPressed() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // getCurrentFocus returns null when no view has focus, so the keyboard is hidden only when
        // there is a focused view to supply the window token.
        if (getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        finish();
    }
}
