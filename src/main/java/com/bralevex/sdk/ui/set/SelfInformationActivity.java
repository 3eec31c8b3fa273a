/*
 * Lets the user edit their displayed name, sex and avatar. onCreate fills the views from fields
 * held on MyApplication. It builds the bottom sex-picker dialog ahead of time, then attaches click
 * listeners for the wheel, the photo dialog, the save action and the top-left icon. Photo results
 * come back through onActivityResult, which hands them to worker threads, and uploadHead sends
 * headImageUrl through OssUploader with uploadHandler receiving the outcome. The back key leads to
 * a confirmation hint instead of finishing directly.
 */
package com.bralevex.sdk.ui.set;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ResourceIds.StringIds;
import com.bralevex.sdk.ResourceIds.ViewIds;
import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.logical.OssUploader;
import com.bralevex.sdk.logical.loader.LoginRelay;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.set.adapter.ArrayWheelAdapter;
import com.bralevex.sdk.utils.NetWorkUtil;
import com.bralevex.sdk.utils.ScreenParameterUtil;
import com.bralevex.sdk.widget.DialogOperateHint;
import com.bralevex.sdk.widget.WheelView;

public class SelfInformationActivity extends FragmentBaseActivity {
    public String userInfo;
    /**
     * Wheel entries; a wheel index picks one of these three labels, so valid indices run from 0 to
     * 2.
     */
    String[] sexItems = new String[]{"未知", "男", "女"};
    int selectedSex = 1;
    SelfInformationPhoto photoDialog;
    EditText nameEdit;
    TextView sexText;
    WheelView sexWheel;
    Dialog sexDialog;
    Button saveButton;
    ImageView headImage;
    /**
     * Holds the bare USER_Face value, without the thumbnail prefix used for display; uploadHead
     * passes it to OssUploader.
     */
    String headImageUrl;
    ProgressBar progressBar;

    LoginRelay userService;

    Handler avatarHandler = new PersonalInfoUpdateHandler(SelfInformationActivity.this);
    /**
     * Receives OssUploader's callbacks for the avatar upload started in uploadHead.
     */
    private Handler uploadHandler = new AvatarLoadHandler(SelfInformationActivity.this);
    Handler dataHandler = new InfoRefreshHandler(SelfInformationActivity.this);

    private RelativeLayout headLayout;
    private RelativeLayout sexLayout;
    private DialogOperateHint hintDialog;
    private ScreenParameterUtil screenParameterUtil;
    private NetWorkUtil netWorkUtil;
    private DisplayTypeUtils displayTypeUtils;
    private TextView titleView;
    private ImageView topLeftView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hintDialog = new DialogOperateHint(this, ResourceIds.Style.dialog_hint);
        netWorkUtil = NetWorkUtil.getInstance(this);
        screenParameterUtil = ScreenParameterUtil.getInstance(this);

        // The layout must be set before the findViewById calls below, which would otherwise find
        // nothing.
        setContentView(ResourceIds.LayoutRes.set_activity_self);

        titleView = (TextView) findViewById(ViewIds.title);
        titleView.setText("编辑信息");

        topLeftView = (ImageView) findViewById(ViewIds.top_left);

        saveButton = (Button) findViewById(ViewIds.top_right2);
        saveButton.setText("保存");
        saveButton.setVisibility(View.VISIBLE);

        headLayout = (RelativeLayout) findViewById(ViewIds.lay_update_head);
        sexLayout = (RelativeLayout) findViewById(ViewIds.lay_update_sex);
        nameEdit = (EditText) findViewById(ViewIds.edit_cn_name);
        sexText = (TextView) findViewById(ViewIds.self_sex_tv);
        headImage = (ImageView) findViewById(ViewIds.img_head);
        progressBar = (ProgressBar) findViewById(ViewIds.img_progress);

        displayTypeUtils = new DisplayTypeUtils();
        // loadUserInfo runs before bindListeners, so sexDialog and sexWheel already exist when the
        // click listeners are attached.
        loadUserInfo();
        bindListeners();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void loadUserInfo() {
        // The Chinese name wins; the nickname is used only when CN_Name is empty.
        if (!StringUtils.isEmpty(MyApplication.getInstance().CN_Name)) {
            nameEdit.setText(MyApplication.getInstance().CN_Name);
        } else {
            nameEdit.setText(MyApplication.getInstance().NIKE_Name);
        }
        // Maps nSex for display: 0 shows 女, 1 shows 男, and any other value, e.g. 2 or -1, shows
        // 未知.
        if (MyApplication.getInstance().nSex == 0) {
            sexText.setText("女");
        } else if (MyApplication.getInstance().nSex == 1) {
            sexText.setText("男");
        } else {
            sexText.setText("未知");
        }
        if (!StringUtils.isEmpty(MyApplication.getInstance().USER_Face)) {
            headImageUrl = MyApplication.getInstance().USER_Face;
            Logger.e("加载头像", MyApplication.getInstance().USER_Face);
            // The image shown and the view tag both use the thumbnail URL, built from a fixed
            // prefix plus USER_Face, while headImageUrl keeps the bare value; child_image is the
            // fallback handed to the loader.
            DisplayTypeUtils.displayHeadImg(headImage, "http://avatar-store.example/thumb_" + MyApplication.getInstance().USER_Face,
                    displayTypeUtils.getHeader(ResourceIds.Drawable2.child_image));
            headImage.setTag("http://avatar-store.example/thumb_" + MyApplication.getInstance().USER_Face);
        } else {
            headImage.setImageResource(ResourceIds.Drawable2.child_image);
        }
        // Only builds the picker dialog; showSexWheel is what shows it.
        showSexDialog(SelfInformationActivity.this);
    }

