/*
 * Backs a ListView of chat messages. Each row comes from one layout that holds a left and a right
 * bubble, and only one is shown: isSent() true uses the left side, everything else the right.
 * getView recycles rows through ViewHolder, switches sub-views by message type (text, picture,
 * voice), and fills text, avatar, image or voice duration. Missing picture and voice files start
 * ImageDownloader or VoiceLoader with callbackHandler, whose what-0 message redraws the list.
 * Click listeners read paths from view tags set here and post playback requests to messageHandler.
 */
package com.bralevex.sdk.ui.notification.adapter;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.common.ImageUtils;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.logical.appointment.ImageDownloader;
import com.bralevex.sdk.logical.appointment.VoiceLoader;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.talk.GroupContainer.ChatMessageInfo;
import com.bralevex.sdk.utils.TransferFace;

import java.io.File;
import java.util.List;

public class NotificationAdapter extends BaseAdapter {
    private static final String TAG = NotificationAdapter.class.getSimpleName();

    /**
     * Package-visible so PhotoClickListener can start an activity from it; also handed to every
     * downloader started in getView.
     */
    FragmentBaseActivity activity;
    /**
     * The caller's list is stored as given and read on every getCount and getView, so changes to
     * it must be followed by notifyDataSetChanged.
     */
    private List<ChatMessageInfo> messages;
    private ListView listView;
    private LayoutInflater inflater;
    /**
     * Created and initialised once in the constructor; replaceString is applied to text bodies
     * that carry face markup.
     */
    private TransferFace transferFace = null;
    /**
     * Supplied by the owner and package-visible for the voice click listeners, which send it a
     * Message whose obj is the full path of the voice file to play.
     */
    Handler messageHandler;
    private DisplayTypeUtils displayUtils;
    /**
     * Checked once in the constructor. When storage is not mounted, hasSdCard stays false, picture
     * rows get no image, and sdCardPath stays empty.
     */
    private boolean hasSdCard = false;
    private String sdCardPath = "";

    /**
     * Passed to every ImageDownloader and VoiceLoader started here; as a RefreshHandler it redraws
     * the list when it receives a message with what 0.
     */
    private Handler callbackHandler = new RefreshHandler(this);

    /**
     * One listener shared by every picture view; it opens whatever path is stored in the clicked
     * view's tag.
     */
    private View.OnClickListener imageClickListener = new PhotoClickListener(this);

    public NotificationAdapter(FragmentBaseActivity activity, List<ChatMessageInfo> messages, Handler messageHandler) {
        this.activity = activity;
        this.messages = messages;
        inflater = LayoutInflater.from(activity);
        transferFace = new TransferFace(activity);
        transferFace.init();
        this.messageHandler = messageHandler;
        // The root path is recorded only when the state equals MEDIA_MOUNTED.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            hasSdCard = true;
            sdCardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        displayUtils = new DisplayTypeUtils();
    }

    public void setListView(ListView listView) {
        this.listView = listView;

    }

    @Override
    public int getCount() {
        // Reads the list size on each call, so the count follows changes to the shared list.
        return messages.size();
    }

    @Override
    public Object getItem(int arg0) {
        return messages.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        // The position doubles as the id.
        return arg0;
    }

