/*
 * Opens a person card for a tapped row of the group list. It reads the row's Group and, if the row
 * is a person with a GUID and the app has a person card action set, starts that action with the
 * GUID.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.R;
import com.bralevex.sdk.common.Group;
import com.bralevex.sdk.common.StringUtils;

class PersonItemClickListener implements AdapterView.OnItemClickListener {
    final FindFriendsActivity activity;

    PersonItemClickListener(final FindFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Group group;
        // Position 0 and the footer row carry no Group, so taps on them are ignored.
        if (position == 0 || view == activity.groupFooter) {
            return;
        }
        // A bare TextView row holds the Group in its own tag. Other rows hold it in the tag of
        // their content_002 child.
        if (view instanceof TextView) {
            group = (Group) view.getTag();
        } else {
            TextView text = (TextView) view.findViewById(R.id.content_002);
            group = (Group) text.getTag();
        }
        if (group == null) return;
        // Only nodes of type "PERSON_NODE" open a card. A missing GUID or an unset app action also
        // ends the method quietly.
        boolean person = "PERSON_NODE".equals(group.getNODE_TYPE());
        if (!person) return;
        if (StringUtils.isEmpty(group.getGUID()))
            return;
        if (StringUtils.isEmpty(MyApplication.getInstance().PERSON_CARD_ACTION))
            return;
        String action = MyApplication.getInstance().PERSON_CARD_ACTION;
        Intent intent;
        intent = new Intent(action);
        // The card screen receives the GUID under the extra "user_guid".
        intent.putExtra("user_guid", group.getGUID());
        activity.getActivity().startActivity(intent);
    }
}
