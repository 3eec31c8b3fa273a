/*
 * Builds a footer bar with rating, comment and share buttons plus three count badges, inflated
 * from a layout into this LinearLayout. Callers pass the item through loadSum, which stores its id
 * and type and gives GetCommentStarNumProcessor the handler. Messages on that handler fill or hide
 * the badges, forward the average grade to an optional GetGradeNumListener and record whether the
 * user already graded. The click handlers read the stored id, type and grade flag, so loadSum
 * should run before they fire. The one-argument constructor needs a FragmentBaseActivity as its
 * context, because every click casts it to one.
 */
package com.bralevex.sdk.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.CommentCount;
import com.bralevex.sdk.common.FileUtils;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.logical.notice.GetCommentStarNumProcessor;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.notification.ConmentListActivity;

import java.io.InputStream;

public class MyFooterMenu extends LinearLayout{

	/**
	 * Application context, used for inflating and for the share text; mContext is the hosting
	 * activity, used to start screens and show toasts.
	 */
	Context mUiContext;
	private LinearLayout lay_heart;
	private LinearLayout lay_comment;
	private LinearLayout lay_share;
	Context mContext;
	private LayoutInflater mInflater;
	String noticeId;
	String noticeType;
	TextView comment_icon,heart_icon;
	private TextView people_icon;
	private GetCommentStarNumProcessor processor;
	
	public final static int REQUEST_COMMENT=5;
	/**
	 * Starts at 1 so rating is allowed until a load result says otherwise.
	 */
	int isstar=1;//0,已经评论过
	//定义Handler	
	private Handler handler = new Handler(){
		

	// what 0 with arg1 1 applies the counts in msg.obj, and what 0 with any other arg1 changes
	// nothing; what 1 and 2 hide both badges and report 0 to the listener.
	public void handleMessage(Message msg) {
			switch (msg.what) {
			//加载平均评分数
			case 0:
				
				if (msg.arg1 == 1) { 
					CommentCount cc=(CommentCount)msg.obj;
					//平均评分数
					if(cc.getAverageGrade()>0){
						// A grade of zero or less hides the badge and reports 0 instead of the
						// value.
						if(mGetGradeNumListener!=null){
							mGetGradeNumListener.getGradeNum(cc.getAverageGrade());
						}
						heart_icon.setText(cc.getAverageGrade()+"");
						heart_icon.setVisibility(View.VISIBLE);
					}else{
						if(mGetGradeNumListener!=null){
							mGetGradeNumListener.getGradeNum(0);
						}
						heart_icon.setVisibility(View.GONE);
					}
					//点评数
					if(cc.getMsgCount()>0){
						comment_icon.setText(cc.getMsgCount()+"");
						comment_icon.setVisibility(View.VISIBLE);
					}else{
						comment_icon.setVisibility(View.GONE);
					}
					//是否已点评过，0，已经点评过
					isstar=cc.getIsGrade();
				}
				break;
			case 1:
			case 2:
				if(mGetGradeNumListener!=null){
					mGetGradeNumListener.getGradeNum(0);
				}
				comment_icon.setVisibility(View.GONE);
				heart_icon.setVisibility(View.GONE);
				break;
			}
		}
	};
	
