/*
 * Opens the person card for a tapped member row. Position 0 and the footer are ignored. The
 * ContactModel is read from the row's own tag, or from the tag of its content_002 text view when
 * the row is not a TextView.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.common.StringUtils;

/**
 * 列表项点击 监听入口
 */
class ChildSelfGroupItemClickListener implements AdapterView.OnItemClickListener {
    final ChildSelfGroupActivity activity;

    ChildSelfGroupItemClickListener(ChildSelfGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0 || view == activity.footerView)
            return;
        ContactModel contact = view instanceof TextView ? (ContactModel) view.getTag() : (ContactModel) ((TextView) view.findViewById(ResourceIds.ViewIds.content_002)).getTag();
        if (contact == null)
            return;
        // Only a NODE_TYPE exactly equal to PERSON_NODE counts as a person; any other type,
        // including null, does nothing.
        boolean isGroup = !("PERSON_NODE".equals(contact.getNODE_TYPE()));
        if (!isGroup) {//个人普通节点
            // Both a GUID and a configured card action are needed; if either is empty, the tap
            // does nothing.
            if (!StringUtils.isEmpty(contact.getGUID()) && !StringUtils.isEmpty(MyApplication.getInstance().PERSON_CARD_ACTION)) {
                Intent intent = new Intent(MyApplication.getInstance().PERSON_CARD_ACTION);
                intent.putExtra("user_guid", contact.getGUID());
                activity.startActivity(intent);
            }
        }
    }
}
