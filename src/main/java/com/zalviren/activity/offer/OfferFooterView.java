/*
 * Builds an offer footer bar with people, heart, comment and share sections and owns the
 * package-private state that the click listeners and CommentCountHandler share. The constructor
 * inflates the layout, gives the three badges a background scaled to the screen, then attaches one
 * listener per section. loadCommentCount stores the offer id and entity type and starts a request
 * whose reply reaches CommentCountHandler. The listeners read offerId and entityType, so the
 * people, comment and heart taps use null ids until loadCommentCount has been called.
 */
package com.zalviren.activity.offer;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralevex.sdk.common.FileUtils;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.logical.notice.GetCommentStarNumProcessor;
import com.zalviren.activity.AppResources;

import java.io.InputStream;

/**
 *footerView 对响应事件和数据进行初始化控制
 * @see {@link #setListeners()} 初始化footer View 的事件监听器
 * */
public class OfferFooterView extends LinearLayout {
    /**
     * This is the context passed to the constructor, and CommentClickListener casts it to
     * Activity.
     */
    Context context;
    private LinearLayout peopleLayout;
    private LinearLayout heartLayout;
    private LinearLayout commentLayout;
    private LinearLayout shareLayout;
    private LayoutInflater inflater;
    private TextView peopleIcon;
    String offerId;
    String entityType;
    /**
     * A value of 1 lets the heart tap open the star picker. Results from the server overwrite it,
     * and 0 blocks rating.
     */
    int gradeState = 1;
    TextView heartIcon;
    TextView commentIcon;
    /**
     * Created on the first loadCommentCount and reused afterwards, always bound to this footer's
     * handler.
     */
    private GetCommentStarNumProcessor commentProcessor;

    /**
     * handler接收评论数量和评分信息
     * @see {@link #loadCommentCount(String, String)} 请求结果回调到此handler
     */
    private Handler handler = new CommentCountHandler(this);
    public OfferFooterView(int state, Context context) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        // Inflating with no parent means the root's own layout params are ignored. The addView
        // below gives it full width and wrapped height.
        LinearLayout root = (LinearLayout) this.inflater.inflate(AppResources.LayoutResources.util_offer_layout_footer, null);
        peopleLayout = (LinearLayout) root.findViewById(AppResources.IdResources.lay_people);
        heartLayout = (LinearLayout) root.findViewById(AppResources.IdResources.lay_heart);
        commentLayout = (LinearLayout) root.findViewById(AppResources.IdResources.lay_comment);
        shareLayout = (LinearLayout) root.findViewById(AppResources.IdResources.lay_share);
        peopleIcon = (TextView) root.findViewById(AppResources.IdResources.people_icon);
        heartIcon = (TextView) root.findViewById(AppResources.IdResources.heart_icon);
        commentIcon = (TextView) root.findViewById(AppResources.IdResources.comment_icon);
        // All three badges use the same sign image as their background, scaled through
        // loadScaledDrawable.
        peopleIcon.setBackgroundDrawable(loadScaledDrawable(
                AppResources.DrawableResources.sign));
        heartIcon.setBackgroundDrawable(loadScaledDrawable(
                AppResources.DrawableResources.sign));
        commentIcon.setBackgroundDrawable(loadScaledDrawable(
                AppResources.DrawableResources.sign));
        this.addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setListeners();
    }

    private void setListeners() {
        // Only the people section is null-checked. The other three sections must exist in the
        // layout, or setListeners throws.
        if(peopleLayout!=null){
            this.peopleLayout.setOnClickListener(new PeopleClickListener(this));
        }
        this.heartLayout.setOnClickListener(new GradeClickListener(this));
        this.commentLayout.setOnClickListener(new CommentClickListener(this));
        this.shareLayout.setOnClickListener(new ShareClickListener(this));
    }

    /**
     * Each call replaces the stored ids before posting, so later taps and a refresh after rating
     * use the most recent offer.
     */
    public void loadCommentCount(String offerId, String entityType) {
        this.offerId = offerId;
        this.entityType = entityType;
        if (commentProcessor == null)
            commentProcessor = new GetCommentStarNumProcessor(handler);
        commentProcessor.post(offerId, entityType);
    }

    /**
     * An empty count makes the badge INVISIBLE, which keeps its space, while the other badges use
     * GONE.
     */
    public void setAttentNum(String num) {
        if (!StringUtils.isEmpty(num)) {
            peopleIcon.setVisibility(View.VISIBLE);
            peopleIcon.setText(num);
        } else {
            peopleIcon.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * May be null. CommentCountHandler checks it before reporting a grade.
     */
    GradeListener gradeListener;

    public void setmGetGradeNumListener(GradeListener listener) {
        this.gradeListener = listener;
    }

    public interface GradeListener {
        void onGradeLoaded(int gradeNum);
    }

    //缩放图片
    public Drawable loadScaledDrawable(int id) {
        // Scales a raw drawable resource by the screen height divided by 1080, with the height
        // raised to at least 640.
        int dstWidth = 0;
        DisplayMetrics dm = new DisplayMetrics();
        dm = getResources().getDisplayMetrics();
        dstWidth = dm.heightPixels;

        if (dstWidth < 640) {
            dstWidth = 640;
        }
        Bitmap bitSrc = null;
        Bitmap bitDst;
        InputStream is = getResources().openRawResource(id);
        bitSrc = BitmapFactory.decodeStream(is);
        FileUtils.closeQuietly(is);
        if (bitSrc != null) {
            int iw = bitSrc.getWidth();
            int ih = bitSrc.getHeight();
            // The integer division runs before the float cast, which truncates the size. For
            // example, with a height of 1920 and a width of 90, 1920*90/1080 = 160, and 160/90 is
            // about 1.78. With a height of 500 the value is raised to 640, so 640*90/1080 = 53 and
            // the scale is about 0.589.
            float scaleWidth = (float) (dstWidth * iw / 1080) / iw;
            float scaleheight = (float) (dstWidth * ih / 1080) / ih;

            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleheight);
            bitDst = Bitmap.createBitmap(bitSrc, 0, 0, iw, ih, matrix, true);
        } else {
            // If decoding fails, the result is a BitmapDrawable that holds a null bitmap, not a
            // null Drawable.
            bitDst = null;
        }
        TypedValue value = new TypedValue();
        Resources res = getResources();
        FileUtils.closeQuietly(res.openRawResource(id, value));
        return new BitmapDrawable(res, bitDst);
    }
}