    @Override
    public int getItemViewType(int position) {
        ChatMessageInfo msg = messages.get(position);
        // Sent messages report type 0 and all others 1, matching the left/right split in getView.
        return msg.isSent() ? 0 : 1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ChatMessageInfo msg = messages.get(position);

        boolean iFsend = msg.isSent();
        ViewHolder vh;
        // A new row inflates the shared layout and caches every left and right sub-view in a
        // ViewHolder kept as the row's tag. A recycled row reads that holder back instead of
        // searching again.
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = inflater.inflate(ResourceIds.LayoutRes.comment_msg_item, null);

            vh.leftTime = (TextView) convertView.findViewById(ResourceIds.ViewIds.tv_sendtime_left);
            vh.leftName = (TextView) convertView.findViewById(ResourceIds.ViewIds.tv_username_left);
            vh.leftContent = (TextView) convertView.findViewById(ResourceIds.ViewIds.tv_chatcontent_left);
            vh.leftImage = (ImageView) convertView.findViewById(ResourceIds.ViewIds.chatting_content_iv_left);
            vh.leftAvatar = (ImageView) convertView.findViewById(ResourceIds.ViewIds.iv_userhead_left);
            vh.leftVoicePlayAnim = (TextView) convertView.findViewById(ResourceIds.ViewIds.chatting_voice_play_anim_tv_left);
            vh.leftVoiceAnim = (ImageView) convertView.findViewById(ResourceIds.ViewIds.chatting_voice_anim_left);
            vh.leftVoiceAnim1 = (ImageView) convertView.findViewById(ResourceIds.ViewIds.chatting_voice_anim_left1);
            vh.leftVoiceText = (TextView) convertView.findViewById(ResourceIds.ViewIds.chatting_content_itv_left);
            vh.leftStatus = (TextView) convertView.findViewById(ResourceIds.ViewIds.tv_sendstatue_left);
            vh.leftContainer = (LinearLayout) convertView.findViewById(ResourceIds.ViewIds.chatting_item_left);

            vh.rightContainer = (LinearLayout) convertView.findViewById(ResourceIds.ViewIds.chatting_item_right);
            vh.rightTime = (TextView) convertView.findViewById(ResourceIds.ViewIds.tv_sendtime_right);
            vh.rightName = (TextView) convertView.findViewById(ResourceIds.ViewIds.tv_username_right);
            vh.rightContent = (TextView) convertView.findViewById(ResourceIds.ViewIds.tv_chatcontent_right);
            vh.rightImage = (ImageView) convertView.findViewById(ResourceIds.ViewIds.chatting_content_iv_right);
            vh.rightAvatar = (ImageView) convertView.findViewById(ResourceIds.ViewIds.iv_userhead_right);
            vh.rightVoicePlayAnim = (TextView) convertView.findViewById(ResourceIds.ViewIds.chatting_voice_play_anim_tv_right);
            vh.rightVoiceAnim = (ImageView) convertView.findViewById(ResourceIds.ViewIds.chatting_voice_anim_right);
            vh.rightVoiceAnim1 = (ImageView) convertView.findViewById(ResourceIds.ViewIds.chatting_voice_anim_right1);
            vh.rightVoiceText = (TextView) convertView.findViewById(ResourceIds.ViewIds.chatting_content_itv_right);
            vh.rightStatus = (TextView) convertView.findViewById(ResourceIds.ViewIds.tv_sendstatue_right);

            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        vh.contentType = msg.getType();
        vh.isMine = iFsend;

        // isSent() true selects the left bubble and hides the right one; the else branch does the
        // reverse.
        if (iFsend) {
            vh.leftContainer.setVisibility(View.VISIBLE);
            vh.rightContainer.setVisibility(View.GONE);
            // Each of the three types sets all six content views, so a recycled row of another
            // type keeps no stale visibility. For voice, the play area, the second animation image
            // and the duration text are shown, while the first animation image stays hidden until
            // a click shows it.
            if (msg.getType() == ChatMessageInfo.MessageType.text) {
                vh.leftContent.setVisibility(View.VISIBLE);
                vh.leftImage.setVisibility(View.GONE);
                vh.leftVoicePlayAnim.setVisibility(View.GONE);
                vh.leftVoiceAnim.setVisibility(View.GONE);
                vh.leftVoiceAnim1.setVisibility(View.GONE);
                vh.leftVoiceText.setVisibility(View.GONE);
            } else if (msg.getType() == ChatMessageInfo.MessageType.pic) {
                vh.leftContent.setVisibility(View.GONE);
                vh.leftImage.setVisibility(View.VISIBLE);
                vh.leftVoicePlayAnim.setVisibility(View.GONE);
                vh.leftVoiceAnim.setVisibility(View.GONE);
                vh.leftVoiceAnim1.setVisibility(View.GONE);
                vh.leftVoiceText.setVisibility(View.GONE);
            } else if (msg.getType() == ChatMessageInfo.MessageType.voice) {
                vh.leftContent.setVisibility(View.GONE);
                vh.leftImage.setVisibility(View.GONE);
                vh.leftVoicePlayAnim.setVisibility(View.VISIBLE);
                vh.leftVoiceAnim.setVisibility(View.GONE);
                vh.leftVoiceAnim1.setVisibility(View.VISIBLE);
                vh.leftVoiceText.setVisibility(View.VISIBLE);
            }
            // The status label is shown only while isVisible() is false.
            if (!msg.isVisible()) {
                vh.leftStatus.setVisibility(View.VISIBLE);
            } else {
                vh.leftStatus.setVisibility(View.GONE);
            }
            // The time label shows getFileName() and the name label shows getContent(); the
            // message object itself is kept as the name label's tag.
            vh.leftTime.setText(msg.getFileName());
            vh.leftName.setText(msg.getContent());
            vh.leftName.setTag(msg);
            String headImgUrl = msg.getSender();
            // A non-empty sender is turned into a thumbnail URL and loaded with child_image as the
            // header fallback, and the URL is stored as the tag. An empty sender shows child_image
            // directly.
            if (!StringUtils.isEmpty(headImgUrl)) {
                headImgUrl = "http://image-store.example/thumb_" + headImgUrl;
                DisplayTypeUtils.displayHeadImg(vh.leftAvatar, headImgUrl, displayUtils.getHeader(ResourceIds.Drawable2.child_image));
                vh.leftAvatar.setTag(headImgUrl);
            } else {
                vh.leftAvatar.setImageResource(ResourceIds.Drawable2.child_image);
            }
            // Face markup is replaced when the message says it has faces or the text contains
            // "[/". getThumbnail() must be non-null when isDeleted() is false.
            if (msg.getType() == ChatMessageInfo.MessageType.text) {
                if (msg.isDeleted())
                    vh.leftContent.setText(transferFace.replaceString(msg.getThumbnail()));
                else if (msg.getThumbnail().indexOf("[/") >= 0)
                    vh.leftContent.setText(transferFace.replaceString(msg.getThumbnail()));
                else
                    vh.leftContent.setText(msg.getThumbnail());
            } else if (msg.getType() == ChatMessageInfo.MessageType.pic) {
                if (hasSdCard) {
                    String picPath = "";
                    if (msg.getAvatar().contains("file:///")) {
                        picPath = msg.getAvatar();
                    } else {
                        picPath = "http://image-store.example/thumb_" + msg.getAvatar();
                    }
                    DisplayTypeUtils.displayImage(vh.leftImage, displayUtils.getCommon(), picPath, ResourceIds.Color2.transparent);
                    vh.leftImage.setScaleType(ScaleType.FIT_CENTER);
                    vh.leftImage.setOnClickListener(imageClickListener);
                    vh.leftImage.setTag(picPath);
                }
            } else if (msg.getType() == ChatMessageInfo.MessageType.voice) {
                // The voice file is looked for under savePath + mDownVoice + thumbnail. Until it
                // exists, a download starts and the row gets no duration or click listener.
                File file = new File(AppConfig.getInstance().savePath + AppConfig.getInstance().mDownVoice + msg.getThumbnail());
                // Listener and tag are cleared so a recycled row cannot play another message's
                // file. If a what-0 message later reaches callbackHandler, the list is redrawn and
                // this check runs again.
                if (!file.exists()) {
                    VoiceLoader voice = new VoiceLoader(activity, callbackHandler);
                    voice.downloadVoice(msg.getThumbnail());
                    vh.leftVoicePlayAnim.setOnClickListener(null);
                    vh.leftVoicePlayAnim.setTag(null);
                    vh.leftVoiceText.setText("");
                } else {
                    // Tag chain: the play area's tag is the animation image, whose tag is the file
                    // name, and LeftVoiceClickListener walks it to build the path. getTime() is
                    // both the shown duration and the hide-timer length: 4000 ms shows 04' and
                    // hides the animation after 4 s.
                    vh.leftVoiceAnim.setTag(msg.getThumbnail());
                    vh.leftVoicePlayAnim.setTag(vh.leftVoiceAnim);
                    long startTime = msg.getTime();
                    vh.leftVoiceText.setText(formatDuration(startTime));
                    vh.leftVoicePlayAnim.setOnClickListener(new LeftVoiceClickListener(this, startTime));
                }
            }
        } else {
            vh.leftContainer.setVisibility(View.GONE);
            vh.rightContainer.setVisibility(View.VISIBLE);
            if (msg.getType() == ChatMessageInfo.MessageType.text) {
                vh.rightContent.setVisibility(View.VISIBLE);
                vh.rightImage.setVisibility(View.GONE);
                vh.rightVoicePlayAnim.setVisibility(View.GONE);
                vh.rightVoiceAnim.setVisibility(View.GONE);
                vh.rightVoiceAnim1.setVisibility(View.GONE);
                vh.rightVoiceText.setVisibility(View.GONE);
            } else if (msg.getType() == ChatMessageInfo.MessageType.pic) {
                vh.rightContent.setVisibility(View.GONE);
                vh.rightImage.setVisibility(View.VISIBLE);
                vh.rightVoicePlayAnim.setVisibility(View.GONE);
                vh.rightVoiceAnim.setVisibility(View.GONE);
                vh.rightVoiceAnim1.setVisibility(View.GONE);
                vh.rightVoiceText.setVisibility(View.GONE);
            } else if (msg.getType() == ChatMessageInfo.MessageType.voice) {
                vh.rightContent.setVisibility(View.GONE);
                vh.rightImage.setVisibility(View.GONE);
                vh.rightVoicePlayAnim.setVisibility(View.VISIBLE);
                vh.rightVoiceAnim.setVisibility(View.GONE);
                vh.rightVoiceAnim1.setVisibility(View.VISIBLE);
                vh.rightVoiceText.setVisibility(View.VISIBLE);
            }
            if (!msg.isVisible()) {
                vh.rightStatus.setVisibility(View.VISIBLE);
            } else {
                vh.rightStatus.setVisibility(View.GONE);
            }
            // Same field mapping as the left side: getFileName() fills the time label and
            // getContent() the name label.
            vh.rightTime.setText(msg.getFileName());
            vh.rightName.setText(msg.getContent());
            // The right avatar is the sender's head image. It gets no thumbnail prefix.
            String userFace = msg.getSender();
            if (!StringUtils.isEmpty(userFace)) {
                userFace = "http://image-store.example/" + userFace;
                DisplayTypeUtils.displayHeadImg(vh.rightAvatar, userFace, displayUtils.getHeader(ResourceIds.Drawable2.child_image));
                vh.rightAvatar.setTag(userFace);
            } else {
                vh.rightAvatar.setImageResource(ResourceIds.Drawable2.child_image);
            }
            if (msg.getType() == ChatMessageInfo.MessageType.text) {
                if (msg.isDeleted())
                    vh.rightContent.setText(transferFace.replaceString(msg.getThumbnail()));
                else if (msg.getThumbnail().indexOf("[/") >= 0)
                    vh.rightContent.setText(transferFace.replaceString(msg.getThumbnail()));
                else
                    vh.rightContent.setText(msg.getThumbnail());
            } else if (msg.getType() == ChatMessageInfo.MessageType.pic) {
                if (hasSdCard) {
                    // An avatar string containing savePath is taken as a full local path;
                    // otherwise it is a file name under sdCardPath + mDownImg. An existing file is
                    // decoded with getBitmapByFile(file, 120) and its path stored as the tag for
                    // PhotoClickListener. A missing file starts ImageDownloader with the raw
                    // avatar string.
                    if (msg.getAvatar().indexOf(AppConfig.getInstance().savePath) >= 0) {
                        File lo_pic = new File(msg.getAvatar());
                        if (lo_pic.exists()) {
                            Bitmap bmp = ImageUtils.getBitmapByFile(lo_pic, 120);
                            vh.rightImage.setTag(msg.getAvatar());
                            vh.rightImage.setImageBitmap(bmp);
                            vh.rightImage.setScaleType(ScaleType.FIT_CENTER);
                            vh.rightImage.setOnClickListener(imageClickListener);
                        } else {
                            ImageDownloader imageDownloader = new ImageDownloader(activity, callbackHandler);
                            imageDownloader.downloadImage(msg.getAvatar());
                        }
                    } else {
                        File lo_pic = new File(sdCardPath + AppConfig.getInstance().mDownImg + msg.getAvatar());
                        if (lo_pic.exists()) {
                            Bitmap bmp = ImageUtils.getBitmapByFile(lo_pic, 120);
                            vh.rightImage.setTag(sdCardPath + AppConfig.getInstance().mDownImg + msg.getAvatar());
                            vh.rightImage.setImageBitmap(bmp);
                            vh.rightImage.setScaleType(ScaleType.FIT_CENTER);
                            vh.rightImage.setOnClickListener(imageClickListener);
                        } else {
                            ImageDownloader imageDownloader = new ImageDownloader(activity, callbackHandler);
                            imageDownloader.downloadImage(msg.getAvatar());
                        }
                    }
                }
            } else if (msg.getType() == ChatMessageInfo.MessageType.voice) {
                // Same lookup under savePath + mDownVoice as the left side. Here the tag chain is
                // read by RightVoiceClickListener, and the timer length is again getTime().
                File file = new File(AppConfig.getInstance().savePath + AppConfig.getInstance().mDownVoice + msg.getThumbnail());
                if (!file.exists()) {
                    VoiceLoader voice = new VoiceLoader(activity, callbackHandler);
                    voice.downloadVoice(msg.getThumbnail());
                } else {
                    vh.rightVoiceAnim.setTag(msg.getThumbnail());
                    vh.rightVoicePlayAnim.setTag(vh.rightVoiceAnim);
                    long startTime = msg.getTime();
                    vh.rightVoiceText.setText(formatDuration(startTime));
                    vh.rightVoicePlayAnim.setOnClickListener(new RightVoiceClickListener(this, startTime));
                }
            }
        }
        return convertView;
    }

