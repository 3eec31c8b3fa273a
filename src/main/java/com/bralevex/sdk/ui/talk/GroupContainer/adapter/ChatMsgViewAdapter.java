/*
 * Turns a list of ChatMessageInfo into chat rows for a list view, choosing one of eight row
 * layouts from each message's status value. getView inflates a new row or reuses a recycled one,
 * takes its view holder from the view tag, and passes the message and holder to one bind method.
 * That method fills the header (time, name, avatar) and the body (text with faces or a highlighted
 * reply name, image, voice length or video thumbnail), then attaches listeners. Statuses 0–3 use
 * the Right holders and bindHeadAndInfo; statuses 4–7 use the Left holders, bindFallbackHead and a
 * reply control. The bind methods share the adapter's listeners, the font preference, the storage
 * flag and the handler passed to the constructor. Long presses can reach showActionMenu, and video
 * taps can reach playOrDownloadVideo.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.logical.request.VideoDownloadTask;
import com.bralevex.sdk.logical.request.VoiceMsgLoader;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.media.PlayVideoActivity;
import com.bralevex.sdk.ui.talk.GroupContainer.ChatMessageInfo;
import com.bralevex.sdk.ui.talk.GroupContainer.ChatMessageInfo.MessageType;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.ChatViewHolders.BaseViewHolder;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.ChatViewHolders.LeftImageViewHolder;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.ChatViewHolders.LeftTextViewHolder;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.ChatViewHolders.LeftVideoViewHolder;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.ChatViewHolders.LeftVoiceViewHolder;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.ChatViewHolders.RightImageViewHolder;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.ChatViewHolders.RightTextViewHolder;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.ChatViewHolders.RightVideoViewHolder;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.ChatViewHolders.RightVoiceViewHolder;
import com.bralevex.sdk.utils.NetWorkUtil;
import com.bralevex.sdk.utils.SmileyParser;
import com.bralevex.sdk.utils.TransferFace;
import com.bralevex.sdk.widget.ActionItem;
import com.bralevex.sdk.widget.CircleProgressBar;
import com.bralevex.sdk.widget.QuickAction;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

// 1 发送的图片
// 2 发送的音频
// 3 发送的视频
// 0 文字对话项

/**
 * 聊天信息适配器
 *
 */
public class ChatMsgViewAdapter extends BaseAdapter {

	/**
	 * Host activity, used to inflate rows, start video playback, show alerts and load drawables.
	 */
	FragmentBaseActivity activity;

	/**
	 * Backing list, held by reference rather than copied; getCount, getItem and getView read it
	 * directly, so the caller must call notifyDataSetChanged after changing it.
	 */
	List<ChatMessageInfo> messages;
	private LayoutInflater inflater;
	/**
	 * Converts face markers in message text to images; init runs once in the constructor, before
	 * any row is bound.
	 */
	private TransferFace faceConverter = null;
	/**
	 * Set once in the constructor; when false, image rows get no picture load and no click
	 * listener.
	 */
	private boolean sdCardMounted = false;
	/**
	 * Handed to every VideoDownloadTask and VoiceMsgLoader this adapter creates.
	 */
	Handler handler;
	/**
	 * The "chat_set" preferences, which applyFontSize reads on every text bind.
	 */
	private SharedPreferences prefs;
	private DisplayTypeUtils displayUtils;
	private NetWorkUtil netWorkUtil;
	/**
	 * When true, every row hides its sender name and showActionMenu leaves out the reply item.
	 */
	private boolean hideNames;

	/**
	 * One instance serves every row; each bind puts the message, or a related view, in the tag of
	 * the view it attaches a listener to.
	 */
	private View.OnClickListener imageClickListener = new ImageClickListener(this);

	private View.OnLongClickListener longClickListener = new ImageLongClickListener(this);

	private View.OnClickListener resendClickListener = new MessageClickListener(this);

