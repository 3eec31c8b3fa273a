/*
 * Opens the next screen when a group row is tapped, choosing one of three activities from the
 * group's user id and code. The tapped view's tag supplies a Group, and its name gives the screen
 * title. The adapter's host activity starts the chosen screen for a result, with the adapter's
 * current selected list attached.
 */
package com.bralevex.sdk.ui.notification.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.common.Group;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.helpself.OfferChildGroupActivity;
import com.bralevex.sdk.ui.helpself.OfferChildSelfGroupActivity;
import com.bralevex.sdk.ui.helpself.OfferContactPhoneActivity;

import java.io.Serializable;

class GroupClickListener2 implements View.OnClickListener{
    final ContactGroupAdapter adapter;

    GroupClickListener2(ContactGroupAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // A tag of another type throws ClassCastException; a null tag makes the tap do nothing.
        Group nextGroup =  (Group) v.getTag();
        if(nextGroup != null){
            String[] groupTrees;
            if(StringUtils.isEmpty(nextGroup.getGroupName())){
                groupTrees = "".split("-");
            }else{
                groupTrees = nextGroup.getGroupName().split("-");
            }

            // A single segment becomes the title; with two or more, the second is used, so "A-B-C"
            // gives "B". An empty name splits to [""] and gives an empty title.
            String chatTitle="";
            if(groupTrees.length == 1){
                chatTitle = groupTrees[0];
            }else if (groupTrees.length > 1){
                chatTitle = groupTrees[1];
            }
            // When there is no user id, the group code must be non-null because equals is called
            // on it.
            if(StringUtils.isEmpty(nextGroup.getUserID())){
                if(nextGroup.getGroupCode().equals("LOCALCONTACT")){
                    Intent intent = new Intent(adapter.activity,OfferContactPhoneActivity.class);
                    Bundle bundle=new Bundle();
                    // The cast requires the list's implementation to be Serializable, or it
                    // throws. Request codes 4, 5 and 6 let the host tell the three screens apart
                    // when results return.
                    bundle.putSerializable("mGroups", (Serializable) adapter.selectedGroups);
                    intent.putExtra("offer_people", bundle);
                    adapter.activity.startActivityForResult(intent, 4);
                }else{
                    Intent intent = new Intent();
                    intent.setClass(adapter.activity, OfferChildGroupActivity.class);
                    // The group code is sent twice, under groupCode and under uuid.
                    intent.putExtra("groupCode", nextGroup.getGroupCode());
                    intent.putExtra("uuid", nextGroup.getGroupCode());
                    intent.putExtra("groupName",chatTitle);
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("mGroups", (Serializable) adapter.selectedGroups);
                    intent.putExtra("offer_people", bundle);
                    adapter.activity.startActivityForResult(intent,5);
                }
            }else{
                Intent intent = new Intent();
                intent.setClass(adapter.activity, OfferChildSelfGroupActivity.class);
                intent.putExtra("groupCode", nextGroup.getGroupCode());
                intent.putExtra("uuid", nextGroup.getGroupCode());
                intent.putExtra("groupName",chatTitle);
                // Only this branch passes the creator's user id.
                intent.putExtra("createUserId",nextGroup.getUserID());
                Bundle bundle=new Bundle();
                bundle.putSerializable("mGroups", (Serializable) adapter.selectedGroups);
                intent.putExtra("offer_people", bundle);
                adapter.activity.startActivityForResult(intent,6);
            }
        }
    }
}
