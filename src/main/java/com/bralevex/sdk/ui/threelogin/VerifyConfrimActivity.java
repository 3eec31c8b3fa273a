/*
 * Runs a confirmation screen with one phone field and two full-width buttons. onCreate sets the
 * keyboard mode, builds the hint dialog, reads "loginUserName", inflates the layout and calls
 * initViews. initViews scales the views and attaches listeners that each receive this activity.
 * The on-screen back icon goes to VerifyConfirmClickListener, while the system back key finishes
 * through hideKeyboardAndFinish. showBackWarning builds a warning dialog on first use and reuses
 * it, passing the user's choice to VerifyOperateResultListener.
 */
package com.bralevex.sdk.ui.threelogin;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.logical.response.AccountResponder;
import com.bralevex.sdk.logical.response.ProfileResponder;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.widget.DialogOperateHint;
import com.bralevex.sdk.widget.VerifyDataDialog;

public class VerifyConfrimActivity extends FragmentBaseActivity {
    ProgressBar uploadProgress;
    private ImageView backButton;
    private TextView titleView;
    private RelativeLayout phoneLayout;
    EditText phoneEdit;
    ImageView clearPhoneButton;
    Button nextStepButton;
    /**
     * This second button is sized the same way as nextStepButton in adjustLayout.
     */
    Button nextBusinessButton;

    ProfileResponder profileResponder;
    AccountResponder accountResponder;
    private VerifyDataDialog verifyDialog;
    String loginUserName = "";
    /**
     * Both handlers are given this activity when the field is initialised.
     */
    Handler verifyHandler = new VerifyResultHandler(this);
    Handler confirmHandler = new VerifyConfirmResultHandler(this);

    /**
     * Created on the first showBackWarning call and reused afterwards.
     */
    DialogOperateHint operateHintDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        verifyDialog = new VerifyDataDialog(VerifyConfrimActivity.this, ResourceIds.Style.dialog);
        loginUserName = getIntent().getStringExtra("loginUserName");

        setContentView(ResourceIds.LayoutRes.activity_personalidentityverify_comfirm);

        initViews();

    }

    private void initViews() {

        backButton = (ImageView) findViewById(ResourceIds.ViewIds.top_left);
        titleView = (TextView) findViewById(ResourceIds.ViewIds.title);
        titleView.setText(getResources().getString(ResourceIds.StringIds.verifyconfrim));
        uploadProgress = (ProgressBar) findViewById(ResourceIds.ViewIds.pb_left_upload);
        phoneLayout = (RelativeLayout) findViewById(ResourceIds.ViewIds.rel_phone);
        phoneEdit = (EditText) findViewById(ResourceIds.ViewIds.edit_phone);
        clearPhoneButton = (ImageView) findViewById(ResourceIds.ViewIds.img_clear_phone);
        nextStepButton = (Button) findViewById(ResourceIds.ViewIds.btn_next_step);
        nextBusinessButton = (Button) findViewById(ResourceIds.ViewIds.btn_next_business);
        adjustLayout();
        bindListeners();
    }

    private void bindListeners() {
        // The back icon does not call hideKeyboardAndFinish directly; its behaviour comes from
        // VerifyConfirmClickListener.
        backButton.setOnClickListener(new VerifyConfirmClickListener(this));
        phoneEdit.addTextChangedListener(new VerifyPhoneWatcher(this));
        clearPhoneButton.setOnClickListener(new ClearVerifyCodeListener(this));
        nextStepButton.setOnClickListener(new VerifySubmitListener(this));
        // The second button's action comes from VerifyHideKeyboardListener.
        nextBusinessButton.setOnClickListener(new VerifyHideKeyboardListener(this));
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        adjustLayout();
    }

    // Sizes are scaled from a 720x1280 reference screen.
    private void adjustLayout() {
        DisplayMetrics dm = new DisplayMetrics();
        dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;


        // For example, 100*1920/1280 = 150 px on a 1920-pixel-high screen.
        phoneLayout.setMinimumHeight(100 * height / 1280);

        android.widget.RelativeLayout.LayoutParams p = (android.widget.RelativeLayout.LayoutParams) clearPhoneButton
                .getLayoutParams();
        p.width = 40 * height / 1280;
        p.height = 40 * height / 1280;
        android.widget.LinearLayout.LayoutParams p1 = (android.widget.LinearLayout.LayoutParams) nextStepButton
                .getLayoutParams();
        p1.width = 620 * width / 720;
        nextStepButton.setMinHeight(100 * height / 1280);

        // Both buttons end up equally wide, for example 620*1080/720 = 930 px on a 1080-pixel-wide
        // screen; the casts need LinearLayout parents.
        android.widget.LinearLayout.LayoutParams p2 = (android.widget.LinearLayout.LayoutParams) nextBusinessButton
                .getLayoutParams();
        p2.width = 620 * width / 720;
        nextBusinessButton.setMinHeight(100 * height / 1280);

    }

    @Override
    public void onBackPressed() {
        // The system back key skips showBackWarning and closes the screen directly.
        hideKeyboardAndFinish();
    }

    @SuppressWarnings("deprecation")
    protected void hideKeyboardAndFinish() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        finish();
    }



    public void showHint(String msg) {
        if (!isFinishing()) {
            verifyDialog.setTextViewContent(msg);
            verifyDialog.show();
        }
    }

    /**
     * Shows a dialog titled "警告" (warning) with "返回" (back) and "继续" (continue). The labels,
     * message, listener and title are set again on every call, so a reused dialog always shows
     * current values.
     */
    final void showBackWarning() {
        if (operateHintDialog == null) {
            operateHintDialog = new DialogOperateHint(VerifyConfrimActivity.this,
                    ResourceIds.Style.dialog_hint);
        }
        operateHintDialog.setYes("返回");
        operateHintDialog.setNo("继续");
        // The message comes from the login_inner_warn string resource and is passed with the value
        // 1.
        operateHintDialog.initData(getResources().getString(ResourceIds.StringIds.login_inner_warn), 1);
        operateHintDialog.setMyButtonOperateListener(new VerifyOperateResultListener(this));
        operateHintDialog.setTitle("警告");
        operateHintDialog.show();
    }


}
