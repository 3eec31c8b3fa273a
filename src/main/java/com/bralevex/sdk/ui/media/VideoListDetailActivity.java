/*
 * Lists the videos of one MediaStore folder, chosen by the "bucket_id" intent extra, with each
 * video's path, type, size, duration and thumbnail. onCreate builds the views, reads the extra and
 * starts a thread that waits 500 ms and sends message 1 to handler. loadVideos runs queryVideos on
 * the calling thread and binds the result through a VideoDetailAdapter. Each video is returned as
 * an ImageItem whose general-purpose fields carry the video data.
 */
package com.bralevex.sdk.ui.media;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.ImageItem;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.media.videolist.VideoDetailAdapter;
import com.bralevex.sdk.utils.NetWorkUtil;

import java.util.ArrayList;

public class VideoListDetailActivity extends FragmentBaseActivity{
	
	private TextView titleView;// 标题
	private ImageView backView;// 返回键
	LinearLayout uploadLayout;
	private VideoDetailAdapter adapter;
	private ListView listView;
	
	/**
	 * Each item holds the file path in title, the MIME type in subtitle, the media title in url,
	 * the size in bytes in width, the duration in milliseconds in timestamp and the thumbnail in
	 * icon.
	 */
	ArrayList<ImageItem> videoList;
	Handler handler = new VideoListDetailHandler(this);
	
	private String bucketId;
	private NetWorkUtil netWorkUtil;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		netWorkUtil = NetWorkUtil.getInstance(VideoListDetailActivity.this);
		setContentView(ResourceIds.LayoutRes.activity_videolist);
		titleView = (TextView) findViewById(ResourceIds.ViewIds.title);
		titleView.setText("视频列表");
		backView = (ImageView) findViewById(ResourceIds.ViewIds.top_left);
		listView = (ListView) findViewById(ResourceIds.ViewIds.list_video);
		uploadLayout = (LinearLayout) findViewById(ResourceIds.ViewIds.lay_upload_data);
		
		Intent intent = getIntent();
		// When the extra is missing this stays null, and the query then matches against the text
		// "null".
		bucketId = intent.getStringExtra("bucket_id");
		
		new Thread(new DelayedLoader()).start();
		backView.setOnClickListener(new VideoListDetailCloseListener(this));
		listView.setOnItemClickListener(new VideoListDetailItemClickListener(this));
	}
	
	class DelayedLoader implements Runnable {
		@Override
		public void run() {
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			// The only signal sent to handler, with what set to 1, after the 500 ms pause.
			Message message = new Message();
			message.what = 1;
			handler.sendMessage(message);
		}
	}
	
	public void loadVideos() {
		videoList = queryVideos(this);
		adapter = new VideoDetailAdapter(this, videoList);
		adapter.setListener(new VideoListDetailCallback(this));
		listView.setAdapter(adapter);
	}
	
	
	/**
	 * Queries the videos whose BUCKET_ID equals bucketId and decodes a micro thumbnail for each
	 * row; an empty result returns an empty list.
	 */
	public ArrayList<ImageItem> queryVideos(Context context) { 
		  ArrayList<ImageItem> videoList = new ArrayList<ImageItem>();
		  String[] video_Project = new String[] 
		  { 
			  	MediaStore.Video.Media.DATA,
				MediaStore.Video.Media._ID,
				MediaStore.Video.Media.TITLE,
				MediaStore.Video.Media.DURATION,
				MediaStore.Video.Media.MIME_TYPE,
				MediaStore.Video.Media.SIZE,
		  };
		  ContentResolver resolver = context.getContentResolver();
		  // The bucket id is bound as a selection argument, so its text is never spliced into the
		  // SQL.
		  Cursor cursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video_Project,
		  MediaStore.Video.Media.BUCKET_ID+" = ?",
		  new String[] { String.valueOf(bucketId) },
		  null);
		  if(cursor.moveToFirst())
		  { 
			  do
			  {
				  ImageItem videoItem = new ImageItem();
				  videoItem.title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));//视频的绝对路径
				  videoItem.subtitle = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE));//视频类型
				  videoItem.url = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
				  // Size is read as a long and capped at Integer.MAX_VALUE, while duration is read as a long.
				  videoItem.width = (int) Math.min(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)), Integer.MAX_VALUE);
				  // MediaStore reports the duration in milliseconds.
				  videoItem.timestamp = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
				  
				  Log.d("-title", videoItem.url);
				  Log.d("-filepath", videoItem.title);
				  Log.d("-size", videoItem.width+"");
				  Log.d("-mimetype", videoItem.subtitle);
				  Log.d("-mDuration", videoItem.timestamp+"");
				    
				  // Audio.Media._ID and Video.Media._ID are the same "_id" column name.
				  int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
				  //使用内置的类根据视频缩略图的ID查询对应的视频缩略图，kind为选定缩略图的类型 
				   //BitmapFactory.Options的属性影响位图的解码方式 
				  BitmapFactory.Options bitmapOptions=new BitmapFactory.Options();
				  	  bitmapOptions.inDither=false;
				  	  bitmapOptions.inPreferredConfig=Bitmap.Config.ARGB_8888;  
				  videoItem.icon = MediaStore.Video.Thumbnails.getThumbnail(context.getContentResolver(), id, MediaStore.Video.Thumbnails.MICRO_KIND, bitmapOptions); 
				  videoList.add(videoItem);
				  }while(cursor.moveToNext());
			}
		  // The cursor is closed only after every row has been copied into the list.
		  cursor.close();
		return videoList;
	}

}
