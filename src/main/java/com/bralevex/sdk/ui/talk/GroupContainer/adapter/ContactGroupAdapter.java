/*
 * Binds a list of contact and group records to list rows and turns taps on a row's call button
 * into phone calls. getView reuses one holder per inflated row and fills it from the ContactModel
 * at that position. The group name is split on "-" into a header and a main line. Person rows can
 * show one or two numbers and a call button. The call button goes through CallClickListener, which
 * either dials at once or opens showDialPicker. setContacts swaps in a new list and posts a
 * refresh task to the handler made in the constructor.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ResourceIds.Drawable2;
import com.bralevex.sdk.anim.ViewAnimator;
import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.TransitionDefaults;

import java.util.List;

public class ContactGroupAdapter extends BaseAdapter {

    /**
     * Used as the context for the number-picker dialog and to start the call intents.
     */
    FragmentBaseActivity activity = null;
    /**
     * A no-argument Handler binds to the Looper of the thread that runs the constructor, so posted
     * refresh tasks run on that thread.
     */
    private Handler handler;
    private DisplayTypeUtils displayUtils;

    /**
     * getCount reads this list's size directly, so it must not be null while the list is shown.
     */
    private List<ContactModel> contacts;


    /**
     * The field is replaced at once, but the refresh task is only posted and runs later on the
     * handler's thread.
     */
    public void setContacts(List<ContactModel> contacts) {
        this.contacts = contacts;

        handler.post(new AdapterRefreshTask(this));
    }

    public ContactGroupAdapter(FragmentBaseActivity activity, List<ContactModel> contacts) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        handler = new Handler();
        this.contacts = contacts;
        displayUtils = new DisplayTypeUtils();
    }

    @Override
    public int getCount() {
        // Throws if the list was set to null.
        return contacts.size();
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    /**
     * One listener instance is shared by every row's dial icon; it learns which row was tapped
     * from the ContactModel stored in the view's tag.
     */
    private View.OnClickListener groupClickListener = new ContactItemClickListener(this);

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        GroupViewHolder viewHolder = null;

        // A row is inflated and its views looked up only once; recycled rows take the holder back
        // from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(ResourceIds.LayoutRes.talkcontainer_group_listview, viewGroup, false);

            viewHolder = new GroupViewHolder();

            viewHolder.nameText = (TextView) convertView
                    .findViewById(ResourceIds.ViewIds.content_001);
            viewHolder.subText = (TextView) convertView
                    .findViewById(ResourceIds.ViewIds.content_002);
            viewHolder.extraText = (TextView) convertView
                    .findViewById(ResourceIds.ViewIds.content_003);
            viewHolder.phoneText = (TextView) convertView
                    .findViewById(ResourceIds.ViewIds.content_004);
            viewHolder.headImage = (ImageView) convertView
                    .findViewById(ResourceIds.ViewIds.ImageView01);


            viewHolder.dialIcon = (TextView) convertView.findViewById(ResourceIds.ViewIds.tubiao);

            viewHolder.callButton = (TextView) convertView
                    .findViewById(ResourceIds.ViewIds.btn_call);

            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (GroupViewHolder) convertView.getTag();
        }
        ContactModel item = contacts.get(i);
        String contactNamesTmp;
        if(StringUtils.isEmpty(item.getGROUP_NAME())){
            contactNamesTmp="";
        }else{
            contactNamesTmp=item.getGROUP_NAME();
        }
        // For example "Sales-East" gives header "Sales" and main line "East". A plain "Sales"
        // gives one part and hides the header. "a-b-c" shows only "a" and "b". An empty name gives
        // [""], so the main line is blank.
        String[] chopped = contactNamesTmp.split("-");
        boolean isGroup = false;
        // Any NODE_TYPE other than "PERSON_NODE", including null, is treated as a group.
        String type = item.getNODE_TYPE();
        if ("PERSON_NODE".equals(type)) {
            isGroup = false;
        } else {
            isGroup = true;
        }
        // The drawable id is both the placeholder while a photo loads and the image shown when
        // there is no photo.
        int id = 0;
        if (isGroup == false) {
            id = Drawable2.child_image;
        } else {
            id = ResourceIds.Drawable.user_group;
        }
        // "-".split("-") returns an empty array, which reaches the else branch; the length checks
        // there keep it from indexing past the end.
        if (chopped.length == 1) {
            viewHolder.nameText.setText("");
            viewHolder.nameText.setVisibility(View.GONE);
            viewHolder.subText.setText(chopped[0]);
            viewHolder.subText.setTag(item);
        }
        else {
            viewHolder.nameText.setText(chopped.length > 0 ? chopped[0] : "");
            viewHolder.nameText.setVisibility(View.VISIBLE);
            viewHolder.subText.setText(chopped.length > 1 ? chopped[1] : "");
            viewHolder.subText.setTag(item);
        }
        String face = item.getPHOTO_NAME();
        if (!StringUtils.isEmpty(face)) {
            String headUrl = "http://cdn.example/thumb_" + face;
            DisplayTypeUtils.displayHeadImg(viewHolder.headImage, headUrl, displayUtils.getHeader(id));
            // The URL is stored in the image's tag so the image view records which photo it was
            // last asked to show.
            viewHolder.headImage.setTag(headUrl);
        } else {
            viewHolder.headImage.setImageResource(id);
        }
        if (isGroup) {
            viewHolder.subText.setTextColor(Color.BLACK);
            viewHolder.dialIcon.setTag(item);
            viewHolder.dialIcon.setVisibility(View.VISIBLE);
            viewHolder.dialIcon.setOnClickListener(groupClickListener);
            viewHolder.extraText.setVisibility(View.GONE);
            //显示自建分组
            if(!StringUtils.isEmpty(item.getUSER_ID())){
                viewHolder.nameText.setText("自建分组");
                viewHolder.nameText.setVisibility(View.VISIBLE);
            }
        } else {
            // Registered persons get a blue main line; the else branch resets the color because
            // recycled rows keep old settings.
            if (!StringUtils.isEmpty(item.getSTATE())
                    && item.getSTATE().equals("REGISTER")) {
                viewHolder.subText.setTextColor(Color.BLUE);
            }
            else {
                viewHolder.subText.setTextColor(Color.BLACK);
            }
            viewHolder.extraText.setVisibility(View.GONE);
            viewHolder.dialIcon.setTag(item);
            viewHolder.dialIcon.setVisibility(View.VISIBLE);
            viewHolder.dialIcon.setOnClickListener(groupClickListener);
            String phone = item.getPHONE();
            String phone_source = item.getPHONE_SOURCE();
            // The global bShowCall flag hides both the call button and the numbers for every
            // person row when it is false.
            if (MyApplication.getInstance().bShowCall) {
                // True only when IS_INNER_PUBLIC is "1" and at least one of PHONE or PHONE_SOURCE
                // is non-empty; the check at 176 tests the same thing.
                if (("1".equals((item.getIS_INNER_PUBLIC()))
                        && (phone != null && !"".equals(phone)))
                        || ("1".equals((item.getIS_INNER_PUBLIC()))
                        && (phone_source != null && !""
                        .equals(phone_source)))) {
                    viewHolder.callButton.setVisibility(View.VISIBLE);
                }
                else {
                    viewHolder.callButton.setVisibility(View.GONE);
                }
                if ("1".equals((item.getIS_INNER_PUBLIC()))
                        && ((phone != null && !"".equals(phone)) || (phone_source != null && !""
                        .equals(phone_source)))) {
                    viewHolder.phoneText.setVisibility(View.VISIBLE);

                    // For example "100" and "200" give "100;200", two equal numbers give "100",
                    // and only a source number "200" gives "200".
                    String phoneStr = "";
                    if (phone != null && !"".equals(phone)) {
                        phoneStr = phone;
                    }
                    if (phone_source != null && !"".equals(phone_source)) {
                        if (!"".equals(phoneStr)) {
                            if (!phone.equals(phone_source)) {
                                phoneStr += ";" + phone_source;
                            }
                        } else {
                            phoneStr = phone_source;
                        }
                    }
                    viewHolder.phoneText.setText(phoneStr);
                } else {
                    viewHolder.phoneText.setVisibility(View.GONE);
                }
            } else {
                viewHolder.callButton.setVisibility(View.GONE);
                viewHolder.phoneText.setVisibility(View.GONE);
            }
            // The tag carries the row's model to CallClickListener. A new listener is set on every
            // bind.
            viewHolder.callButton.setTag(item);
            viewHolder.callButton
                    .setOnClickListener(new CallClickListener());
        }
        // The head image is animated on every bind, recycled rows included.
        new ViewAnimator().animate(viewHolder.headImage, TransitionDefaults.defaultTransition);

        return convertView;
    }

    /**
     * 点击呼叫弹出选择拨打哪个号码
     */
    public void showDialPicker(String phone1, String phone2) {
        // The dialog lists both numbers with nothing preselected (-1). The PhoneCallClickListener
        // receives the same array, so the index it gets matches phoneNum.
        final AlertDialog.Builder chooseDialog = new AlertDialog.Builder(
                activity);
        chooseDialog.setTitle("请选择要拨打的号码");
        final String[] phoneNum = {phone1, phone2};
        chooseDialog.setSingleChoiceItems(phoneNum, -1,
                new PhoneCallClickListener(this, phoneNum));
        chooseDialog.create().show();
    }

    /**
     * Two different non-empty numbers open the picker. Two equal numbers dial at once, and a
     * single non-empty number is dialed directly. With neither number, the tap does nothing.
     */
    public class CallClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            ContactModel contactModel = (ContactModel) v.getTag();
            String phone1 = contactModel.getPHONE();
            String phone2 = contactModel.getPHONE_SOURCE();
            if (phone1 != null && !"".equals(phone1) && phone2 != null
                    && !"".equals(phone2)) {
                if (!phone1.equals(phone2)) {
                    // 不同号码时弹出选择框
                    showDialPicker(phone1, phone2);
                }
                else {
                    // 相同号码时直接拨打
                    Intent intent = new Intent(
                            Intent.ACTION_CALL,
                            Uri.parse("tel:" + phone1));
                    // ACTION_CALL with a "tel:" URI asks the system to place the call directly.
                    activity
                            .startActivity(intent);

                }
            }
            else if (phone1 != null && !"".equals(phone1)) {
                // 只有PHONE时直接拨打
                Intent intent = new Intent(Intent.ACTION_CALL,
                        Uri.parse("tel:" + phone1));
                activity.startActivity(intent);
            }
            else if (phone2 != null && !"".equals(phone2)) {
                // 只有PHONE_SOURCE时直接拨打
                Intent intent = new Intent(Intent.ACTION_CALL,
                        Uri.parse("tel:" + phone2));
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Joins the two numbers smaller first with "-". For example (12,3) gives "3-12".
     */
    String orderedPair(int a, int b) {
        // Equal values take the else branch, so (5,5) gives "5-5".
        if (a > b) {
            return b + "-" + a;
        }
        else {
            return a + "-" + b;
        }
    }

    /**
     * Caches one row's child views so getView avoids repeated findViewById calls on recycled rows.
     */
    protected static class GroupViewHolder {
        public TextView nameText;
        public TextView extraText;
        public TextView subText;
        public TextView callButton;//呼叫按钮
        public ImageView headImage;//头像
        public TextView phoneText;
        public TextView dialIcon;// 图标

    }

    /**
     * Set in the constructor. It is declared last but is an instance field, so it is ready before
     * getView first runs.
     */
    private LayoutInflater inflater;

}
