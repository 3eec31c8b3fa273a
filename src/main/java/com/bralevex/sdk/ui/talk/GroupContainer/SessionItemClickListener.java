package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.GuestModeCallback;
import com.bralevex.sdk.ui.absactivitygroup.AbsActivityGroup;

/**
 * 功能描述：点击某条会话信息的处理
 *
 */
class SessionItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    private final SessionListActivity activity;

    SessionItemClickListener(SessionListActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the chat for the tapped session. Guests get the guest guide instead of a chat.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Position 0 and the footer row hold no session, so taps on them are ignored.
        if (position == 0 || view == activity.footerView) {
            return;
        }
        if (((GuestModeCallback) activity.getActivity()).isGuestMode()) {
            ((GuestModeCallback) activity.getActivity()).guestGuide();
        } else {
            ChatMsg msg;
            // The row is either a bare TextView with the ChatMsg in its tag, or a layout whose
            // contact-name TextView holds it.
            if ((view instanceof TextView)) {
                msg = (ChatMsg) view.getTag();
            } else {
                TextView nameView = (TextView) view.findViewById(ResourceIds.ViewIds.home_item_contact_name);
                msg = (ChatMsg) nameView.getTag();
            }
            // A row without a ChatMsg tag opens nothing.
            if (msg == null) {
                return;
            }
            // An unread session is marked read and its counter is cleared and hidden before the
            // chat opens.
            if (msg.getNewMsgCount() > 0) {
                this.activity.sessionMsgDao.markSectionRead(msg.getSECTION());
                //更新界面信息
                TextView textcount = (TextView) view.findViewById(ResourceIds.ViewIds.home_item_contact_h);
                if (textcount != null) {
                    textcount.setText("");
                    textcount.setVisibility(View.GONE);
                }
                // The badge text is parsed with 0 as the default, so a missing or non-numeric
                // badge leaves the badge alone.
                int count = StringUtils.toInt(((AbsActivityGroup) this.activity.getActivity()).getBadgeText(1), 0);
                if (count > 0) {
                    if (count >= msg.getNewMsgCount()) {
                        if (textcount != null) {
                            // Example: badge 5 and 3 unread here leaves 2 on the badge. A result
                            // of 0 hides the badge instead.
                            count = count - msg.getNewMsgCount();
                            if (count > 0) {
                                ((AbsActivityGroup) activity.getActivity()).setBadge(1, count + "", true);
                            } else {
                                ((AbsActivityGroup) activity.getActivity()).hideBadge(1);
                            }
                        }
                    }
                }
            }
            Intent intent = new Intent(this.activity.getActivity(),
                    ChatActivity.class);
            Bundle mBundle = new Bundle();
            // A SECTION containing "MULTI-" marks a group chat.
            boolean isClass = false;
            if (msg.getSECTION().indexOf("MULTI-") > -1) {
                isClass = true;
            }
            mBundle.putBoolean("isClass", isClass);
            mBundle.putString("SECTION", msg.getSECTION());
            // If the current user sent the last message, the peer is the receiver, otherwise the
            // sender. For a group, the id is the text after the first "-", e.g. "MULTI-42" gives
            // "42".
            if (MyApplication.getUseID().equals(msg.getSENDER_USER_ID())) {
                mBundle.putSerializable("speak_to_use_id", msg.getRECEIVER_USER_IDS());
                mBundle.putString("speak_to_use_name", msg.getRECEIVER_USER_NAME());
                if (isClass) {
                    mBundle.putSerializable("speak_to_guid", msg.getSECTION().substring(msg.getSECTION().indexOf("-") + 1));
                } else {
                    mBundle.putSerializable("speak_to_guid", msg.getRECEIVER_USER_GUIDS());
                }
            } else {
                if (isClass) {
                    mBundle.putString("speak_to_use_name", msg.getSECTIONNAME());
                    mBundle.putSerializable("speak_to_use_id", msg.getSECTION().substring(msg.getSECTION().indexOf("-") + 1));
                    mBundle.putSerializable("speak_to_guid", msg.getSECTION().substring(msg.getSECTION().indexOf("-") + 1));
                } else {
                    mBundle.putString("speak_to_use_name", msg.getSENDER_USER_NAME());
                    mBundle.putSerializable("speak_to_use_id", msg.getSENDER_USER_ID());
                    mBundle.putSerializable("speak_to_guid", msg.getSEND_USER_GUIDS());
                }
            }
            intent.putExtras(mBundle);
            // Started from the host activity, so the result with request code 2 goes back to it.
            this.activity.getActivity().startActivityForResult(intent, 2);
        }
    }
}