	public MyFooterMenu(Context context) {
		super(context);
		mUiContext = MyApplication.getInstance().getApplicationContext();
		this.mContext=context;
		mInflater = LayoutInflater.from(mUiContext);

		// Inflated with a null parent, so the root's own layout params are dropped and replaced by
		// the MATCH_PARENT by WRAP_CONTENT params given to addView.
		LinearLayout layout = (LinearLayout) mInflater
				.inflate(ResourceIds.LayoutRes.util_layout_footer,null);
		lay_heart=(LinearLayout)layout.findViewById(ResourceIds.ViewIds.lay_heart);
		lay_comment=(LinearLayout)layout.findViewById(ResourceIds.ViewIds.lay_comment);
		lay_share=(LinearLayout)layout.findViewById(ResourceIds.ViewIds.lay_share);
		heart_icon= (TextView) layout.findViewById(ResourceIds.ViewIds.heart_icon);
		// All three badges use the same sign image, rescaled to the screen height by
		// getSignDrawable.
		heart_icon.setBackgroundDrawable(getSignDrawable(ResourceIds.Drawable2.sign));
		comment_icon= (TextView) layout.findViewById(ResourceIds.ViewIds.comment_icon);
		comment_icon.setBackgroundDrawable(getSignDrawable(ResourceIds.Drawable2.sign));
		people_icon= (TextView) layout.findViewById(ResourceIds.ViewIds.people_icon);
		people_icon.setBackgroundDrawable(getSignDrawable(ResourceIds.Drawable2.sign));
		addView(layout,  
                new LayoutParams(  
                		LayoutParams.MATCH_PARENT,  
                		LayoutParams.WRAP_CONTENT)); 
		setListener();
		
	}
	public MyFooterMenu(Context context,  AttributeSet attrs) {
		super(MyApplication.getInstance().getApplicationContext(), attrs);
		
	}
	public void back(String result){
		
	}
	
	
	private void setListener() {
		//评分
		lay_heart.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(final View v) {
				// Guest users are sent to guestGuide instead; each click handler opens with the
				// same check.
				if(((FragmentBaseActivity) mContext).isGuestMode()){
					((FragmentBaseActivity) mContext).guestGuide();
					return;
				}
				if(isstar==0){
					Toast.makeText(mContext, "您已评过分，不能重复评分哦！", 2000).show();
				}else{
					//评分
					StarPopWindow t=new StarPopWindow(mContext, noticeId, noticeType);
					t.setGradeChangeListener(new StarPopWindow.OnGradeChange() {
						
						@Override
						public void gradeSuccess(){
							// Reloading after a successful grade refreshes the badges and isstar,
							// so a second tap then shows the toast.
							loadSum(noticeId, noticeType);
						}

						@Override
						public void gradeFail() {
							
						}
					});
					t.show(v);
				}
				
			}
			
		});
		//点评
		lay_comment.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if(((FragmentBaseActivity) mContext).isGuestMode()){
					((FragmentBaseActivity) mContext).guestGuide();
					return;
				}
				
				// Passes the stored id and type; the result comes back to the activity under
				// REQUEST_COMMENT, not to this view.
				Intent intent= new Intent(mContext, ConmentListActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("AD_ID", noticeId);
				bundle.putString("uuid", "");
				bundle.putString("ISSTAR", "");
				bundle.putBoolean("in", true);
				bundle.putString("ENTITY_TYPE", noticeType);
				intent.putExtras(bundle);  
				((Activity)mContext).startActivityForResult(intent,REQUEST_COMMENT);   
				
			}

			
			
		});
		//分享
		lay_share.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(((FragmentBaseActivity) mContext).isGuestMode()){
					((FragmentBaseActivity) mContext).guestGuide();
					return;
				}
				Uri uri;
				try {
					// smsto: with no number opens an SMS composer whose body is the share text, a
					// space, the download text and a trailing space; any exception from starting
					// it is caught and only printed.
					uri = Uri.parse("smsto:");
				  Intent sendIntent =new Intent(Intent.ACTION_SENDTO, uri);
				  sendIntent.putExtra("sms_body",mUiContext.getResources().getString(ResourceIds.StringIds.share_content)+" "+
						  mUiContext.getResources().getString(ResourceIds.StringIds.share_downaddress)+" ");
				mContext.startActivity(sendIntent);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	
	
	public void loadSum(String noticeId,String noticeType){
		this.noticeId=noticeId;
		this.noticeType=noticeType;
		// Created once and reused, so every later load posts through the same handler.
		if(processor==null){
			processor=new GetCommentStarNumProcessor(handler);
		}
		processor.post(noticeId,noticeType);
	}		
	
	GetGradeNumListener mGetGradeNumListener;
	public interface GetGradeNumListener{
		public void getGradeNum(int num);
	}
	public void setmGetGradeNumListener(
			GetGradeNumListener mGetGradeNumListener) {
		this.mGetGradeNumListener = mGetGradeNumListener;
	}

	public void setAttentNum(String num) {
		if(!StringUtils.isEmpty(num)){
			people_icon.setVisibility(View.VISIBLE);
			people_icon.setText(num);
		}else{
			// INVISIBLE keeps the badge's space in the layout, unlike the GONE used for the other
			// two badges.
			people_icon.setVisibility(View.INVISIBLE);
		}
	}

	 public Drawable getSignDrawable(int resourceId){
		
		  Bitmap newbmp = null;
		  DisplayMetrics dm = new DisplayMetrics();
		  dm=getResources().getDisplayMetrics();
		  int screenWidth=dm.widthPixels;
		  int screenHeight=dm.heightPixels;
		  // Heights below 640 are raised to 640, so the scale never drops below roughly 640/1080.
		  if(screenHeight<640){
			  screenHeight=640;
		  }
		  InputStream in = getResources().openRawResource(resourceId);
		  Bitmap bmp = BitmapFactory.decodeStream(in);//resourceId是传过来的图片id  
		  FileUtils.closeQuietly(in);
		  // A failed decode leaves newbmp null, and the returned drawable then wraps no bitmap.
		  if(bmp!=null){
		  int width = bmp.getWidth();
		  int height = bmp.getHeight();
		  // Integer math happens before the float cast: a 40 px image on a 1920 px high screen
		  // gives 40*1920/1080 = 71, a scale of 71/40 = 1.775; at the 640 floor it gives 23, a
		  // scale of 0.575.
		  float scalewidth = (float) (width*screenHeight/1080);
		  float  scaleheight = (float) (height*screenHeight/1080);
		  
		  Matrix matrix = new Matrix();
		  matrix.postScale(scalewidth/width, scaleheight/height);
		  // createBitmap with the matrix and filtering returns the resized copy.
		  newbmp=Bitmap.createBitmap(bmp, 0, 0, width, height,matrix, true);
		  }else{
			  newbmp=null;
		  }
		  
		 TypedValue typedValue = new TypedValue();
		  Resources res = getResources();
		  FileUtils.closeQuietly(res.openRawResource(resourceId, typedValue));
		 return new BitmapDrawable(res, newbmp);
		 }

}
