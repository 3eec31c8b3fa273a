/*
 * Binds a list of PersonCard objects to card rows and wires each row's buttons. Each button
 * carries its card in its view tag, and the listeners read it back on click. A delete runs through
 * confirmDelete, DeleteConfirmListener, the shared CardActionRequest and DeleteResultHandler, and
 * ends by asking the activity to refresh. The helper classes reach the package-visible context,
 * activity, deleteRequest and deleteHandler fields directly. The context must be a
 * MenuLookPersonIntroActivity and a FragmentBaseActivity, since both casts are made on it.
 */
package com.zalviren.personcard.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.utils.NetWorkUtil;
import com.bralevex.sdk.utils.ScreenParameterUtil;
import com.bralevex.sdk.widget.DialogOperateHint;
import com.zalviren.personcard.AppResources;
import com.zalviren.personcard.bean.PersonCard;
import com.zalviren.personcard.network.CardActionRequest;
import com.zalviren.personcard.ui.AddOrEditMyCardActivity;
import com.zalviren.personcard.ui.LookPersonCardActivity;
import com.zalviren.personcard.ui.MenuLookPersonIntroActivity;

import java.util.List;

/**
 * 列表适配器
 * 
 * 
 */
public class PersonCardListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<PersonCard> cards;
    /**
     * Package-visible so the listener and handler classes can show dialogs and start activities
     * through it.
     */
    Context context;
    /**
     * The constructor's cast of the same context; DeleteResultHandler calls refreshData on it.
     */
    MenuLookPersonIntroActivity activity;

    private DisplayTypeUtils displayUtils;
    /**
     * Created once and reconfigured by every confirmDelete call, so its listener always carries
     * the latest card and type.
     */
    private DialogOperateHint confirmDialog;
    private ScreenParameterUtil screenParams;
    private NetWorkUtil networkUtil;

    /**
     * 定位监听函数，数据在view的tag中
     */
    private OnClickListener lookLocationEvent = new LocateClickListener(this);

    /**
     * 删除回调函数
     */
    public Handler deleteHandler = new DeleteResultHandler(this);

    /**
     * 查看回调函数
     */
    public Handler lookupHandler = new LookupResultHandler(this);

    /**
     * 构造函数
     */

    public PersonCardListAdapter(Context context, List<PersonCard> models) {
        this.context = context;
        displayUtils = new DisplayTypeUtils();
        // The cast throws if the adapter is built with any other Context type.
        activity = ((MenuLookPersonIntroActivity) context);
        inflater = LayoutInflater.from(context);
        cards = models;
        screenParams = ScreenParameterUtil.getInstance(context);
        networkUtil = NetWorkUtil.getInstance(context);
        confirmDialog = new DialogOperateHint(this.context,
                AppResources.StyleRes.dialog_hint);
    }

    public int getCount() {
        // The row count is the size of the list passed in, which is held by reference.
        return cards.size();
    }

    public Object getItem(int id) {
        // Returns no item object and id 0 for every row.
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    /**
     * Reset and refilled on every getView call, from either a new row or the holder stored in a
     * recycled row's tag.
     */
    private CardViewHolder holder = null;
    /**
     * Null until the first confirmed delete; DeleteConfirmListener creates it then and reuses it
     * afterwards.
     */
    CardActionRequest deleteRequest;

    public View getView(int position, View convertView, ViewGroup parent) {
        holder = null;
        // A new row looks up all its views once and keeps them in the holder. A recycled row reads
        // the holder back from its tag.
        if (convertView == null) {

            convertView = inflater.inflate(
                    AppResources.LayoutRes.adapter_my_card_libary_item, null);

            holder = new CardViewHolder();
            holder.headImage = (ImageView) convertView
                    .findViewById(AppResources.IdRes.img_head);
            holder.cardType = (TextView) convertView
                    .findViewById(AppResources.IdRes.tv_card_type);
            holder.name = (TextView) convertView
                    .findViewById(AppResources.IdRes.tv_name);
            holder.duty = (TextView) convertView
                    .findViewById(AppResources.IdRes.tv_duty);
            holder.phone = (TextView) convertView
                    .findViewById(AppResources.IdRes.tv_phone);
            holder.company = (TextView) convertView
                    .findViewById(AppResources.IdRes.tv_company_name);
            holder.address = (TextView) convertView
                    .findViewById(AppResources.IdRes.tv_company_address);
            holder.addressIcon = (ImageView) convertView
                    .findViewById(AppResources.IdRes.img_address);
            holder.companyFix = (TextView) convertView
                    .findViewById(AppResources.IdRes.tv_company_fix);
            holder.companyTelephone = (TextView) convertView
                    .findViewById(AppResources.IdRes.tv_company_telephone);
            holder.companyEmail = (TextView) convertView
                    .findViewById(AppResources.IdRes.tv_company_email);

            holder.operateLayout = (LinearLayout) convertView
                    .findViewById(AppResources.IdRes.lay_my_card_operate);
            holder.editLayout = (LinearLayout) convertView
                    .findViewById(AppResources.IdRes.lay_my_card_edit);
            holder.deleteLayout = (LinearLayout) convertView
                    .findViewById(AppResources.IdRes.lay_my_card_delete);
            holder.detailLayout = (LinearLayout) convertView
                    .findViewById(AppResources.IdRes.lay_my_card_detail);
            holder.toastLayout = (LinearLayout) convertView
                    .findViewById(AppResources.IdRes.lay_my_card_ctoast);
            holder.toastHint = (TextView) convertView
                    .findViewById(AppResources.IdRes.img_toast_hint);

            holder.contactOperateLayout = (LinearLayout) convertView
                    .findViewById(AppResources.IdRes.lay_contact_operate);
            holder.contactDeleteLayout = (LinearLayout) convertView
                    .findViewById(AppResources.IdRes.lay_contact_delete);
            holder.contactDetailLayout = (LinearLayout) convertView
                    .findViewById(AppResources.IdRes.lay_contact_detail);

            convertView.setTag(holder);
        } else {
            holder = (CardViewHolder) convertView.getTag();
        }
        PersonCard card = cards.get(position);
        // The name line is the company name followed by " / ".
        holder.name.setText(card.getCompanyName() + " / ");

        // The value from getTel is held in duty, and the value from getDuty in tel.
        String duty = card.getTel();
        String tel = card.getDuty();

        if (StringUtils.isEmail(duty)) {
            duty = "";
        }
        String posts = !StringUtils.isEmail(tel) ? duty + "\t" + tel : duty;
        holder.duty.setText(posts);
        holder.duty.setTypeface(Typeface.MONOSPACE, Typeface.ITALIC);
        holder.phone.setText(card.getEmail());
        holder.phone.setTypeface(Typeface.MONOSPACE, Typeface.ITALIC);
        holder.company.setText(card.getPhone());

        holder.address.setText(card.getPhotoNames());

        holder.companyFix.setText(card.getDepartment());
        holder.companyTelephone.setText(card.getPosition());
        holder.companyEmail.setText(card.getWebsite());

        // Both branches set the text and the padding, so a recycled row keeps neither from its
        // earlier card. A checked card gets 16, 15, 0 and 10 dp of padding; an unchecked one gets
        // only the 10 dp bottom padding.
        if (card.isChecked()) {
            holder.cardType.setText(card.getCompanyAddress());
            holder.cardType.setPadding(screenParams.dipsTopixs(16), screenParams.dipsTopixs(15), 0,
                    screenParams.dipsTopixs(10));
        } else {
            holder.cardType.setText("");
            holder.cardType.setPadding(0, 0, 0, screenParams.dipsTopixs(10));
        }
        // 显示的图标
        if (card.isShared()) {
            holder.operateLayout.setVisibility(View.VISIBLE);
            holder.contactOperateLayout.setVisibility(View.GONE);
        } else {
            holder.operateLayout.setVisibility(View.GONE);
            holder.contactOperateLayout.setVisibility(View.VISIBLE);
        }
        // 头像的处理
        int imgHeader = AppResources.DrawableRes.img_default_company_logo;
        String namePath = card.getGroupName();
        // A non-empty group name is appended to the thumbnail URL prefix and loaded, with the
        // default logo as the header placeholder. An empty name shows the logo directly.
        if (!StringUtils.isEmpty(namePath)) {
            DisplayTypeUtils.displayHeadImg(
                    holder.headImage,
                    "http://cdn.example/thumb_"
                            + namePath,
                    displayUtils.getHeader(imgHeader));
        } else {
            holder.headImage.setImageResource(imgHeader);
        }

        if (card.isFavorite()) {
            holder.deleteLayout.setVisibility(View.VISIBLE);
        } else {
            holder.deleteLayout.setVisibility(View.GONE);
        }

        // A positive total shows as the badge number. Zero or less makes the badge INVISIBLE,
        // which keeps its space, and clears the old text.
        if (card.getTotal() > 0) {
            holder.toastHint.setVisibility(View.VISIBLE);
            holder.toastHint.setText(card.getTotal() + "");
        } else {
            holder.toastHint.setVisibility(View.INVISIBLE);
            holder.toastHint.setText("");
        }

        // The tag is set even when the icon is hidden, so a click always finds the current card.
        holder.addressIcon.setTag(card);
        if (card.isVisible()) {
            holder.addressIcon.setVisibility(View.VISIBLE);
        } else {
            holder.addressIcon.setVisibility(View.GONE);
        }
        holder.addressIcon.setOnClickListener(lookLocationEvent);

        holder.editLayout.setTag(card);
        // Every bind creates a fresh listener for each button, but each one reads its card from
        // the tag set just before it.
        holder.editLayout.setOnClickListener(new EditListener());

        holder.deleteLayout.setTag(card);
        holder.deleteLayout.setOnClickListener(new DeleteMeListener());

        holder.toastLayout.setTag(card);
        holder.toastLayout.setOnClickListener(new MsgCenterListener());

        holder.detailLayout.setTag(card);
        holder.detailLayout.setOnClickListener(new ViewDetailListener());

        // 收藏的按钮操作
        holder.contactDeleteLayout.setTag(card);
        holder.contactDeleteLayout.setOnClickListener(new DeleteOtherListener());

        holder.contactDetailLayout.setTag(card);
        holder.contactDetailLayout.setOnClickListener(new DetailListener());

        // Guest mode hides the edit button. EditListener checks guest mode again on click.
        if (((FragmentBaseActivity) context).isGuestMode()) {
            holder.editLayout.setVisibility(View.GONE);
        } else {
            holder.editLayout.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Static, so a holder keeps no reference to the adapter.
     */
    protected static class CardViewHolder {
        public ImageView headImage;
        public TextView cardType;
        public TextView name;
        public TextView duty;
        public TextView phone;
        public TextView company;
        public TextView address;
        public ImageView addressIcon;
        public TextView companyFix;
        public TextView companyTelephone;
        public TextView companyEmail;

        public LinearLayout operateLayout;
        public LinearLayout editLayout;
        public LinearLayout deleteLayout;
        public LinearLayout toastLayout;
        public LinearLayout detailLayout;
        public TextView toastHint;

        public LinearLayout contactOperateLayout;
        public LinearLayout contactDeleteLayout;
        public LinearLayout contactDetailLayout;
    }

    /**
     * Puts the confirm and cancel labels and the question text on the shared dialog. It then gives
     * the dialog a DeleteConfirmListener that carries this card and the type "me" or "other".
     */
    public void confirmDelete(PersonCard card, String operateType) {
        confirmDialog.setYes("确定");
        confirmDialog.setNo("取消");
        confirmDialog.initData("确定删除吗?", 1);
        confirmDialog.setMyButtonOperateListener(new DeleteConfirmListener(
                this, operateType, card));
    }

    /**
     * 查看点击处理，查看详情
     * 
     */
    public class ViewDetailListener implements OnClickListener {
        /**
         * Opens LookPersonCardActivity with the tagged card stored serialized under "object".
         */
        @Override
        public void onClick(View v) {
            PersonCard card = (PersonCard) v.getTag();
            Intent intent = new Intent(context, LookPersonCardActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("object", card);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    /**
     * 编辑点击处理，转到编辑页面
     * 
     */
    public class EditListener implements OnClickListener {
        /**
         * A guest gets the guest guide. Anyone else opens the edit screen with operate_type "edit"
         * and the card under "object".
         */
        @Override
        public void onClick(View v) {
            if (((FragmentBaseActivity) context).isGuestMode()) {
                ((FragmentBaseActivity) context).guestGuide();
            } else {
                PersonCard card = (PersonCard) v.getTag();
                Intent intent = new Intent(context, AddOrEditMyCardActivity.class);
                intent.putExtra("operate_type", "edit");
                Bundle bundle = new Bundle();
                bundle.putSerializable("object", card);
                intent.putExtras(bundle);
                ((Activity) context).startActivityForResult(intent, 1);
            }
        }
    }

    /**
     * 删除点击处理，删除名片
     * 
     */
    public class DeleteMeListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            // A guest gets the guest guide, and an offline device gets the no-network alert.
            // Otherwise the user is asked to confirm deleting the tagged card with type "me".
            if (((FragmentBaseActivity) context).isGuestMode()) {
                ((FragmentBaseActivity) context).guestGuide();
            } else if (!NetWorkUtil.isOpenNetwork()) {
                ((FragmentBaseActivity) context).displayAlertMessage(context
                        .getResources().getString(AppResources.StringRes.not_net));
            } else {
                PersonCard card = (PersonCard) v.getTag();
                confirmDelete(card, "me");
            }
        }
    }

    /**
     * 删除点击处理，删除名片
     * 
     */
    public class DeleteOtherListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            // Same checks as DeleteMeListener, but the confirmation carries type "other", so the
            // request submits "OTHER".
            if (((FragmentBaseActivity) context).isGuestMode()) {
                ((FragmentBaseActivity) context).guestGuide();
            } else if (!NetWorkUtil.isOpenNetwork()) {
                ((FragmentBaseActivity) context).displayAlertMessage(context
                        .getResources().getString(AppResources.StringRes.not_net));
            } else {
                PersonCard card = (PersonCard) v.getTag();
                confirmDelete(card, "other");
            }
        }
    }

    /**
     * 跳转到消息中心
     * 
     */
    public class MsgCenterListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            // A guest gets the guest guide. Anyone else opens the message center for this card.
            if (((FragmentBaseActivity) context).isGuestMode()) {
                ((FragmentBaseActivity) context).guestGuide();
            } else {
                PersonCard card = (PersonCard) v.getTag();
                Intent intent = new Intent();
                // The target is named by a class name string, so it is resolved only at run time.
                // The NEW_TASK flag lets the start work from any kind of Context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClassName(
                        context,
                        "com.zalviren.messagecenter.ui.MsgCenterMainActivity");
                intent.putExtra("fromModule", "vCard");
                // The card's getAboutMe value is sent as cardid, the same value the delete request
                // submits.
                intent.putExtra("cardid", card.getAboutMe());
                context.startActivity(intent);
            }
        }
    }

    /**
     * 查看点击处理，查看详情
     * 
     */
    public class DetailListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            // Does the same as ViewDetailListener and is used for the contact detail button.
            PersonCard card = (PersonCard) v.getTag();
            Intent intent = new Intent(context, LookPersonCardActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("object", card);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }
}
