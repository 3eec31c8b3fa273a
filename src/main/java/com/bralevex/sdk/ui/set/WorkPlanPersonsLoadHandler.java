/*
 * Rebuilds the selected people for a work plan from a loaded PersonList. The activity's
 * selectedContacts list is rebuilt, with one ContactModel per group. A comma-joined name string
 * and a JSON array of Id/Type entries are then derived from it. The names fill peopleView, and the
 * JSON goes to peopleJson, which WorkPlanSaveClickListener later submits.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.common.Group;
import com.bralevex.sdk.common.StringUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class WorkPlanPersonsLoadHandler extends Handler {

    final WorkPlanTitleActivity activity;

    WorkPlanPersonsLoadHandler(WorkPlanTitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.hideProgressDialog();
        switch (msg.what) {
            case 0:
                String peopleNames = null;
                PersonList personList= (PersonList)msg.obj;
                // The list is cleared first, so each load replaces the selection and never adds to
                // it.
                activity.selectedContacts.clear();
                for (Group group : personList.getGrouplist()){
                    ContactModel contactModel = new ContactModel();
                    contactModel.setGROUP_CODE(group.getGroupCode());
                    contactModel.setGROUP_NAME(group.getGroupName());
                    contactModel.setUSER_ID(group.getUserID());
                    activity.selectedContacts.add(contactModel);
                }
                JSONArray peopleJarry = new JSONArray();
                try {
                    for (ContactModel contactModel:activity.selectedContacts){

                        // Names are joined in list order, for example "A" and "B" become "A,B";
                        // with no groups peopleNames stays null.
                        if (peopleNames==null)
                            peopleNames = contactModel.getGROUP_NAME();
                        else
                            peopleNames = peopleNames + "," + contactModel.getGROUP_NAME();

                        // Each code goes through StringUtils.toInt with default -2. A result of -2
                        // or lower gives Type "0", and any higher value gives Type "1". The Id is
                        // always the raw group code.
                        boolean isDep = StringUtils.toInt(contactModel.getGROUP_CODE(), -2) <= -2;
                        if (isDep) {
                            JSONObject peopleJob = new JSONObject();
                            peopleJob.put("Id", contactModel.getGROUP_CODE());
                            peopleJob.put("Type", "0");
                            peopleJarry.put(peopleJob);
                        } else {
                            JSONObject peopleJob = new JSONObject();
                            peopleJob.put("Id", contactModel.getGROUP_CODE());
                            peopleJob.put("Type", "1");
                            peopleJarry.put(peopleJob);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // A JSONException skips any remaining entries, but the array built so far is still
                // stored.
                activity.peopleJson = peopleJarry.toString();
                activity.peopleView.setText(peopleNames);
                break;

        }
    }
}
