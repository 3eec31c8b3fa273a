/*
 * Handles Android messages for AddOrEditMyCardActivity and updates that activity's shared fields
 * and popup. Every message closes the progress dialog. Only what 0 with a positive arg1 changes
 * list state; every other case resets the popup buttons.
 */
package com.zalviren.personcard.ui;

import android.os.Handler;
import android.os.Message;

class AddCardHandler extends Handler
{
    final AddOrEditMyCardActivity activity;
    
	AddCardHandler(AddOrEditMyCardActivity editActivity)
    {
        super();
        activity = editActivity;
    }

    @Override
    public void handleMessage(Message message)
    {
        super.handleMessage(message);
        switch (message.what)
        {
        case 0:
            // On success with selectedIndex 1, the entry at tempCount is marked checked and its
            // display item is copied into localPaths at the same index. tempCount must therefore
            // be a valid index into all three lists.
            if(message.arg1>0){
            	activity.hideProgressDialog();
                if(activity.selectedIndex == 1){
                	activity.checkedFlags.set(activity.tempCount, true);
                	activity.localPaths.set(activity.tempCount, activity.displayItems.get(activity.tempCount));
                	activity. popup.setData(null, activity.displayItems, activity.displayUris, activity.checkedFlags,activity.localPaths);
                	activity.adapter.notifyDataSetChanged();
                }
            }else{
            	activity.hideProgressDialog();
            activity. popup.hideButton(false,false);
            
            }
            break;
        case 1:
        	activity.hideProgressDialog();
        	activity. popup.hideButton(false,false);
            break;
        case 2:
        default:
        	activity.hideProgressDialog();
        	activity. popup.hideButton(false,false);
            break;
        }
    }

}
