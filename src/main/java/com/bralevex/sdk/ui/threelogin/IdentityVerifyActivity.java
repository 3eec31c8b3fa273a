/*
 * Shows a single phone-number screen whose views are sized to the display and whose behaviour
 * comes from listener objects. onCreate sets the keyboard mode, builds one reusable hint dialog
 * and inflates the layout. It then calls initViews, which finds the views, scales them through
 * adjustLayout and hands this activity to each listener in bindListeners. Fields without the
 * private modifier can be read by those listeners because they share the package. adjustLayout
 * runs again on configuration changes so the sizes follow the new screen size.
 */
package com.bralevex.sdk.ui.threelogin;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.widget.VerifyDataDialog;

public class IdentityVerifyActivity extends FragmentBaseActivity {

    private ImageView backButton;
    private TextView titleView;
    private RelativeLayout phoneLayout;
    EditText phoneEdit;
    ImageView clearPhoneButton;
    private Button nextStepButton;
    private VerifyDataDialog verifyDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The keyboard starts hidden, and the window resizes instead of being covered when the
        // keyboard opens.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // One dialog instance is created here, and every showHint call reuses it.
        verifyDialog = new VerifyDataDialog(IdentityVerifyActivity.this, ResourceIds.Style.dialog_hint);

        setContentView(ResourceIds.LayoutRes.activity_personalidentityverify);

        // This must follow setContentView, because findViewById only finds views once the layout
        // has been inflated.
        initViews();

    }

    private void initViews() {

        backButton = (ImageView) findViewById(ResourceIds.ViewIds.top_left);
        titleView = (TextView) findViewById(ResourceIds.ViewIds.title);
        titleView.setText(getResources().getString(ResourceIds.StringIds.identityverify));
        phoneLayout = (RelativeLayout) findViewById(ResourceIds.ViewIds.rel_phone);
        phoneEdit = (EditText) findViewById(ResourceIds.ViewIds.edit_phone);
        clearPhoneButton = (ImageView) findViewById(ResourceIds.ViewIds.img_clear_phone);
        nextStepButton = (Button) findViewById(ResourceIds.ViewIds.btn_next_step);

        // adjustLayout reads the fields assigned just above, so calling it earlier would throw a
        // NullPointerException.
        adjustLayout();
        bindListeners();
    }


    private void bindListeners() {
        phoneEdit.addTextChangedListener(new LoginHandler(this));

        clearPhoneButton.setOnClickListener(new ClearIdentityFieldListener(this));

        nextStepButton.setOnClickListener(new IdentityNextListener(this));

        backButton.setOnClickListener(new IdentityBackListener(this));

    }

    @Override
    public void onBackPressed() {

        // The system back key goes through the same keyboard-hiding path before the activity
        // finishes.
        hideKeyboardAndFinish();
    }

    @SuppressWarnings("deprecation")
    protected void hideKeyboardAndFinish() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null) {
            // The null check is needed because with no focused view there is no window token to
            // pass.
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        finish();
    }

    /**
     * Puts msg in the shared dialog and shows it, unless the activity is already finishing,
     * because a dialog shown on a closing window can fail.
     */
    public void showHint(String msg) {
        if (!isFinishing()) {
            verifyDialog.setTextViewContent(msg);
            verifyDialog.show();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // This runs again after rotation because widthPixels and heightPixels swap, so every size
        // has to be recomputed.
        adjustLayout();
    }

    // Sizes are scaled from a 720x1280 reference screen.
    private void adjustLayout() {
        DisplayMetrics dm = new DisplayMetrics();
        dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;

        // On a 1080x1920 screen, the row's minimum height is 100*1920/1280 = 150 px.
        phoneLayout.setMinimumHeight(100 * height / 1280);

        // The cast only works while the clear icon's parent in the layout is a RelativeLayout; any
        // other parent throws ClassCastException.
        android.widget.RelativeLayout.LayoutParams p = (android.widget.RelativeLayout.LayoutParams) clearPhoneButton
                .getLayoutParams();
        // The clear icon is a square sized from the height only, for example 40*1920/1280 = 60 px
        // on a 1920-pixel-high screen.
        p.width = 40 * height / 1280;
        p.height = 40 * height / 1280;

        android.widget.LinearLayout.LayoutParams p1 = (android.widget.LinearLayout.LayoutParams) nextStepButton
                .getLayoutParams();
        // The width uses integer division, so 620*1080/720 gives 930 px, and on a 540-pixel-wide
        // screen it gives 465 px.
        p1.width = 620 * width / 720;
        nextStepButton.setMinHeight(100 * height / 1280);


    }

}