    // Formats a duration in milliseconds as a short display string
    public String formatDuration(long time) {
        // Integer division splits time into days, hours, minutes and seconds, each taken from what
        // the larger units leave; the leftover milliseconds are not part of the result.
        long day = time / (60 * 60 * 24 * 1000);
        long hour = (time - 1000 * 60 * 60 * 24 * day) / (1000 * 60 * 60);
        long min = (time - 1000 * 60 * 60 * 24 * day - 1000 * 60 * 60 * hour) / (1000 * 60);
        long sec = (time - 1000 * 60 * 60 * 24 * day - 1000 * 60 * 60 * hour - 1000 * 60 * min) / 1000;
        long msec = time - 1000 * 60 * 60 * 24 * day - 1000 * 60 * 60 * hour - 1000 * 60 * min - 1000 * sec;
        // A unit below 10 gets a leading zero, so 5 becomes 05.
        String s_day = day < 10 ? "0" + day : "" + day;
        String s_hour = hour < 10 ? "0" + hour : "" + hour;
        String s_min = min < 10 ? "0" + min : "" + min;
        String s_sec = sec < 10 ? "0" + sec : "" + sec;
        String rstStr = "";
        // Only the largest non-zero unit picks the format. 3,723,500 ms gives 01:02:03 with a
        // trailing space, 65,000 gives 01:05', and 4,000 gives 04'. Anything under 1,000,
        // including 0 and any negative value, gives 0''.
        if (day > 0)
            rstStr = s_day + " " + s_hour + ":" + s_min + ":" + s_sec + " ";
        else if (hour > 0)
            rstStr = s_hour + ":" + s_min + ":" + s_sec + " ";
        else if (min > 0)
            rstStr = s_min + ":" + s_sec + "'";
        else if (sec > 0)
            rstStr = s_sec + "'";
        else
            rstStr = "0''";
        return rstStr;
    }

    /**
     * Holds the views found once per inflated row; contentType and isMine record the message last
     * bound to that row.
     */
    static class ViewHolder {
        public TextView leftTime, leftName, leftContent, leftVoicePlayAnim, leftVoiceText, leftStatus;
        public TextView rightTime, rightName, rightContent, rightVoicePlayAnim, rightVoiceText, rightStatus;
        public ImageView leftAvatar, rightAvatar, leftImage, rightImage, leftVoiceAnim, rightVoiceAnim, leftVoiceAnim1, rightVoiceAnim1;
        public ChatMessageInfo.MessageType contentType;
        public boolean isMine = true;
        public LinearLayout leftContainer;
        public LinearLayout rightContainer;
    }

    @Override
    public void notifyDataSetChanged() {
        // Delegates to BaseAdapter; RefreshHandler calls this to redraw the list.
        super.notifyDataSetChanged();
    }
}
