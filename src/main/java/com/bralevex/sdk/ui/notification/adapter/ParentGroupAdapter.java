/*
 * Backs a list of person and group rows like ContactGroupAdapter, but ticking a row removes
 * earlier selections that sit under the ticked group or share its parent. Binding restores each
 * row's checkbox from the model's checked flag with the listener detached. ParentCheckListener
 * then updates a map keyed by group code, the model flag and the selected list, and redraws.
 * submitSelection appends the map's rows to the selected list and passes that list to
 * ParentSelectionCallback. setContacts swaps the data and defers the redraw through
 * ParentRefreshRunnable on a Handler tied to the constructor's thread.
 */
package com.bralevex.sdk.ui.notification.adapter;

import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.FragmentBaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 群组
 */
public class ParentGroupAdapter extends BaseAdapter {
    /**
     * The caller's list. Ticks remove entries from it and submitSelection appends to it, so the
     * list passed in is changed.
     */
    private List<ContactModel> selectedGroups;
    private ParentSelectionCallback parentCallback;
    private DisplayTypeUtils displayUtils;
    /**
     * Keyed by group code, so a list replaced through setContacts keeps earlier checks apart.
     */
    private Map<String, ContactModel> checkedItems;
    private FragmentBaseActivity activity;
    private LayoutInflater inflater;
    private List<ContactModel> contacts;
    private Handler handler;



    /**
     * The list is stored at once, but the redraw waits for the posted runnable. Existing
     * checkedItems entries stay.
     */
    public void setContacts(List<ContactModel> contacts){
        this.contacts = contacts;
        handler.post(new ParentRefreshRunnable(this));
    }

    /**
     * The no-argument Handler needs a Looper on the constructing thread, normally the main thread.
     * contacts must be non-null because getCount reads its size.
     */
    public ParentGroupAdapter(FragmentBaseActivity context, List<ContactModel> contacts, List<ContactModel> defaultSelected){
        this.selectedGroups=defaultSelected;
        activity = context;
        inflater = LayoutInflater.from(activity);
        handler = new Handler();
        this.contacts = contacts;
        displayUtils = new DisplayTypeUtils();
        checkedItems = new HashMap<>();
    }

    /**
     * Receives the selected list, typed as Object.
     */
    @FunctionalInterface
    public interface ParentSelectionCallback
    {
        void onSelected(Object obj);
    }
    @Override
    public int getCount() {
        return contacts.size();
    }