	/**
	 * The storage state is checked only here, so mounting or unmounting storage later does not
	 * change sdCardMounted for this adapter.
	 */
	public ChatMsgViewAdapter(FragmentBaseActivity activity, List<ChatMessageInfo> messages, Handler handler) {
		this.activity = activity;
		this.messages = messages;
		inflater = LayoutInflater.from(activity);
		faceConverter = new TransferFace(activity);
		faceConverter.init();
		this.handler = handler;
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			sdCardMounted = true;
		}
		prefs = activity.getSharedPreferences("chat_set", Context.MODE_PRIVATE);
		displayUtils = new DisplayTypeUtils();
		netWorkUtil = NetWorkUtil.getInstance(activity);
	}


	public void setHideNames(boolean hideNames) {
		this.hideNames = hideNames;
	}


	public List<ChatMessageInfo> getMessages() {
		return this.messages;
	}

	public int getCount() {
		return messages.size();
	}

	public Object getItem(int position) {
		return messages.get(position);
	}

	/**
	 * The position doubles as the id, so ids shift when messages are inserted or removed.
	 */
	public long getItemId(int position) {
		return position;
	}

	/**
	 * The message status is used directly as the view type, so it must lie in 0–7 to match
	 * getViewTypeCount; if the lookup throws, type 0 is returned.
	 */
	@Override
	public int getItemViewType(int position) {
		super.getItemViewType(position);
		int type = 0;
		try {
			type = messages.get(position).getStatus();
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("getItemViewType::" + position + " is " + type);
		return type;
	}

	/**
	 * Eight layouts: four outgoing-side rows (types 0–3) and four incoming-side rows (types 4–7).
	 */
	public int getViewTypeCount() {
		System.out.println("getViewTypeCount is " + 8);
		return 8;
	}

	/**
	 * Only the holder variable that matches viewType gets assigned; the other seven stay null and
	 * are never passed on.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		RightTextViewHolder rightTextViewHolder = null;
		RightImageViewHolder rightImageViewHolder = null;
		RightVoiceViewHolder rightVoiceViewHolder = null;
		RightVideoViewHolder rightVideoViewHolder = null;
		LeftTextViewHolder leftTextViewHolder = null;
		LeftImageViewHolder leftImageViewHolder = null;
		LeftVoiceViewHolder leftVoiceViewHolder = null;
		LeftVideoViewHolder leftVideoViewHolder = null;

		ChatMessageInfo info = messages.get(position);
		int viewType = getItemViewType(position);

		// Inflating with parent and false takes layout parameters from the list without attaching
		// the row, which the list view does itself.
		if (convertView == null) {
			switch (viewType) {
				case 0:
					convertView = inflater.inflate(
							ResourceIds.LayoutRes.chatting_item_msg_type_zero, parent, false);
					rightTextViewHolder = new RightTextViewHolder();
					rightTextViewHolder.bindViews(rightTextViewHolder, convertView);
					convertView.setTag(rightTextViewHolder);
					break;
				case 1:
					convertView = inflater.inflate(
							ResourceIds.LayoutRes.chatting_item_msg_type_one, parent, false);
					rightImageViewHolder = new RightImageViewHolder();
					rightImageViewHolder.bindViews(rightImageViewHolder, convertView);
					convertView.setTag(rightImageViewHolder);
					break;
				case 2:
					convertView = inflater.inflate(
							ResourceIds.LayoutRes.chatting_item_msg_type_two, parent, false);
					rightVoiceViewHolder = new RightVoiceViewHolder();
					rightVoiceViewHolder.bindViews(rightVoiceViewHolder, convertView);
					convertView.setTag(rightVoiceViewHolder);
					break;
				case 3:
					convertView = inflater.inflate(
							ResourceIds.LayoutRes.chatting_item_msg_type_three,
							parent, false);
					rightVideoViewHolder = new RightVideoViewHolder();
					rightVideoViewHolder.bindViews(rightVideoViewHolder, convertView);
					convertView.setTag(rightVideoViewHolder);
					break;
				case 4:
					convertView = inflater.inflate(
							ResourceIds.LayoutRes.chatting_item_msg_type_four, parent,
							false);
					leftTextViewHolder = new LeftTextViewHolder();
					leftTextViewHolder.bindViews(leftTextViewHolder, convertView);
					convertView.setTag(leftTextViewHolder);
					break;
				case 5:
					convertView = inflater.inflate(
							ResourceIds.LayoutRes.chatting_item_msg_type_five, parent,
							false);
					leftImageViewHolder = new LeftImageViewHolder();
					leftImageViewHolder.bindViews(leftImageViewHolder, convertView);
					convertView.setTag(leftImageViewHolder);
					break;
				case 6:
					convertView = inflater.inflate(
							ResourceIds.LayoutRes.chatting_item_msg_type_six, parent,
							false);
					leftVoiceViewHolder = new LeftVoiceViewHolder();
					leftVoiceViewHolder.bindViews(leftVoiceViewHolder, convertView);
					convertView.setTag(leftVoiceViewHolder);
					break;
				case 7:
					convertView = inflater.inflate(
							ResourceIds.LayoutRes.chatting_item_msg_type_seven,
							parent, false);
					leftVideoViewHolder = new LeftVideoViewHolder();
					leftVideoViewHolder.bindViews(leftVideoViewHolder, convertView);
					convertView.setTag(leftVideoViewHolder);
					break;
				default:
					break;
			}
		} else {
			// A recycled view is only handed back for the same view type, so the tag cast matches
			// the holder created when that view was inflated.
			switch (viewType) {
				case 0:
					rightTextViewHolder = (RightTextViewHolder) convertView.getTag();
					break;
				case 1:
					rightImageViewHolder = (RightImageViewHolder) convertView.getTag();
					break;
				case 2:
					rightVoiceViewHolder = (RightVoiceViewHolder) convertView.getTag();
					break;
				case 3:
					rightVideoViewHolder = (RightVideoViewHolder) convertView.getTag();
					break;
				case 4:
					leftTextViewHolder = (LeftTextViewHolder) convertView.getTag();
					break;
				case 5:
					leftImageViewHolder = (LeftImageViewHolder) convertView.getTag();
					break;
				case 6:
					leftVoiceViewHolder = (LeftVoiceViewHolder) convertView.getTag();
					break;
				case 7:
					leftVideoViewHolder = (LeftVideoViewHolder) convertView.getTag();
					break;
				default:
					break;
			}
		}

		// Mapping used here: 0 bindTextItem, 1 bindTextLeftItem, 2 bindTextRightItem, 3
		// bindVideoLeftItem, 4 bindReplyItem, 5 bindImageItem, 6 bindVoiceItem, 7 bindVideoItem.
		switch (viewType) {
			case 0:
				bindTextItem(info, rightTextViewHolder);
				break;
			case 1:
				bindTextLeftItem(info, rightImageViewHolder);
				break;
			case 2:
				bindTextRightItem(info, rightVoiceViewHolder);
				break;
			case 3:
				bindVideoLeftItem(info, rightVideoViewHolder);
				break;
			case 4:
				bindReplyItem(info, leftTextViewHolder);
				break;
			case 5:
				bindImageItem(info, leftImageViewHolder);
				break;
			case 6:
				bindVoiceItem(info, leftVoiceViewHolder);
				break;
			case 7:
				bindVideoItem(info, leftVideoViewHolder);
				break;
			default:
				break;
		}

		return convertView;
	}

	/**
	 * @param infos 消息列表
	 * @return 消息中的所有图片
	 */
	List<String> getImagePaths(List<ChatMessageInfo> infos) {
		// Collects the avatar field of every pic message in list order and keeps duplicates, so
		// the result lines up with indexOfPath.
		List<String> paths = new ArrayList<String>();
		for (ChatMessageInfo info : infos) {
			if (info.getType() == MessageType.pic) {
				paths.add(info.getAvatar());
			}
		}
		return paths;
	}

	/**
	 * @param path 图片路径
	 * @param paths 所有图片路径
	 * @return path 最后一次出现的位置，未找到时为 0
	 */
	int indexOfPath(String path, List<String> paths) {
		// Example: for paths [a, b, a], path a gives 2 and path c gives 0, the same as a match at
		// index 0; a null path throws from equals.
		int ind = 0;
		for (int i = 0; i < paths.size(); i++) {
			if (path.equals(paths.get(i))) {
				ind = i;
			}
		}
		return ind;
	}

	/**
	 * The local file is savePath plus mDownVideo plus the message thumbnail name; if it exists, it
	 * is played at once with its path, duration and byte size as extras.
	 */
	public void playOrDownloadVideo(ChatMessageInfo info, ImageView video, final CircleProgressBar progress) {
		File videoFile = new File(AppConfig.getInstance_2().savePath
				+ AppConfig.getInstance_2().mDownVideo + info.getThumbnail());

		Log.d("pppp", AppConfig.getInstance_2().savePath + AppConfig.getInstance_2().mDownVideo + info.getThumbnail());
		if (videoFile.exists()) {

			Intent intent = new Intent(activity, PlayVideoActivity.class);
			intent.putExtra("path", AppConfig.getInstance_2().savePath
					+ AppConfig.getInstance_2().mDownVideo + info.getThumbnail());
			intent.putExtra("time", info.getTime());
			intent.putExtra("filesize", videoFile.length());
			activity.startActivity(intent);

		} else {
			// A missing file is only fetched over Wi-Fi; without Wi-Fi only an alert is shown
			// (please download on Wi-Fi).
			if (!NetWorkUtil.isWifiConnected()) {
				activity.displayAlertMessage("请在WIFI下下载!");
			} else {
				// The downloaded flag marks a download in progress here, so a second tap shows the
				// "downloading" alert instead of starting another task.
				if (info.isDownloaded())
					activity.displayAlertMessage("视频正在下载中...");
				else {
					// Set before the task starts so that bindVideoItem shows the progress bar and
					// default image if the row is rebound while downloading.
					info.setDownloaded(true);
					progress.setVisibility(View.VISIBLE);
					VideoDownloadTask videoDown = new VideoDownloadTask(activity, handler, null, progress);
					videoDown.setImageView(video);
					videoDown.setChatMessage(info);
					videoDown.download(info.getThumbnail());
				}
			}
		}

	}

	// 长按消息时弹出的操作菜单
	void showActionMenu(View view, ChatMessageInfo info) {
		// Item ids used: 1 delete, 2 copy, 3 resend, 4 forward, 8 reply; MessageActionListener
		// receives the message to act on.
		QuickAction action = new QuickAction(activity, 0);
		action.setTag(info);
		action.addActionItem(new ActionItem(1, "删除"));
		System.out.println("sss: " + info.getType());
		// For video, resend is offered only if the message is not visible and the local file
		// exists; without Wi-Fi the method returns before show, so no menu appears at all.
		if (info.getType() == MessageType.video) {
			if (!info.isVisible() && new File(AppConfig.getInstance_2().savePath
					+ AppConfig.getInstance_2().mDownVideo + info.getThumbnail()).exists()) {
				if (!NetWorkUtil.isWifiConnected()) {
					activity.displayAlertMessage("请在WIFI下重发!");
					return;
				}
				action.addActionItem(new ActionItem(3, "重发"));
			}
		} else {
			// For other types, resend appears when the message is not visible, copy and forward
			// only for text, and reply only when names are shown and canReply is true.
			if (!info.isVisible()) {
				action.addActionItem(new ActionItem(3, "重发"));
			}
			if (info.getType() == MessageType.text) {
				action.addActionItem(new ActionItem(2, "复制"));
				action.addActionItem(new ActionItem(4, "转发"));
			}
			if (!hideNames && info.canReply()) {
				action.addActionItem(new ActionItem(8, "回复"));
			}
		}
		action.setOnActionItemClickListener(new MessageActionListener(this, info));
		action.show(view);
	}

	Handler replyHandler;

	Handler updateHandler;

	ImageView imageView;

	public void setReplyHandler(Handler replyHandler) {
		this.replyHandler = replyHandler;
	}

	public void setUpdateHandler(Handler updateHandler) {
		this.updateHandler = updateHandler;
	}

	/**
	 * Incoming text row: the reply control is hidden for notify messages, otherwise it carries the
	 * message as its tag and uses the shared resend listener.
	 */
	public void bindReplyItem(ChatMessageInfo info, final LeftTextViewHolder holder) {
		bindFallbackHead(info, holder);

		if (info.isNotify()) {
			holder.reply.setVisibility(View.GONE);
		} else {
			holder.reply.setVisibility(View.VISIBLE);
			holder.reply.setOnClickListener(resendClickListener);

			holder.reply.setTag(info);
		}
		applyFontSize(holder.content);

		// Deleted messages always go through face conversion, whatever they contain.
		if (info.isDeleted()) {
			holder.content.setText(faceConverter
					.replaceString(info.getThumbnail()));
		} else {

			// Text containing "[/" is treated as holding face markers and is converted without any
			// reply highlight.
			if (info.getThumbnail().indexOf("[/") >= 0) {
				holder.content.setText(faceConverter.replaceString(info
						.getThumbnail()));
			} else {
				// The span covers '@' through the first ':' after it, inclusive. For "hi @Tom:
				// ok", atIndex is 3, colonIndex is 7 and replyName is "@Tom:", so the length passed is 5.
				// Only the length is passed, not the start offset.
				if (info.getThumbnail().indexOf("@") >= 0
						&& info.getThumbnail().indexOf(":", info.getThumbnail().indexOf("@")) >= 0) {
					int atIndex = info.getThumbnail().indexOf("@");
					int colonIndex = info.getThumbnail().indexOf(":", atIndex);
					String replyName = info.getThumbnail().substring(atIndex, colonIndex + 1);
					CharSequence coloredText = SmileyParser.updateReplyColor(
							info.getThumbnail(), replyName.length());
					holder.content.setText(coloredText);

				} else {
					holder.content.setText(info.getThumbnail());
				}
			}
		}
		holder.content.setVisibility(View.VISIBLE);
		// The long-press listener reads the message from this tag.
		holder.content.setTag(info);
		holder.content.setOnLongClickListener(longClickListener);
	}

	/**
	 * Outgoing-side header: the time comes from parsing the file-name field, and if parsing
	 * throws, the raw field is shown instead.
	 */
	private void bindHeadAndInfo(ChatMessageInfo info, BaseViewHolder holder) {
		try
		{
			holder.sendTime.setText(StringUtils.getDataStringByDate(StringUtils.toDate(info.getFileName())));
		}
		catch (Exception e)
		{
			holder.sendTime.setText(info.getFileName());
		}
		holder.userName.setText(info.getContent());
		if(hideNames){
			holder.userName.setVisibility(View.GONE);
		}else{
			holder.userName.setVisibility(View.VISIBLE);
		}


		// When the app has a USER_Face, every outgoing row shows that face with a "thumb_" prefix;
		// otherwise the message sender is used as the image name.
		String img_name = !StringUtils.isEmpty(MyApplication.getInstance().USER_Face)?"thumb_"+MyApplication.getInstance().USER_Face:info.getSender();

		// An empty name skips the network load and shows the child_image drawable; otherwise the
		// loaded URL is also stored as the avatar view's tag.
		if (!StringUtils.isEmpty(img_name)) {
			DisplayTypeUtils.displayHeadImg(holder.userHead, "http://avatar-host.example/"+img_name,
					displayUtils.getHeader(ResourceIds.Drawable2.child_image));

			holder.userHead.setTag("http://avatar-host.example/"+img_name);
		} else {
			holder.userHead
					.setImageResource(ResourceIds.Drawable2.child_image);
		}
	}

	// 左侧消息使用的头部信息，头像取自消息发送者
	private void bindFallbackHead(ChatMessageInfo info, BaseViewHolder holder) {
		// Same time and name handling as bindHeadAndInfo, but the avatar always comes from the
		// message sender.
		try {
			holder.sendTime.setText(StringUtils.getDataStringByDate(StringUtils
					.toDate(info.getFileName())));
		} catch (Exception e) {
			holder.sendTime.setText(info.getFileName());
		}
		holder.userName.setText(info.getContent());
		if(hideNames){
			holder.userName.setVisibility(View.GONE);
		}else{
			holder.userName.setVisibility(View.VISIBLE);
		}

		String img_name =info.getSender();
		System.out.println("img: "+img_name);

		if (!StringUtils.isEmpty(img_name)) {
			DisplayTypeUtils.displayHeadImg(holder.userHead, "http://avatar-host.example/"+img_name,
					displayUtils.getHeader(ResourceIds.Drawable2.child_image));

			holder.userHead.setTag("http://avatar-host.example/"+img_name);
		} else {
			holder.userHead
					.setImageResource(ResourceIds.Drawable2.child_image);
		}

	}

	/**
	 * Incoming image row: the reply control follows the same notify rule as bindReplyItem.
	 */
	public void bindImageItem(ChatMessageInfo info, LeftImageViewHolder holder) {
		if (info.isNotify()) {
			holder.reply.setVisibility(View.GONE);
		} else {
			holder.reply.setVisibility(View.VISIBLE);
			holder.reply.setOnClickListener(resendClickListener);

			holder.reply.setTag(info);
		}

		bindFallbackHead(info, holder);

		// The picture is loaded and made clickable only when storage was mounted at construction,
		// with progressImage passed to the loader; the long press is attached either way.
		if (sdCardMounted) {
			DisplayTypeUtils.displayImage(holder.contentImage,
					displayUtils.getCommon(), info.getAvatar(),
					ResourceIds.Color2.transparent, holder.progressImage);
			holder.contentImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
			holder.contentImage.setOnClickListener(imageClickListener);
		}
		holder.contentImage.setVisibility(View.VISIBLE);
		holder.contentImage.setTag(info);
		holder.contentImage.setOnLongClickListener(longClickListener);
	}

	/**
	 * Incoming voice row: it shows the duration text and either a play listener or a download,
	 * depending on whether the voice file exists locally.
	 */
	public void bindVoiceItem(ChatMessageInfo info, LeftVoiceViewHolder holder) {
		if (info.isNotify()) {
			holder.reply.setVisibility(View.GONE);
		} else {
			holder.reply.setVisibility(View.VISIBLE);
			holder.reply.setOnClickListener(resendClickListener);

			holder.reply.setTag(info);
		}

		bindFallbackHead(info, holder);

		holder.playAnimText.setVisibility(View.VISIBLE);
		holder.voiceAnim.setVisibility(View.GONE);
		holder.voiceAnim2.setVisibility(View.VISIBLE);
		holder.content.setVisibility(View.VISIBLE);
		// The later setTag on playAnimText replaces this one, leaving the voice animation view as
		// its tag; the message stays reachable through voiceAnim's tag.
		holder.playAnimText.setTag(info);
		holder.playAnimText.setOnLongClickListener(longClickListener);
		holder.voiceAnim.setTag(info);
		holder.playAnimText.setTag(holder.voiceAnim);
		// The voice file path is savePath plus mDownVoice plus the thumbnail name; time is
		// formatted by StringUtils for the duration label.
		File voiceFile = new File(AppConfig.getInstance_2().savePath
				+ AppConfig.getInstance_2().mDownVoice + info.getThumbnail());
		long time = info.getTime();
		holder.content.setText(StringUtils.format(time));
		if (voiceFile.exists()) {

			holder.playAnimText.setOnClickListener(new VoicePlayClickListener(
					this, time));
		} else {
			// With no local file, a loader is created on this bind and given the text view,
			// progress bar and message to download the thumbnail name.
			VoiceMsgLoader voiceDown = new VoiceMsgLoader(activity, handler,
					null);
			voiceDown.setVoiceView(holder.playAnimText);
			voiceDown.setProgressBar(holder.voiceProgress);
			voiceDown.setItemHolder(info);
			voiceDown.download(info.getThumbnail());
		}

	}

	/**
	 * Incoming video row: the tap goes to ProgressClickListener with the image and progress views,
	 * and the long press goes to the shared listener.
	 */
	public void bindVideoItem(ChatMessageInfo info, LeftVideoViewHolder holder) {
		if (info.isNotify()) {
			holder.reply.setVisibility(View.GONE);
		} else {
			holder.reply.setVisibility(View.VISIBLE);
			holder.reply.setOnClickListener(resendClickListener);

			holder.reply.setTag(info);
		}

		bindFallbackHead(info, holder);

		holder.videoPlay.setVisibility(View.VISIBLE);
		holder.contentVideo.setVisibility(View.VISIBLE);
		holder.contentVideo.setTag(info);
		holder.contentVideo.setOnClickListener(new ProgressClickListener(this,
				holder.contentVideo, holder.videoProgress));

		holder.contentVideo.setOnLongClickListener(longClickListener);

		// A true downloaded flag means a download started in playOrDownloadVideo, so the row shows
		// progress and the default image instead of a thumbnail.
		if (info.isDownloaded()) {
			holder.videoProgress.setVisibility(View.VISIBLE);
			holder.contentVideo.setImageDrawable(activity.getResources()
					.getDrawable(ResourceIds.Drawable2.img_default));
		} else {
			holder.videoProgress.setVisibility(View.GONE);
			File videoFile = new File(AppConfig.getInstance_2().savePath
					+ AppConfig.getInstance_2().mDownVideo+info.getThumbnail());
			// A local file gets a MINI_KIND frame thumbnail made from the file on each bind;
			// otherwise the default image is shown.
			if (videoFile.exists()) {
				Log.i("right--ChatMsgViewAdapter-------VoicePath",info.getText());
				Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(
						AppConfig.getInstance_2().savePath
						+ AppConfig.getInstance_2().mDownVideo+info.getThumbnail(), MediaStore.Video.Thumbnails.MINI_KIND);
				BitmapDrawable thumbnail = new BitmapDrawable(bitmap);
				holder.contentVideo.setImageDrawable(thumbnail);
			} else {
				holder.contentVideo.setImageDrawable(activity.getResources()
						.getDrawable(ResourceIds.Drawable2.img_default));

			}
		}
	}

	// Message viewholder bind
	public void bindTextItem(ChatMessageInfo info, RightTextViewHolder holder) {
		// Outgoing text row: encrypted messages show the progress view and hide the send status;
		// otherwise send status shows exactly when isVisible is false.
		bindHeadAndInfo(info, holder);
		applyFontSize(holder.content);
		holder.content.setVisibility(View.VISIBLE);
		holder.content.setTag(info);
		holder.content.setOnLongClickListener(longClickListener);

		if (info.isEncrypted()) {
			holder.sendStatus.setVisibility(View.GONE);
			holder.progress.setVisibility(View.VISIBLE);
		}else {
			if (!info.isVisible()) {
				holder.sendStatus.setVisibility(View.VISIBLE);
			} else {
				holder.sendStatus.setVisibility(View.GONE);
			}
			holder.progress.setVisibility(View.GONE);
		}

		// Text selection matches bindReplyItem: deleted or "[/" text is face-converted, "@name:"
		// text gets the reply colour, and anything else is shown as is.
		if (info.isDeleted()) {
			holder.content.setText(faceConverter.replaceString(info
					.getThumbnail()));
		} else {
			if (info.getThumbnail().indexOf("[/") >= 0) {
				holder.content.setText(faceConverter.replaceString(info
						.getThumbnail()));
			} else {
				if (info.getThumbnail().indexOf("@") >= 0
						&& info.getThumbnail().indexOf(":", info.getThumbnail().indexOf("@")) >= 0) {
					int atIndex = info.getThumbnail().indexOf("@");
					int colonIndex = info.getThumbnail().indexOf(":", atIndex);
					String replyName = info.getThumbnail().substring(atIndex, colonIndex + 1);
					CharSequence coloredText = SmileyParser.updateReplyColor(
							info.getThumbnail(), replyName.length());
					holder.content.setText(coloredText);
				} else {
					holder.content.setText(info.getThumbnail());
				}
			}
		}

	}

	/**
	 * Outgoing image row, bound by view type 1: the status and progress rules match bindTextItem,
	 * using progressImage as the progress view.
	 */
	public void bindTextLeftItem(ChatMessageInfo info, RightImageViewHolder holder) {
		bindHeadAndInfo(info, holder);
		holder.contentImage.setVisibility(View.VISIBLE);
		holder.contentImage.setTag(info);
		holder.contentImage.setOnLongClickListener(longClickListener);

		if(info.isEncrypted()){
			holder.sendStatus.setVisibility(View.GONE);
			holder.progressImage.setVisibility(View.VISIBLE);
		} else {
			if (!info.isVisible()) {
				holder.sendStatus.setVisibility(View.VISIBLE);
			} else {
				holder.sendStatus.setVisibility(View.GONE);
			}
			holder.progressImage.setVisibility(View.GONE);
		}

		// When storage is mounted, the image path from the avatar field is loaded with img_default
		// as the placeholder and becomes clickable.
		if (sdCardMounted) {
			DisplayTypeUtils.displayImage(holder.contentImage,
					displayUtils.getCommon(), info.getAvatar(),
					ResourceIds.Drawable2.img_default);
			holder.contentImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
			holder.contentImage.setOnClickListener(imageClickListener);
			holder.contentImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
			holder.contentImage.setOnClickListener(imageClickListener);
		}
	}

	/**
	 * Outgoing voice row: there is no local-file check or download here; the tap always goes to
	 * VoiceReplayClickListener with the message duration.
	 */
	public void bindTextRightItem(ChatMessageInfo info,
			RightVoiceViewHolder holder) {
		bindHeadAndInfo(info, holder);
		holder.playAnimText.setTag(info);
		holder.playAnimText.setOnLongClickListener(longClickListener);
		holder.playAnimText.setVisibility(View.VISIBLE);
		holder.voiceAnim.setVisibility(View.GONE);
		holder.voiceAnim2.setVisibility(View.VISIBLE);
		holder.content.setVisibility(View.VISIBLE);

		if (info.isEncrypted()){
			holder.sendStatus.setVisibility(View.GONE);
			holder.voiceProgress.setVisibility(View.VISIBLE);
		} else {
			if (!info.isVisible()) {
				holder.sendStatus.setVisibility(View.VISIBLE);
			} else {
				holder.sendStatus.setVisibility(View.GONE);
			}
			holder.voiceProgress.setVisibility(View.GONE);
		}

		holder.voiceAnim.setTag(info);
		holder.playAnimText.setTag(holder.voiceAnim);

		long time = info.getTime();
		holder.content.setText(StringUtils.format(time));
		holder.playAnimText
				.setOnClickListener(new VoiceReplayClickListener(this, time));
	}

	/**
	 * Outgoing video row: encrypted messages show only the upload progress; otherwise download
	 * progress follows the downloaded flag and send status follows isVisible.
	 */
	public void bindVideoLeftItem(ChatMessageInfo info,
			RightVideoViewHolder holder) {
		bindHeadAndInfo(info, holder);
		holder.contentVideo.setVisibility(View.VISIBLE);
		holder.contentVideo.setTag(info);
		holder.contentVideo.setOnClickListener(new ProgressTapListener(this,
				holder.contentVideo, holder.downloadProgress));
		holder.contentVideo.setOnLongClickListener(longClickListener);
		holder.videoPlay.setVisibility(View.VISIBLE);

		if(info.isEncrypted()){
			holder.sendStatus.setVisibility(View.GONE);
			holder.downloadProgress.setVisibility(View.GONE);
			holder.uploadProgress.setVisibility(View.VISIBLE);
		} else {
			if(!info.isVisible()){
				holder.sendStatus.setVisibility(View.VISIBLE);
			}else{
				holder.sendStatus.setVisibility(View.GONE);
			}
			holder.uploadProgress.setVisibility(View.GONE);
			if(info.isDownloaded())
				holder.downloadProgress.setVisibility(View.VISIBLE);
			else
				holder.downloadProgress.setVisibility(View.GONE);
		}

		// The thumbnail rules match bindVideoItem: default image while downloading, a file frame
		// if the file exists, or default otherwise.
		if (info.isDownloaded()) {
			holder.contentVideo.setImageDrawable(activity.getResources()
					.getDrawable(ResourceIds.Drawable2.img_default));
		} else {
			File videoFile = new File(AppConfig.getInstance_2().savePath
					+ AppConfig.getInstance_2().mDownVideo+info.getThumbnail());

			Log.i("ChatMsgViewAdapter-------videoFile",AppConfig.getInstance_2().savePath
					+ AppConfig.getInstance_2().mDownVideo+info.getThumbnail());
			if (videoFile.exists()) {
				Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(
						AppConfig.getInstance_2().savePath
						+ AppConfig.getInstance_2().mDownVideo+info.getThumbnail(), MediaStore.Video.Thumbnails.MINI_KIND);
				BitmapDrawable thumbnail = new BitmapDrawable(bitmap);
				holder.contentVideo.setImageDrawable(thumbnail);
			} else {
				holder.contentVideo.setImageDrawable(activity.getResources()
						.getDrawable(ResourceIds.Drawable2.img_default));

			}
		}
	}

	/**
	 * Maps the "chat_font" preference to a size in dip: "common" or missing gives 15, "bigger" 20,
	 * "biggest" 25, and any other value keeps 15.
	 */
	private void applyFontSize(TextView textView) {
		int fontSize = 15;

		String fontSizeSetting = prefs.getString("chat_font", "common");
		if ("common".equals(fontSizeSetting))
			fontSize = 15;
		else if ("bigger".equals(fontSizeSetting))
			fontSize = 20;
		else if ("biggest".equals(fontSizeSetting))
			fontSize = 25;

		textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
	}

}
