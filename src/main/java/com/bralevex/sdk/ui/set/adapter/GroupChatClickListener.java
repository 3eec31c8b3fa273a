/*
 * Opens a chat screen for the Group stored in the tapped view's tag. The intent extras carry the
 * peer code, GUID, display name, a group/person flag and a section key. For class nodes the key is
 * "MULTI-" plus the group code; for person nodes it is "SINGLE-" plus the ordered id pair from
 * GroupAdapter.joinIds.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.Group;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.talk.GroupContainer.ChatActivity;

class GroupChatClickListener
		implements View.OnClickListener
	{

		final GroupAdapter owner;

		GroupChatClickListener(GroupAdapter owner)
		{
			this.owner = owner;
		}

		@Override
		public void onClick(View view)
		{
			Group group = (Group)view.getTag();
			if (group != null)
			{
				Intent intent = new Intent(owner.activity, ChatActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("speak_to_use_id", group.getGroupCode());
				bundle.putSerializable("speak_to_guid", group.getGUID());
				String names[];
				if (StringUtils.isEmpty(group.getGroupName()))
				{
					names = "".split("-");
				} else
				{
					names = group.getGroupName().split("-");
				}
				// The display name is the only segment of a one-part name or the second segment of
				// a two-part name, so "Sales-Alice" gives "Alice"; three or more parts give an
				// empty name.
				if (names.length > 0 && names.length == 1)
				{
					bundle.putString("speak_to_use_name", names[0]);
				} else if (names.length > 0 && names.length == 2)
				{
					bundle.putString("speak_to_use_name", names[1]);
				} else
				{
					bundle.putString("speak_to_use_name", "");
				}
				boolean isClass = !"PERSON_NODE".equals(group.getNODE_TYPE()) ? true : false;
				bundle.putBoolean("isClass", isClass);
				String section;
				if (isClass)
				{
					section = "MULTI-" + group.getGroupCode();
				} else
				{
					boolean isFollow = "REGISTER".equals(group.getUserState()) ? true : false;
					// A non-numeric group code becomes 0, but the current user id is parsed
					// strictly and throws NumberFormatException if it is not numeric; code "42"
					// with user id "7" gives "SINGLE-7-42".
					int startId = StringUtils.toInt(group.getGroupCode(), 0);
					int endId = Integer.parseInt(MyApplication.getUseID());
					section = owner.joinIds(startId, endId);
					if (isFollow)
					{
						bundle.putBoolean("isRegister", true);
					} else
					{
						bundle.putBoolean("isRegister", false);
					}
					section = "SINGLE-" + section;
					bundle.putString("PHONE", group.getPhone());
				}
				bundle.putString("SECTION", section);
				intent.putExtras(bundle);
				owner.activity.startActivityForResult(intent, 2);
			}
		}

	}
