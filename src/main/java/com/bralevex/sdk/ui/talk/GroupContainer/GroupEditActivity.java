package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.LayoutRes;
import com.bralevex.sdk.ResourceIds.ViewIds;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.db.manager.GroupToastManager;
import com.bralevex.sdk.ui.FragmentBaseActivity;

/**
 * 群设置: picks how messages of the group "groupCode" alert (stored in table_group_toast).
 */
public class GroupEditActivity extends FragmentBaseActivity {

    String groupCode = "";
    ImageView imgCall, imgSms, imgDetail, imgAddBlack, imgAddFriend;
    GroupToastManager groupDbManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_group_edit);
        groupCode = StringUtils.getStr(getIntent().getStringExtra("groupCode"));
        groupDbManager = new GroupToastManager(this);
        ((TextView) findViewById(ViewIds.title)).setText(StringUtils.getStr(getIntent().getStringExtra("groupName")));
        findViewById(ViewIds.top_left).setOnClickListener(new GroupEditBackListener(this));
        imgCall = (ImageView) findViewById(ViewIds.img_call);
        imgSms = (ImageView) findViewById(ViewIds.img_sms);
        imgDetail = (ImageView) findViewById(ViewIds.img_detail);
        imgAddBlack = (ImageView) findViewById(ViewIds.img_add_black);
        imgAddFriend = (ImageView) findViewById(ViewIds.img_add_friend);
        findViewById(ViewIds.btn_call).setOnClickListener(new GroupEditStepOneListener(this));
        findViewById(ViewIds.btn_sms).setOnClickListener(new GroupEditStepTwoListener(this));
        findViewById(ViewIds.btn_detail).setOnClickListener(new GroupEditStepThreeListener(this));
        findViewById(ViewIds.btn_add_black).setOnClickListener(new GroupEditStepFourListener(this));
        findViewById(ViewIds.btn_add_friend).setOnClickListener(new GroupEditStepFiveListener(this));
    }
}
