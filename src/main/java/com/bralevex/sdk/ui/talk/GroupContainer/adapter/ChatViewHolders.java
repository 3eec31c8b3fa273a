/*
 * View holders for chat list rows: one left and one right layout for each kind of message (text,
 * image, voice and video). Each holder shares BaseViewHolder's time, name, head and reply fields
 * and adds views for its content. bindViews looks up every view by id in an inflated row and
 * stores it in the holder passed in. It must run once on a row inflated from the matching layout
 * before the holder is used. A missing id leaves the field null, and a view of another class makes
 * the cast throw. Right holders never set reply and carry a send-status view instead.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.ViewIds;
import com.bralevex.sdk.widget.CircleProgressBar;

public class ChatViewHolders {

    /**
     * 左边文本信息
     *
     */
    static class LeftTextViewHolder extends BaseViewHolder {
        /**
         * Message text view of the left text row.
         */
        public TextView content;

        /**
         * Fills the holder given as the argument, not this; callers pass the same holder to set
         * its own fields.
         */
        public void bindViews(LeftTextViewHolder viewHolder, View convertView) {
            viewHolder.sendTime = (TextView) convertView
                    .findViewById(ViewIds.tv_sendtime_left);
            viewHolder.userName = (TextView) convertView
                    .findViewById(ViewIds.tv_username_left);
            // Only the left holders bind tv_reply; right holders keep reply null.
            viewHolder.reply = (TextView) convertView
                    .findViewById(ViewIds.tv_reply);
            viewHolder.userHead = (ImageView) convertView
                    .findViewById(ViewIds.iv_userhead_left);
            viewHolder.content = (TextView) convertView
                    .findViewById(ViewIds.tv_chatcontent_left);

        }
    }

    /**
     * 右边文本信息
     *
     */
    static class RightTextViewHolder extends BaseViewHolder {
        /**
         * Send status shown only on right-side rows.
         */
        public TextView sendStatus;
        public TextView content;
        /**
         * Progress bar of the right text row, bound to the plain progress id.
         */
        public ProgressBar progress;

        /**
         * Same pattern as the left text holder with right-side ids. reply is not bound here.
         */
        public void bindViews(RightTextViewHolder viewHolder, View convertView) {
            viewHolder.sendTime = (TextView) convertView
                    .findViewById(ViewIds.tv_sendtime_right);
            viewHolder.userName = (TextView) convertView
                    .findViewById(ViewIds.tv_username_right);
            viewHolder.userHead = (ImageView) convertView
                    .findViewById(ViewIds.iv_userhead_right);
            viewHolder.sendStatus = (TextView) convertView
                    .findViewById(ViewIds.tv_sendstatue_right);
            viewHolder.content = (TextView) convertView
                    .findViewById(ViewIds.tv_chatcontent_right);
            viewHolder.progress = (ProgressBar) convertView
                    .findViewById(ViewIds.progress);
        }
    }

    /**
     * 左边图片信息
     *
     */
    static class LeftImageViewHolder extends BaseViewHolder {
        /**
         * Image body of the left image row.
         */
        public ImageView contentImage;
        /**
         * Progress bar shown with the left image.
         */
        public ProgressBar progressImage;

        /**
         * Binds the left image ids; the progress view comes from progress_image_left.
         */
        public void bindViews(LeftImageViewHolder viewHolder, View convertView) {
            viewHolder.sendTime = (TextView) convertView
                    .findViewById(ViewIds.tv_sendtime_left);
            viewHolder.userName = (TextView) convertView
                    .findViewById(ViewIds.tv_username_left);
            viewHolder.reply = (TextView) convertView
                    .findViewById(ViewIds.tv_reply);
            viewHolder.userHead = (ImageView) convertView
                    .findViewById(ViewIds.iv_userhead_left);
            viewHolder.contentImage = (ImageView) convertView
                    .findViewById(ViewIds.chatting_content_iv_left);
            viewHolder.progressImage = (ProgressBar) convertView
                    .findViewById(ViewIds.progress_image_left);

        }
    }

    /**
     * 右边图片信息
     *
     */
    static class RightImageViewHolder extends BaseViewHolder {
        /**
         * Right image rows show a send status next to the image.
         */
        public TextView sendStatus;
        public ImageView contentImage;
        public ProgressBar progressImage;

        /**
         * Unlike the left holder, the right image progress comes from progress_image, with no side
         * suffix.
         */
        public void bindViews(RightImageViewHolder viewHolder, View convertView) {
            viewHolder.sendTime = (TextView) convertView
                    .findViewById(ViewIds.tv_sendtime_right);
            viewHolder.userName = (TextView) convertView
                    .findViewById(ViewIds.tv_username_right);
            viewHolder.userHead = (ImageView) convertView
                    .findViewById(ViewIds.iv_userhead_right);
            viewHolder.sendStatus = (TextView) convertView
                    .findViewById(ViewIds.tv_sendstatue_right);
            viewHolder.contentImage = (ImageView) convertView
                    .findViewById(ViewIds.chatting_content_iv_right);
            viewHolder.progressImage = (ProgressBar) convertView
                    .findViewById(ViewIds.progress_image);

        }
    }

    /**
     * 左边语音信息
     *
     */
    static class LeftVoiceViewHolder extends BaseViewHolder {
        /**
         * Two animation image views for the voice row, each bound to its own id.
         */
        public ImageView voiceAnim;
        public ImageView voiceAnim2;
        public TextView content;
        /**
         * Text view tied to the voice play animation.
         */
        public TextView playAnimText;
        /**
         * Progress bar of the left voice row.
         */
        public ProgressBar voiceProgress;

        /**
         * Binds the left voice ids, including voiceProgress from progress_voice_left.
         */
        public void bindViews(LeftVoiceViewHolder viewHolder, View convertView) {
            viewHolder.sendTime = (TextView) convertView
                    .findViewById(ViewIds.tv_sendtime_left);
            viewHolder.userName = (TextView) convertView
                    .findViewById(ViewIds.tv_username_left);
            viewHolder.reply = (TextView) convertView
                    .findViewById(ViewIds.tv_reply);
            viewHolder.userHead = (ImageView) convertView
                    .findViewById(ViewIds.iv_userhead_left);
            viewHolder.voiceAnim = (ImageView) convertView
                    .findViewById(ViewIds.chatting_voice_anim_left);
            viewHolder.voiceAnim2 = (ImageView) convertView
                    .findViewById(ViewIds.chatting_voice_anim_left1);
            viewHolder.content = (TextView) convertView
                    .findViewById(ViewIds.chatting_content_itv_left);
            viewHolder.playAnimText = (TextView) convertView
                    .findViewById(ViewIds.chatting_voice_play_anim_tv_left);
            viewHolder.voiceProgress = (ProgressBar) convertView
                    .findViewById(ViewIds.progress_voice_left);

        }
    }

    /**
     * 右边语音信息
     *
     */
    static class RightVoiceViewHolder extends BaseViewHolder {
        /**
         * Send status of the right voice row.
         */
        public TextView sendStatus;
        public ImageView voiceAnim;
        public ImageView voiceAnim2;
        public TextView content;
        public TextView playAnimText;
        public ProgressBar voiceProgress;

        /**
         * Mirrors the left voice binding with right ids. The progress comes from progress_voice
         * and reply stays unbound.
         */
        public void bindViews(RightVoiceViewHolder viewHolder, View convertView) {
            viewHolder.sendTime = (TextView) convertView
                    .findViewById(ViewIds.tv_sendtime_right);
            viewHolder.userName = (TextView) convertView
                    .findViewById(ViewIds.tv_username_right);
            viewHolder.userHead = (ImageView) convertView
                    .findViewById(ViewIds.iv_userhead_right);
            viewHolder.sendStatus = (TextView) convertView
                    .findViewById(ViewIds.tv_sendstatue_right);
            viewHolder.voiceAnim = (ImageView) convertView
                    .findViewById(ViewIds.chatting_voice_anim_right);
            viewHolder.voiceAnim2 = (ImageView) convertView
                    .findViewById(ViewIds.chatting_voice_anim_right1);
            viewHolder.content = (TextView) convertView
                    .findViewById(ViewIds.chatting_content_itv_right);
            viewHolder.playAnimText = (TextView) convertView
                    .findViewById(ViewIds.chatting_voice_play_anim_tv_right);
            viewHolder.voiceProgress = (ProgressBar) convertView
                    .findViewById(ViewIds.progress_voice);

        }
    }

    /**
     * 左边视频信息
     *
     */
    static class LeftVideoViewHolder extends BaseViewHolder {
        /**
         * Video thumbnail of the left video row; the play icon and a circular progress bar sit
         * beside it.
         */
        public ImageView contentVideo;
        public ImageView videoPlay;
        public CircleProgressBar videoProgress;

        /**
         * Binds the left video ids. The layout's progress view must be a CircleProgressBar, or the
         * cast throws.
         */
        public void bindViews(LeftVideoViewHolder viewHolder, View convertView) {
            viewHolder.sendTime = (TextView) convertView
                    .findViewById(ViewIds.tv_sendtime_left);
            viewHolder.userName = (TextView) convertView
                    .findViewById(ViewIds.tv_username_left);
            viewHolder.reply = (TextView) convertView
                    .findViewById(ViewIds.tv_reply);
            viewHolder.userHead = (ImageView) convertView
                    .findViewById(ViewIds.iv_userhead_left);
            viewHolder.contentVideo = (ImageView) convertView
                    .findViewById(ViewIds.chatting_content_video_left);
            viewHolder.videoPlay = (ImageView) convertView
                    .findViewById(ViewIds.img_video_play_left);
            viewHolder.videoProgress = (CircleProgressBar) convertView
                    .findViewById(ViewIds.progress_video_left);
        }
    }

    /**
     * 右边视频信息
     *
     */
    static class RightVideoViewHolder extends BaseViewHolder {
        public TextView sendStatus;
        public ImageView contentVideo;
        public ImageView videoPlay;
        public CircleProgressBar downloadProgress;// 进度条
        /**
         * Right video rows keep two progress views: the circular one above from
         * progress_video_down and this plain bar from progress_video_up.
         */
        public ProgressBar uploadProgress;

        /**
         * Binds the right video ids. Both progress views come from separate ids, so the layout
         * must contain both.
         */
        public void bindViews(RightVideoViewHolder viewHolder, View convertView) {
            viewHolder.sendTime = (TextView) convertView
                    .findViewById(ViewIds.tv_sendtime_right);
            viewHolder.userName = (TextView) convertView
                    .findViewById(ViewIds.tv_username_right);
            viewHolder.userHead = (ImageView) convertView
                    .findViewById(ViewIds.iv_userhead_right);
            viewHolder.sendStatus = (TextView) convertView
                    .findViewById(ViewIds.tv_sendstatue_right);
            viewHolder.contentVideo = (ImageView) convertView
                    .findViewById(ViewIds.chatting_content_video_right);
            viewHolder.videoPlay = (ImageView) convertView
                    .findViewById(ViewIds.img_video_play_right);
            viewHolder.downloadProgress = (CircleProgressBar) convertView
                    .findViewById(ViewIds.progress_video_down);
            viewHolder.uploadProgress = (ProgressBar) convertView
                    .findViewById(ViewIds.progress_video_up);

        }
    }

    /**
     * 基类
     *
     */
    static class BaseViewHolder {
        /**
         * Fields shared by every row holder. The subclasses fill them in bindViews, and only the
         * left holders set reply.
         */
        public TextView sendTime;
        public TextView userName;
        public ImageView userHead;
        public TextView reply;

    }
}
