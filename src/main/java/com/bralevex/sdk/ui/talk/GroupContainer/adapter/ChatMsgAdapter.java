package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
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
import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.common.FileUtils;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.TransitionDefaults;
import com.bralevex.sdk.utils.TransferFace;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.List;

public class ChatMsgAdapter extends BaseAdapter {

	private Context context;
    private LayoutInflater inflater;
    private int layoutId;//文件布局id
    private List<ChatMsg> msgs;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	private SimpleDateFormat shortDateFormat = new SimpleDateFormat("MM月dd日 HH:mm");

    private TransferFace faceTransfer = null;
    private DisplayTypeUtils displayUtils;
    static class ChatViewHolder {
		public TextView contactName;
		public TextView msgContent;
		public TextView timeText;
		public TextView badge;//badge
		public TextView telText;//电话号码显示
		public ImageView headImage;//头像
	}

    public ChatMsgAdapter(Context context, List<ChatMsg> msgs, int layoutId) {
        this.context = context;
		inflater = LayoutInflater.from(context);
		this.layoutId = layoutId;
		this.msgs = msgs;
		faceTransfer = new TransferFace(context);
		faceTransfer.init();
		displayUtils = new DisplayTypeUtils();
	}
	
	@Override
	public int getCount() {
		return msgs.size();
	}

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

		ChatViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(layoutId, null);
            viewHolder = new ChatViewHolder();
            viewHolder.contactName = (TextView) convertView.findViewById(com.bralevex.sdk.ResourceIds.ViewIds.home_item_contact_name);
            viewHolder.msgContent = (TextView) convertView.findViewById(com.bralevex.sdk.ResourceIds.ViewIds.home_item_contact_msg_content);
            viewHolder.timeText = (TextView) convertView.findViewById(com.bralevex.sdk.ResourceIds.ViewIds.tv_datetime);
            viewHolder.badge = (TextView) convertView.findViewById(com.bralevex.sdk.ResourceIds.ViewIds.home_item_contact_h);
            viewHolder.telText=(TextView) convertView.findViewById(com.bralevex.sdk.ResourceIds.ViewIds.home_item_contact_msg_tel);
            viewHolder.headImage=(ImageView) convertView.findViewById(com.bralevex.sdk.ResourceIds.ViewIds.home_item_contact_head);
            convertView.setTag(viewHolder);
            // The animation runs only when a row is first inflated, not when a recycled row is
            // rebound.
            new ViewAnimator().animate(viewHolder.headImage, TransitionDefaults.defaultTransition);
        }
        else {
            viewHolder = (ChatViewHolder) convertView.getTag();
        }

        //数字角标
        viewHolder.badge.setBackgroundDrawable(loadScaledDrawable(Drawable2.sign));

		ChatMsg msg = msgs.get(position);
        boolean isGroup;
        // A conversation counts as a group when its SECTION contains "MULTI-".
        if(msg.getSECTION().indexOf("MULTI-")>-1){
            isGroup=true;
        }else{
            isGroup=false;
        }
        viewHolder.contactName.setTag(msg);
        String subject="";
        Logger.e("listItemView.pic", viewHolder.headImage + "");
        // Messages sent by the current user never get a sender prefix. Messages from others get
        // "name:" only in group chats.
        if(MyApplication.getGUID().equals(msg.getSEND_USER_GUIDS()))//如果是自己发的消息
        {
        }
        else
        {
            if(isGroup){
                subject=msg.getSENDER_USER_NAME()+":";
            }
        }
        if(msg.getCONTEXT_TYPE().equals("VOICE")){
            viewHolder.msgContent.setText(subject+"[语音]");
        }else if(msg.getCONTEXT_TYPE().equals("IMAGE")){
            viewHolder.msgContent.setText(subject+"[图片]");
        }else if(msg.getCONTEXT_TYPE().equals("VIDEO")){//视频
            viewHolder.msgContent.setText(subject+"[视频]");
        }else{
            String strmsg= msg.getCONTEXT();
            strmsg=subject+strmsg;
            // Face conversion runs only when the text contains "[/". Other text is shown as is.
            if(strmsg.indexOf("[/")>=0)
                viewHolder.msgContent.setText(faceTransfer.replaceString(strmsg));
            else
                viewHolder.msgContent.setText(strmsg);
        }

        // A count of zero or less hides the badge, and any count above 99 shows "99+".
        if (msg.getNewMsgCount() > 0) {
            if(msg.getNewMsgCount()>99){
                viewHolder.badge.setText("99+");
            }else{
                viewHolder.badge.setText(""+msg.getNewMsgCount());
            }

            viewHolder.badge.setVisibility(View.VISIBLE);
        }
        else {
            viewHolder.badge.setText("");
            viewHolder.badge.setVisibility(View.GONE);
        }
        viewHolder.telText.setVisibility(View.GONE);
        if(!isGroup){
            int id=Drawable2.child_image;
            String face=msg.getSENDER_USER_FACE();
            if(!StringUtils.isEmpty(face)){
                String headUrl="http://cdn.example/thumb_"+face;
                DisplayTypeUtils.displayHeadImg(viewHolder.headImage, headUrl, displayUtils.getSessionHeader(id));
                viewHolder.headImage.setTag(headUrl);
            }else{
                viewHolder.headImage.setImageResource(id);
            }
            // In one-to-one chats the other party is shown, so the receiver name is used when the
            // current user is the sender.
            if(MyApplication.getUseID().equals(msg.getSENDER_USER_ID())){
                viewHolder.contactName.setText(msg.getRECEIVER_USER_NAME());
            }else {
                viewHolder.contactName.setText(msg.getSENDER_USER_NAME());
            }
        }else{
            int id=ResourceIds.Drawable.user_group;
            String headUrl="";
            // This one section name gets a fixed image instead of the loaded group head.
            if(msg.getSECTIONNAME().equals("上线保障组")){
                viewHolder.headImage.setImageResource(ResourceIds.Drawable.yt_default);
            }else{
                DisplayTypeUtils.displayHeadImg(viewHolder.headImage, headUrl, displayUtils.getSessionHeader(id));
            }
            viewHolder.contactName.setText(msg.getSECTIONNAME());
        }
        String createTime = msg.getCreateTime();
        viewHolder.timeText.setText(StringUtils.friendly_time(createTime));


        // The context must be a FragmentBaseActivity, or this cast throws ClassCastException.
        if(((FragmentBaseActivity)(context)).isGuestMode()==true){
            viewHolder.msgContent.setSingleLine(false);
        }else {
            viewHolder.msgContent.setSingleLine(true);
        }


        return convertView;
	}

	/**
	 * Scales a raw drawable resource by screen height relative to 1080 pixels. The result depends
	 * only on the resource and the display metrics.
	 */
	public Drawable loadScaledDrawable(int resString){
		DisplayMetrics dm = new DisplayMetrics();
		dm = context.getResources().getDisplayMetrics();
		int defaultWidth = dm.widthPixels;
		int defaultHeight = dm.heightPixels;

		if(defaultHeight<640){
			defaultHeight = 640;
		}

		// If decoding fails, bitmap stays null and the returned BitmapDrawable wraps a null
		// bitmap.
		InputStream in = context.getResources().openRawResource(resString);
		Bitmap bitmap = BitmapFactory.decodeStream(in);
		FileUtils.closeQuietly(in);

		if(bitmap != null){
			int width = bitmap.getWidth();
			int height = bitmap.getHeight();
			// scale relative to a 1080px reference height (integer division before the float divide)
			double ratioW = (float)(defaultHeight*width/1080)/width;
			// Each axis truncates separately, so the width and height ratios can differ slightly
			// and the image does not keep its exact aspect.
			double ratioH = (float)(defaultHeight*height/1080)/height;
			Matrix matrix = new Matrix();
			matrix.postScale((float)(ratioW),(float)(ratioH));

			bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
		}

		TypedValue value = new TypedValue();    
		Resources resources = context.getResources();
		FileUtils.closeQuietly(resources.openRawResource(resString,value));
		return new BitmapDrawable(resources, bitmap);
	}


}
