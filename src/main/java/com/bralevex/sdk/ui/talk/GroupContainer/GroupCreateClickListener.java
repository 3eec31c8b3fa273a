/*
 * Opens GroupCreateSelf from the host activity with request code 3, so the result comes back to
 * that activity's onActivityResult under code 3 and not to this fragment.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.view.View;

/**
 * 群组创建按钮点击事件
 */
class GroupCreateClickListener implements View.OnClickListener {
    final ChildGroupActivity activity;

    GroupCreateClickListener(ChildGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.getActivity(), GroupCreateSelf.class);
        activity.getActivity().startActivityForResult(intent, 3);
    }
}
