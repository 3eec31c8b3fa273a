/*
 * Click listener for contact group rows. It reads the ContactModel from the view's tag and either
 * routes the local contacts entry to the hosting activity as a fragment result, or starts
 * ChatActivity for result with request code 2. The chat extras carry the contact id, guid, display
 * name, whether it is a group, and a section key.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.talk.GroupContainer.ChatActivity;
import com.bralevex.sdk.ui.base.FragmentResultHandler;
import com.bralevex.sdk.ui.talk.GroupContainer.LocalContanctsActivity;

class ContactItemClickListener implements View.OnClickListener {
    final ContactGroupAdapter adapter;

    ContactItemClickListener(final ContactGroupAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View v) {
        ContactModel cm = (ContactModel) v.getTag();
        // Nothing happens for a null tag, the NEWFRIENDS code or the two listed group names.
        // getGROUP_CODE and getGROUP_NAME must be non-null here.
        if(cm!=null && !cm.getGROUP_CODE().equals("NEWFRIENDS") && !cm.getGROUP_NAME().equals("妇科") && !cm.getGROUP_NAME().equals("内分泌科")){
            // The hosting activity must implement FragmentResultHandler, or the cast throws.
            if(cm.getGROUP_CODE().equals("LOCALCONTACT")){
                ((FragmentResultHandler) adapter.activity).handleFragmentResult(0, new LocalContanctsActivity());
            }else{
                Intent in = new Intent(adapter.activity, ChatActivity.class);
                Bundle data = new Bundle();
                // 会话对象
                data.putSerializable("speak_to_use_id", cm.getGROUP_CODE());
                data.putSerializable("speak_to_guid",cm.getGUID());
                
                // A name like "A-B" splits into two parts and "B" is used, while "A" alone is used
                // as it is. Three or more parts give an empty name. An empty name splits into one
                // empty part, so it also gives an empty name.
                String[] nameStr = StringUtils.isEmpty(cm.getGROUP_NAME())?"".split("-"):cm.getGROUP_NAME().split("-");
                if(nameStr.length>0&&nameStr.length==1){
                    data.putString("speak_to_use_name", nameStr[0] );
                }else if(nameStr.length>0&&nameStr.length==2){
                    data.putString("speak_to_use_name", nameStr[1] );
                }else{
                    data.putString("speak_to_use_name", "" );
                }
                // Every node type except PERSON_NODE, including null, is treated as a group.
                boolean isClass = "PERSON_NODE".equals(cm.getNODE_TYPE())?false:true;
                data.putBoolean("isClass", isClass);
                if(isClass){
                    // A group section is MULTI- plus the group code, for example MULTI-42.
                    data.putString("SECTION", "MULTI"+"-"+cm.getGROUP_CODE());
                }else{
                    boolean isRegister = "REGISTER".equals(cm.getSTATE())?true:false;
                    // A non-numeric group code becomes 0, but the user's own id must parse or
                    // parseInt throws. The section is SINGLE- plus orderedPair of the two ids.
                    int intSendId = StringUtils.toInt(cm.getGROUP_CODE(),0);
                    String section = adapter.orderedPair(intSendId,Integer.parseInt(MyApplication.getUseID()));
                    if(isRegister){
                        data.putBoolean("isRegister", true );
                    }else{
                        data.putBoolean("isRegister", false );
                    }
                    data.putString("SECTION", "SINGLE"+"-"+section);
                    data.putString("PHONE",cm.getPHONE());
                }
                in.putExtras(data);
                adapter.activity.startActivityForResult(in,2);
            }
        }
    }
}
