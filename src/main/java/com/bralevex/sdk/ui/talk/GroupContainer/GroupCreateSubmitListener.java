package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.logical.request.GroupMemberRelay;

/**
 * 提交点击事件
 */
class GroupCreateSubmitListener implements View.OnClickListener {

    final GroupCreateSelf activity;

    GroupCreateSubmitListener(GroupCreateSelf activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String groupTitle = activity.nameEdit.getText().toString();
        // An empty name is rejected here and no request is sent.
        if (StringUtils.isEmpty(groupTitle)) {
            activity.displayAlertMessage("分组名称不能为空，请输入！");
        } else {
            activity.displayProgressDialog("正在处理数据...");
            // A new relay is built on every submit and kept on the activity. Its reply goes to
            // createHandler.
            activity.createRequest = new GroupMemberRelay(activity.createHandler);
            activity.createRequest.submit(groupTitle, MyApplication.getUseID(),
                    MyApplication.getInstance().mAppID);
        }
    }
}
