/*
 * Binds a list of ContactModel rows, groups and persons alike, into a ListView row layout. It
 * wires each row's buttons to listeners that open chats or comment lists, or place a phone call.
 * getView reads the row's contact from the shared list, splits GROUP_NAME on "-" into a title and
 * a name, then branches on NODE_TYPE to choose the avatar, icon, colors and contact details. The
 * listeners reach back through the package-visible activity field and read the contact stored in a
 * view tag, so every bind must set those tags. updateContacts swaps the list and posts a refresh
 * to the handler's thread.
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds.LayoutRes;
import com.bralevex.sdk.ResourceIds.ViewIds;
import com.bralevex.sdk.R.drawable;
import com.bralevex.sdk.anim.ViewAnimator;
import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.TransitionDefaults;
import com.bralevex.sdk.ui.set.adapter.ContactAdapter;

import java.util.List;

public class ContactListAdapter extends ContactAdapter {
    /**
     * Package-visible so the click and dialog listeners in this package can check guest mode and
     * start activities through it.
     */
    FragmentBaseActivity activity;
    private List<ContactModel> contacts;
    private LayoutInflater inflater;
    private Handler handler;
    /**
     * A single holder field is reassigned on each getView call, so it points at the row being
     * bound only during that call.
     */
    private ViewHolder holder;
    /**
     * When false, person name colors are left untouched, and an empty single-part name shows a
     * fixed placeholder label.
     */
    private boolean showRegister = true;
    /**
     * Created once and shared by all rows; it reads the contact from the clicked view's tag, not
     * from this adapter's list.
     */
    private View.OnClickListener commentListener = new CommentClickListener2(this);

    private View.OnClickListener contactListener = new ContactClickListener(this);
    private DisplayTypeUtils displayUtils;


    public ContactListAdapter(FragmentBaseActivity activity, List<ContactModel> contacts, ListView listView) {
        super(activity, 0);
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        // A Handler built with no arguments posts to the looper of the thread running this
        // constructor, so construction must happen on a thread that has a looper.
        handler = new Handler();
        this.contacts = contacts;
        displayUtils = new DisplayTypeUtils();
    }

    public boolean getShowRegister() {
        return this.showRegister;
    }

    public void setShowRegister(boolean mShowRegister) {
        showRegister = mShowRegister;
    }

    /**
     * getCount sees the new list at once, but observers are told only when the posted
     * RefreshRunnable runs on the handler's thread.
     */
    public void updateContacts(List<ContactModel> tempContacts) {
        this.contacts = tempContacts;
        handler.post(new RefreshRunnable(this));
    }

    @Override
    public int getCount() {
        return contacts.size();
    }

    @Override
    public Object getItem(int position) {
        return getContactAt(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public ContactModel getContactAt(int position) {

        return null;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // A recycled row reuses the holder stored in its tag. A new row inflates the layout and
        // caches every child view once.
        holder = null;
        if (convertView == null) {
            //得到各个控件的对象
            convertView = inflater.inflate(LayoutRes.group_adapter_item, null);
            //通过inflate得到一个布局加载一个转换视图对象
            holder = new ViewHolder();
            //保存各个控件的名称
            holder.titleText = (TextView) convertView.findViewById(ViewIds.content_001);
            holder.nameText = (TextView) convertView.findViewById(ViewIds.content_002);
            holder.phoneText = (TextView) convertView.findViewById(ViewIds.content_004);
            holder.avatar = (ImageView) convertView.findViewById(ViewIds.ImageView01);
            holder.descText = (TextView) convertView.findViewById(ViewIds.groupdesc);
            holder.actionIcon = (TextView) convertView.findViewById(ViewIds.tubiao);
            holder.companyText = (TextView) convertView.findViewById(ViewIds.text_companyname);
            holder.dutyText = (TextView) convertView.findViewById(ViewIds.text_duty);
            holder.callButton = (TextView) convertView.findViewById(ViewIds.btn_call);
            convertView.setTag(holder);
        } else {
            //获取控件对象
            holder = (ViewHolder) convertView.getTag();
        }
        // A recycled row may still show the previous contact's icon and phone text, so both are
        // reset before binding.
        holder.actionIcon.setVisibility(View.VISIBLE);
        holder.actionIcon.setBackgroundResource(drawable.btn_connect_up);
        holder.phoneText.setText("");
        //设置控件的内容
        ContactModel contact = contacts.get(position);
        //得到控件内容的值
        String[] userNames;
        // "Dept-Alice" splits into title "Dept" and name "Alice", and "Alice" gives one part. An
        // empty name gives one empty part; "-" alone gives no parts, which the guards below
        // handle.
        if (StringUtils.isEmpty(contact.getGROUP_NAME())) {
            userNames = "".split("-");
            //解析数据
        } else {
            userNames = contact.getGROUP_NAME().split("-");
        }
        // Any NODE_TYPE other than PERSON_NODE, null included, is drawn as a group and gets the
        // group default avatar.
        boolean isClass = !"PERSON_NODE".equals(contact.getNODE_TYPE());
        int defaultRes = isClass ? drawable.user_group : drawable.child_image;
        if (userNames.length == 1) {
            holder.titleText.setText("");
            holder.titleText.setVisibility(View.GONE);
            if (!this.getShowRegister() && StringUtils.isEmpty(userNames[0])) {
                holder.nameText.setText("已注册用户");
            } else {
                holder.nameText.setText(userNames[0]);
            }
            holder.nameText.setTag(contact);
        } else {
            // Zero parts leave both texts empty; three or more parts show only the first two.
            holder.titleText.setText(userNames.length > 0 ? userNames[0] : "");
            holder.nameText.setText(userNames.length > 1 ? userNames[1] : "");
            holder.nameText.setTag(contact);
        }
        //设置头像
        String picUrl = contact.getPHOTO_NAME();
        // A non-empty PHOTO_NAME becomes a thumbnail URL, loaded with the default avatar as
        // placeholder. The URL is also kept in the image view's tag.
        if (!StringUtils.isEmpty(picUrl)) {
            String imgurl = "http://images.example/thumb_" + picUrl;
            displayUtils.displayHeadImg(holder.avatar, imgurl, displayUtils.getHeader(defaultRes));
            holder.avatar.setTag(imgurl);
        } else {
            // Without a photo the default avatar is used, replaced by a separate drawable when the
            // group name contains the marked substring. GROUP_NAME must be non-null here.
            holder.avatar.setImageResource(defaultRes);
            if (contact.getGROUP_NAME().indexOf("上线保障组") >= 0) {
                holder.avatar.setImageResource(drawable.yt_default);
            }
        }

        // Group rows: the action icon opens a chat. A non-empty USER_ID marks a self-built group
        // and shows a fixed title, and the built-in entries matched by group code below get no
        // icon.
        if (isClass) {
            holder.nameText.setTextColor(Color.BLACK);
            holder.actionIcon.setTag(contact);
            holder.actionIcon.setVisibility(View.VISIBLE);
            holder.actionIcon.setOnClickListener(contactListener);
            if (!StringUtils.isEmpty(contact.getUSER_ID())) {
                holder.titleText.setText("自建分组");
                holder.titleText.setVisibility(View.VISIBLE);
                holder.actionIcon.setVisibility(View.VISIBLE);
            } else if (contact.getGROUP_CODE().equals("NEWFRIENDS")) {
                holder.actionIcon.setVisibility(View.GONE);
            } else if (contact.getGROUP_CODE().equals("LOCALCONTACT")) {
                holder.actionIcon.setVisibility(View.GONE);
            } else if (contact.getGROUP_CODE().equals("LEVELCONVERSATION")) {
                holder.actionIcon.setVisibility(View.GONE);
            } else if (contact.getGROUP_CODE().equals("CUSTOMGROUP")) {
                holder.actionIcon.setVisibility(View.GONE);
            } else if ("FINDFRIENDS".equals(contact.getGROUP_CODE())) {
                holder.actionIcon.setVisibility(View.GONE);
            } else if ("CARDCASE".equals(contact.getGROUP_CODE())) {
                holder.actionIcon.setVisibility(View.GONE);
            }
            // Group rows never show company, duty or the call button.
            holder.companyText.setVisibility(View.GONE);
            holder.dutyText.setVisibility(View.GONE);
            holder.callButton.setVisibility(View.GONE);

        } else {

            // Person rows: with showRegister on, contacts whose STATE is REGISTER are blue and all
            // others are black.
            if (this.getShowRegister()) {
                if (StringUtils.isEmpty(contact.getSTATE())) {
                    holder.nameText.setTextColor(Color.BLACK);
                } else if (contact.getSTATE().equals("REGISTER")) {
                    holder.nameText.setTextColor(Color.BLUE);
                } else
                    holder.nameText.setTextColor(Color.BLACK);
            }
            holder.actionIcon.setTag(contact);
            holder.actionIcon.setVisibility(View.VISIBLE);
            holder.actionIcon.setOnClickListener(contactListener);
            // Phone handling is skipped for contacts whose parent group is NEWFRIENDS.
            if (!"NEWFRIENDS".equals(contact.getPARENT_GROUP_CODE())) {
                String phone = contact.getPHONE();
                String phoneSource = contact.getPHONE_SOURCE();
                // The app-wide bShowCall flag gates dialing; when it is off, both the call button
                // and the phone text are hidden.
                if (MyApplication.getInstance().bShowCall) {
                    // Numbers show only when IS_INNER_PUBLIC is "1" and at least one of PHONE and
                    // PHONE_SOURCE is non-empty.
                    if (("1".equals(contact.getIS_INNER_PUBLIC())) && ((phone != null && !"".equals(phone)) || (phoneSource != null && !"".equals(phoneSource)))) {
                        holder.callButton.setVisibility(View.VISIBLE);
                    } else {
                        holder.callButton.setVisibility(View.GONE);
                    }
                    if (("1".equals(contact.getIS_INNER_PUBLIC())) && ((phone != null && !"".equals(phone)) || (phoneSource != null && !"".equals(phoneSource)))) {
                        holder.phoneText.setVisibility(View.VISIBLE);
                        // Builds the shown text: "123" and "456" give "123;456", equal numbers
                        // give "123" once, and a lone number is shown alone.
                        String phones = "";
                        if (phone != null && !"".equals(phone)) {
                            phones = phone;
                        }
                        if (phoneSource != null && !"".equals(phoneSource)) {
                            if (!"".equals(phones)) {
                                if (!phone.equals(phoneSource)) {
                                    phones += ";" + phoneSource;
                                }
                            } else {
                                phones = phoneSource;
                            }
                        }

                        holder.phoneText.setText(phones);
                    } else {
                        holder.phoneText.setVisibility(View.GONE);
                    }
                } else {
                    holder.callButton.setVisibility(View.GONE);
                    holder.phoneText.setVisibility(View.GONE);
                }
            }
            // Company and duty appear only when non-empty.
            if (contact.getCOMPANY_NAME() != null && !"".equals(contact.getCOMPANY_NAME())) {
                holder.companyText.setVisibility(View.VISIBLE);
                holder.companyText.setText(contact.getCOMPANY_NAME());
            } else {
                holder.companyText.setVisibility(View.GONE);
            }
            if (contact.getDUTY() != null && !"".equals(contact.getDUTY())) {
                holder.dutyText.setVisibility(View.VISIBLE);
                holder.dutyText.setText(contact.getDUTY());
            } else {
                holder.dutyText.setVisibility(View.GONE);
            }
            // Each bind creates a new listener that captures the position; the contact is looked
            // up from the list again at click time.
            holder.callButton.setOnClickListener(new CallClickListener(position));
            // Hides the action icon on the signed-in user's own row; getGUID() must be non-null
            // here.
            if (contact.getGUID().equals(MyApplication.getGUID()))
                holder.actionIcon.setVisibility(View.GONE);
        }
        // Runs after both branches, so for person rows it overrides the company visibility set
        // above and the company text ends hidden.
        if (!isClass) {
            holder.companyText.setVisibility(View.GONE);
        } else {
            //自建上级、自建下级分组不显示操作按钮
            if (!StringUtils.isEmpty(contact.getGROUP_NAME())) {
                if ("自建上级".equals(contact.getGROUP_NAME()) || "自建下级".equals(contact.getGROUP_NAME())) {
                    holder.actionIcon.setVisibility(View.GONE);
                }
            }
            // An INSTANT_MESSAGE of "0" turns the group's icon into a comment button. Because this
            // runs after the contact listener was set, the comment listener replaces it.
            if (!StringUtils.isEmpty(contact.getINSTANT_MESSAGE())) {
                if (contact.getINSTANT_MESSAGE().equals("0")) {
                    holder.actionIcon.setBackgroundResource(drawable.btn_footer_comment);
                    holder.actionIcon.setOnClickListener(commentListener);
                }
            }
        }
        // The avatar animation plays on every bind, recycled rows included.
        new ViewAnimator().animate(holder.avatar, TransitionDefaults.defaultTransition);
        return convertView;


    }


    /**
     * Caches the row's child views so findViewById runs only when a row is first inflated.
     */
    protected static class ViewHolder {
        public TextView titleText;
        public TextView nameText;
        public TextView descText;
        public ImageView avatar;
        public TextView actionIcon;
        public TextView companyText;
        public TextView dutyText;
        public TextView phoneText;
        public TextView callButton;
    }


    /**
     * Puts the smaller id first and joins the two with "-": (42, 7) gives "7-42". Both
     * argument orders give the same string.
     */
    String combineIds(int id1, int id2) {

        // Equal ids fall through to the second return: (5, 5) gives "5-5".
        if (id1 > id2)
            return (id2 + "-" + id1);
        return (id1 + "-" + id2);
    }

    /**
     * Offers both numbers in a single-choice dialog with nothing preselected (-1).
     * DialChoiceListener gets the same array, so the chosen index maps straight back to a number.
     */
    public void showCallChoice(final String phone, final String phoneSource) {
        System.out.println("phone: " + phone + "ph: " + phoneSource);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("请选择要拨打的号码");
        final String[] items = {phone, phoneSource};
        builder.setSingleChoiceItems(items, -1, new DialChoiceListener(this, items));
        builder.create().show();
    }

    /**
     * Dials the row's contact. Two different non-empty numbers open the chooser, two equal ones or
     * a single non-empty one are dialed directly, and with none nothing happens.
     */
    public class CallClickListener implements View.OnClickListener {
        private int position;

        public CallClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (activity.isGuestMode()) {
                activity.guestGuide();
            } else {
                // Reads the list at click time, so the position refers to the current contacts
                // list, even after updateContacts.
                ContactModel activeContact = contacts.get(position);
                //拨打电话
                String phone = activeContact.getPHONE();

                String phoneSource = activeContact.getPHONE_SOURCE();

                if (phone != null && !"".equals(phone) && phoneSource != null && !"".equals(phoneSource)) {
                    if (!phone.equals(phoneSource)) {
                        showCallChoice(phone, phoneSource);
                    } else {
                        // ACTION_CALL places the call directly and needs the CALL_PHONE
                        // permission.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                        activity.startActivity(intent);
                    }
                } else if (phone != null && !"".equals(phone)) {

                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                    activity.startActivity(intent);
                } else if (phoneSource != null && !"".equals(phoneSource)) {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneSource));
                    activity.startActivity(intent);
                }
            }
        }
    }
}