    /**
     * Builds a bottom-anchored, undimmed dialog as wide as the screen, holding a five-row,
     * non-cyclic wheel over sexItems; the cancel and confirm buttons get listeners that hold this
     * activity.
     */
    private void showSexDialog(Context context) {
        sexDialog = new Dialog(SelfInformationActivity.this, ResourceIds.Style.dialog);
        WindowManager.LayoutParams params = sexDialog.getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.dimAmount = 0;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(ResourceIds.LayoutRes.dialog_wheel_sex, null);
        ImageButton cancelImg = (ImageButton) view.findViewById(ViewIds.img_cancel);
        Button confrimBtn = (Button) view.findViewById(ViewIds.btn_confrim);
        sexWheel = (WheelView) view.findViewById(ViewIds.wheel_value);
        sexWheel.setVALUE_TEXT_COLOR(Color.parseColor("#000000"));
        sexWheel.setITEMS_TEXT_COLOR(Color.parseColor("#dddddd"));
        sexWheel.ITEM_TEXT_SIZE = screenParameterUtil.dipsTopixs(16);
        sexWheel.VALUE_TEXT_SIZE = screenParameterUtil.dipsTopixs(18);
        sexWheel.setVisibleItems(5); //初始化滚轮显示最大项数
        sexWheel.setCyclic(false);
        sexWheel.setAdapter(new ArrayWheelAdapter(sexItems));
        sexDialog.setContentView(view);
        WindowManager.LayoutParams lp = sexDialog.getWindow().getAttributes();
        // The width is set after setContentView, once the dialog's window has its content.
        lp.width = ScreenParameterUtil.getInstance(context).getScreenWidth(); //设置宽度
        cancelImg.setOnClickListener(new DismissDialogClickListener(this));
        confrimBtn.setOnClickListener(new WheelConfirmClickListener(this));
    }

    private void bindListeners() {
        topLeftView.setOnClickListener(new ShowPickerClickListener(this));
        headLayout.setOnClickListener(new PhotoPopupToggleListener(this));
        sexLayout.setOnClickListener(new WheelSelectClickListener(this));
        saveButton.setOnClickListener(new InfoSaveClickListener(this));
    }

    final void uploadHead() {
        // Starts uploading the bare avatar value and then shows the spinner; the result arrives on
        // uploadHandler.
        new OssUploader(uploadHandler).upload(headImageUrl);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * 根据请求码启动对应的图片处理线程
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 997 starts AvatarThumbnailThread without the result intent, 998 passes the intent to
        // PhotoPickResultThread, and any other request code is ignored.
        if (requestCode == 997) {
            new AvatarThumbnailThread(this).start();
        } else if (requestCode == 998) {
            new PhotoPickResultThread(this, data).start();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key does not finish the activity directly; it goes
        // through confirmExit.
        confirmExit();
    }

    public void showSexWheel(int selectedSex) {
        // The parameter shadows the field and is the wheel index into sexItems, e.g. 1 selects 男;
        // the isShowing check avoids showing a dialog that is already visible.
        sexWheel.setCurrentItem(selectedSex);
        if (!sexDialog.isShowing()) {
            sexDialog.show();
        }
    }

    protected void confirmExit() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // getCurrentFocus returns null when no view holds focus, so the keyboard is hidden only
        // when a focused window token exists.
        if (SelfInformationActivity.this.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(SelfInformationActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        String message = getResources().getString(StringIds.hint_back);
        // Type 1 is passed straight through to the hint dialog's initData.
        showExitHint(message, 1);
    }

    //显示一个提示对话框
    protected void showExitHint(String message, int type) {
        // Sets the yes and no labels, the message and the type, then attaches a
        // PhotoDialogResultListener holding this activity to react to the buttons.
        hintDialog.setYes(this.getResources().getString(StringIds.hint_back_yes));
        hintDialog.setNo(this.getResources().getString(StringIds.hint_back_no));
        hintDialog.initData(message, type);
        hintDialog.setMyButtonOperateListener(new PhotoDialogResultListener(this));
    }

}
