/*
 * Lists the device's video folders, known as MediaStore buckets, with a file count and a thumbnail
 * for each. onCreate builds the views and starts a thread that waits 500 ms and then sends message
 * 1 to handler. loadBuckets runs queryBuckets on the calling thread and binds the result to the
 * list through a VideoListAdapter. Each folder is returned as an ImageItem whose general-purpose
 * fields carry the folder data.
 */
package com.bralevex.sdk.ui.media;

import android.content.ContentResolver;
import android.content.Context;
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
import com.bralevex.sdk.ui.media.videolist.VideoListAdapter;

import java.util.ArrayList;

public class VideoListActivity extends FragmentBaseActivity{
	
	private TextView titleView;// 标题
	private ImageView backView;// 返回键
	LinearLayout uploadLayout;
	private ListView listView;
	private VideoListAdapter adapter;
	/**
	 * Each item holds the folder name in category, the bucket id in author, the video count in
	 * height and the thumbnail in icon.
	 */
	ArrayList<ImageItem> bucketList;
	Handler handler = new VideoListHandler(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.LayoutRes.activity_videolist);
		titleView = (TextView) findViewById(ResourceIds.ViewIds.title);
		titleView.setText("视频列表");
		backView = (ImageView) findViewById(ResourceIds.ViewIds.top_left);
		uploadLayout = (LinearLayout) findViewById(ResourceIds.ViewIds.lay_upload_data);
		listView = (ListView) findViewById(ResourceIds.ViewIds.list_video);
		new Thread(new DelayedLoader()).start();
		backView.setOnClickListener(new VideoListCloseListener(this));
		listView.setOnItemClickListener(new VideoListItemClickListener(this));
	}
	
	class DelayedLoader implements Runnable {
		@Override
		public void run() {
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			// The 500 ms delay and message 1 are the only signal sent to handler; nothing here
			// runs the query directly.
			Message message = new Message();
			message.what = 1;
			handler.sendMessage(message);
		}
	}
	
	public void loadBuckets() {
		bucketList = queryBuckets( this); 
		adapter = new VideoListAdapter(this, bucketList);
		adapter.setListener(new VideoListCallback(this));
		listView.setAdapter(adapter);
	}
	
	
	/**
	 * Runs a grouped MediaStore query and decodes a micro thumbnail for each row, so its cost
	 * grows with the number of folders.
	 */
	public ArrayList<ImageItem> queryBuckets(Context context) { 
		  ArrayList<ImageItem> videoList = new ArrayList<ImageItem>();
		  String[] bucket_Project = new String[] 
		  { 
				  MediaStore.Video.Media._ID,
				  MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
				  MediaStore.Video.Media.BUCKET_ID,"count(*)",
		  };
		  ContentResolver resolver = context.getContentResolver();
		  Cursor cursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, bucket_Project,
		  // The selection closes the WHERE clause early to group the rows by bucket
		  MediaStore.Video.Media.SIZE + " < 52428800000) group by (bucket_id",
		  null,
		  null);
		  // An empty result returns an empty list.
		  if(cursor.moveToFirst())
		  { 
			  do
			  {
				  ImageItem bucket = new ImageItem();
				  bucket.category = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
				  bucket.author = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_ID));
				  bucket.height = cursor.getInt(cursor.getColumnIndexOrThrow(bucket_Project[3]));
				  
				  Log.d("-mBucket_id", bucket.author);
				  Log.d("-mBucket_display_name", bucket.category);
				  Log.d("-mCount", bucket.height+"");
				    
				  // Audio.Media._ID and Video.Media._ID are the same "_id" column name.
				  int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
				  //使用内置的类根据视频缩略图的ID查询对应的视频缩略图，kind为选定缩略图的类型 
				   //BitmapFactory.Options的属性影响位图的解码方式  
				  BitmapFactory.Options bitmapOptions=new BitmapFactory.Options();
				  	  bitmapOptions.inDither=false;
				  	  // ARGB_8888 decodes the thumbnails at full colour depth.
				  	  bitmapOptions.inPreferredConfig=Bitmap.Config.ARGB_8888;  
				  bucket.icon = MediaStore.Video.Thumbnails.getThumbnail(context.getContentResolver(), id, MediaStore.Video.Thumbnails.MICRO_KIND, bitmapOptions); 
				  videoList.add(bucket);
				  }while(cursor.moveToNext());
			}
		cursor.close();
		return videoList;
	}

}