    /**
     * getItem returns null and every id is zero, so rows are reached only by position into
     * contacts.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ParentViewHolder holder;
        if(convertView == null){
            // Inflated with no parent, so the root's layout_ attributes are not applied; recycled
            // rows reuse the holder from the tag.
            convertView = inflater.inflate(ResourceIds.LayoutRes.recommend_group_listview, null);
            holder = new ParentViewHolder();
            holder.labelText = (TextView) convertView.findViewById(ResourceIds.ViewIds.content_001);
            holder.nameText = (TextView) convertView.findViewById(ResourceIds.ViewIds.content_002);
            holder.countText = (TextView) convertView.findViewById(ResourceIds.ViewIds.content_003);
            holder.headImage = (ImageView) convertView.findViewById(ResourceIds.ViewIds.ImageView01);
            // Both fields look up the same view id, so they refer to one view.
            holder.iconText = (TextView) convertView.findViewById(ResourceIds.ViewIds.tubiao);
            holder.iconTagText = (TextView) convertView.findViewById(ResourceIds.ViewIds.tubiao);
            holder.checkBox = (CheckBox)convertView.findViewById(ResourceIds.ViewIds.cb_check);
            convertView.setTag(holder);
        }else {
            holder = (ParentViewHolder) convertView.getTag();
        }
        ContactModel item = contacts.get(position);
        // Detached while setChecked runs so binding a recycled row does not fire the listener;
        // attached afterwards for this position.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(item.isCHECK());
        holder.checkBox.setOnCheckedChangeListener(new ParentCheckListener(position));
        String[] groupTrees;
        // An empty name splits to a single empty element, and that empty text is shown as the
        // name. "Dept-Team" gives label "Dept" and name "Team".
        if(StringUtils.isEmpty(item.getGROUP_NAME())){
            groupTrees = "".split("-");
        }else {
            groupTrees = item.getGROUP_NAME().split("-");
        }

        boolean isEmployee =  ("PERSON_NODE".equals(item.getNODE_TYPE()));

        int child_image = isEmployee ? ResourceIds.Drawable2.child_image: ResourceIds.Drawable.user_group;

        if(groupTrees.length == 1){
            holder.labelText.setText("");
            holder.labelText.setVisibility(View.GONE);
            holder.nameText.setText(groupTrees[0]);
            holder.nameText.setTag(item);
        }else{
            holder.labelText.setText(groupTrees.length > 0 ? groupTrees[0] : "");
            holder.labelText.setVisibility(View.VISIBLE);
            holder.nameText.setText(groupTrees.length > 1 ? groupTrees[1] : "");
            holder.nameText.setTag(item);
        }

        String imgUrl = item.getPHOTO_NAME();
        // With a photo name, the URL is the fixed thumbnail prefix plus that name, and the type's
        // default image serves as the placeholder.
        if(!StringUtils.isEmpty(imgUrl)){
            DisplayTypeUtils.displayHeadImg(holder.headImage, "http://images.cdn.example/thumb_" + imgUrl,
                    displayUtils.getHeader(child_image));
            holder.headImage.setTag("http://images.cdn.example/thumb_" + imgUrl);
        }else {
            holder.headImage.setImageResource(child_image);
        }

        // The text color is set on both branches, so a recycled row never keeps blue from a
        // registered person.
        if(isEmployee){
            holder.checkBox.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(item.getSTATE()) && item.getSTATE().equals("REGISTER")) {
                holder.nameText.setTextColor(Color.BLUE);
            }else{
                holder.nameText.setTextColor(Color.BLACK);
            }
            holder.countText.setVisibility(View.GONE);
        }else{
            holder.checkBox.setVisibility(View.GONE);
            holder.nameText.setTextColor(Color.BLACK);
            holder.iconTagText.setTag(item);
            holder.countText.setVisibility(View.GONE);
            // A non-empty user id overwrites any parent label with a fixed label and shows it.
            if(!StringUtils.isEmpty(item.getUSER_ID())){
                holder.labelText.setText("自建分组");
                holder.labelText.setVisibility(View.VISIBLE);
            }
        }

        holder.iconTagText.setVisibility(View.GONE);
        holder.iconText.setVisibility(View.GONE);

        // A row without a group code has no key for checkedItems, so its checkbox is hidden even
        // for a person.
        if(StringUtils.isEmpty(item.getGROUP_CODE())){
            holder.checkBox.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Appends each checked row in unspecified HashMap order without removing existing entries,
     * then passes that same list to the callback.
     */
    public void submitSelection(ParentSelectionCallback callback) {
        this.parentCallback = callback;
        for (String groupCode :
                checkedItems.keySet()) {
            selectedGroups.add(checkedItems.get(groupCode));
        }
        callback.onSelected(selectedGroups);
    }

    public void setSelectedGroups(List<ContactModel> groups) {
        this.selectedGroups = groups;
    }

    protected static class ParentViewHolder{
        public TextView labelText;
        public TextView countText;
        public TextView nameText;
        public ImageView headImage;
        public TextView iconText;
        public TextView iconTagText;
        public CheckBox checkBox;
    }

    /**
     * The position is fixed at bind time and read from contacts when the event fires.
     */
    public class ParentCheckListener implements CompoundButton.OnCheckedChangeListener{

        private int position;

        private ParentCheckListener(int position){
            this.position = position;
        }


        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if(isChecked){
                // A later tick on a row with the same group code replaces the earlier map entry.
                checkedItems.put(contacts.get(position).getGROUP_CODE(), contacts.get(position));
                contacts.get(position).setCHECK(true);
                // drop earlier selections under this group or under the same parent
                int i = 0;
                // Each selected entry needs a non-null parent code, since equals is called on it.
                // Ticking group G with parent P removes entries whose parent is G (its children)
                // or P (its siblings), and i-- re-tests the element that shifts into index i.
                while(i < selectedGroups.size()){
                    if(selectedGroups.get(i).getPARENT_GROUP_CODE().equals(contacts.get(position).getGROUP_CODE())
                            || selectedGroups.get(i).getPARENT_GROUP_CODE().equals(contacts.get(position).getPARENT_GROUP_CODE())){
                        selectedGroups.remove(i);
                        i--;
                    }
                    i++;
                }
            }else{
                // Only the map entry and the flag are undone; entries removed from selectedGroups
                // by an earlier tick are not restored.
                checkedItems.remove(contacts.get(position).getGROUP_CODE());
                contacts.get(position).setCHECK(false);
            }
            // Redraws every row so each checkbox follows its model's flag.
            notifyDataSetChanged();
        }
    }

}
