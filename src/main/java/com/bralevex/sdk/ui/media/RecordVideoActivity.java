/*
 * Opens a camera, shows its preview on a SurfaceView and records MP4 video with audio into the
 * directory passed in the "savepath" extra. onCreate reads that extra and inflates the layout, and
 * initViews opens the camera, sizes the preview and the surface, and registers the surface
 * callback and click listeners. When the surface appears, surfaceCreated sets the camera
 * parameters, and configureParameters picks the video size, encoder and frame rate from what the
 * camera supports. prepareRecorder then unlocks the camera and builds a MediaRecorder from those
 * fields, and releaseRecorder locks it again. The recording and stopped flags are shared by back
 * handling and onPause, which stop the recorder, release the camera and decide whether the output
 * file is kept.
 */
package com.bralevex.sdk.ui.media;

import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidsdk.logger.LogX;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.utils.NetWorkUtil;
import com.bralevex.sdk.utils.ScreenParameterUtil;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

public class RecordVideoActivity extends FragmentBaseActivity implements SurfaceHolder.Callback{
	
	/**
	 * Holds one supported camera preview width and height; configureParameters fills previewSizes
	 * with these and sorts them with SizeComparator.
	 */
	public class PreviewSize {
		private int width;
		private int height;
		public int getWidth() {
			return width;
		}
		public void setWidth(int width) {
			this.width = width;
		}
		public int getHeight() {
			return height;
		}
		public void setHeight(int height) {
			this.height = height;
		}
	}
	
	private File outputFile;
	private ScreenParameterUtil screenUtil;
	private NetWorkUtil netWorkUtil;

	/**
	 * Null until prepareRecorder builds it; releaseRecorder sets it back to null.
	 */
	MediaRecorder recorder = null; 
	/**
	 * Null when no camera could be opened or after onPause released it; onResume opens it again in
	 * that case.
	 */
	Camera camera = null;
	

	/**
	 * Set by openCamera to match the camera that was opened; prepareRecorder uses it to choose an
	 * orientation hint of 270 for front and 90 for back.
	 */
	boolean useFrontCamera = false;
	/**
	 * Defaults of 240 wide by 320 high; configureParameters and the retry fallback in
	 * prepareRecorder overwrite both.
	 */
	int videoHeight = 320;
	int videoWidth = 240;
	private int frameRate = 15;
	private int videoEncoder = MediaRecorder.VideoEncoder.MPEG_4_SP;
	/**
	 * Rebuilt on every configureParameters call and kept sorted by ascending width.
	 */
	private List<PreviewSize> previewSizes = new ArrayList<PreviewSize>();
	public Handler handler = new RecordHandler(this);
	
	ImageView positionCameraView;
	Intent intent;
	TextView countView;
	TextView playSizeView;
	TextView sizeView;
	Button recordButton;
	Button sendButton;
	ImageView playView;
	ImageView previewView;
	
	RelativeLayout recordLayout;
	RelativeLayout playLayout;
	SurfaceView surfaceView;
	private SurfaceHolder surfaceHolder;
	private RelativeLayout frameLayout;
	
	boolean recording;
	/**
	 * Set by onPause; when true, onBackPressed keeps the recorded file instead of deleting it.
	 */
	boolean stopped;
	boolean finishing;
    long startTime;
    /**
     * Output directory from the intent; prepareRecorder combines it with a fresh fileName on every
     * attempt.
     */
    String savePath;
    String fileName;
    
    private TextView titleView;// 标题
	private ImageButton backButton;// 返回键
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		screenUtil = ScreenParameterUtil.getInstance(RecordVideoActivity.this);
		netWorkUtil = NetWorkUtil.getInstance(RecordVideoActivity.this);
		super.onCreate(savedInstanceState);
		// Keeps the display on for the whole activity so a long recording is not cut short by
		// screen timeout.
		super.getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		intent = getIntent();
		savePath = intent.getStringExtra("savepath");
		setContentView(ResourceIds.LayoutRes.activity_video_recording);
		initViews();  
	}
	 
	private void initViews() {  
		
		positionCameraView = (ImageView) findViewById(ResourceIds.ViewIds.img_position_camera);		
		titleView = (TextView) findViewById(ResourceIds.ViewIds.title);
		titleView.setText("视频录制");
		backButton = (ImageButton) findViewById(ResourceIds.ViewIds.top_left);
		sendButton = (Button) findViewById(ResourceIds.ViewIds.btn_send);
		recordButton = (Button) findViewById(ResourceIds.ViewIds.btn_record);
		countView = (TextView) findViewById(ResourceIds.ViewIds.text_count);
		sizeView = (TextView) findViewById(ResourceIds.ViewIds.text_size);	
		playView = (ImageView) findViewById(ResourceIds.ViewIds.img_video_play);
		recordLayout = (RelativeLayout) findViewById(ResourceIds.ViewIds.rel_record);
		playLayout = (RelativeLayout) findViewById(ResourceIds.ViewIds.rel_play);
		
		
		frameLayout = (RelativeLayout) findViewById(ResourceIds.ViewIds.framelayout);
		surfaceView = (SurfaceView) findViewById(ResourceIds.ViewIds.surface);
		previewView = (ImageView) findViewById(ResourceIds.ViewIds.img_preview);
		playSizeView = (TextView) findViewById(ResourceIds.ViewIds.text_size_play);
		// The camera is opened before the surface exists; the preview only starts later, in
		// surfaceCreated.
		camera = openCamera();
		// With no camera, the alert is shown, recording is disabled and the UI thread sleeps for
		// two seconds before finishing.
		if(camera == null){
			displayAlertMessage("摄像头正被占用");
			positionCameraView.setVisibility(View.GONE);
			recordButton.setEnabled(false);
			try {
				Thread.sleep(2000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			finish();
		}else{
			// Both branches show the same switch-camera icon.
			if(useFrontCamera){
				positionCameraView.setVisibility(View.VISIBLE);
				positionCameraView.setBackgroundResource(ResourceIds.Drawable.voip_switchcamera_normal);
			}else{
				positionCameraView.setVisibility(View.VISIBLE);
				positionCameraView.setBackgroundResource(ResourceIds.Drawable.voip_switchcamera_normal);
			}
			int screenHeight = screenUtil.getScreenHeight();  
			int screenWidth = screenUtil.getScreenWidth();  
			// Screens taller than 640 px get a fixed 960 by 720 size for the preview and the
			// surface; for example a 1280 by 720 screen becomes 960 high and 720 wide, while an
			// 800 by 480 screen becomes 960 by 720 too, and only screens up to 640 high keep their
			// own size.
			if(screenHeight > 640){
				screenHeight = 960;	
				screenWidth = 720;	
			}		
			ViewGroup.LayoutParams previewParams = previewView.getLayoutParams();				
			previewParams.width = screenWidth;		
			previewParams.height = screenHeight;		
			ViewGroup.LayoutParams surfaceParams = surfaceView.getLayoutParams();				
			surfaceParams.width = screenWidth;	
			surfaceParams.height = screenHeight;  
			surfaceHolder = surfaceView.getHolder();
			surfaceHolder.addCallback(this);
			// Push buffers are the surface type that older Android versions need for a camera
			// preview.
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
			surfaceView.setKeepScreenOn(true);	
			// Listeners are registered only on this path, so with no camera the buttons stay
			// inert.
			setListeners();
		}				
	}
	
	private void setListeners() {			
		backButton.setOnClickListener(new RecordStopListener(this));
		positionCameraView.setOnClickListener(new SwitchCameraListener(this));//切换前后置
		recordButton.setOnClickListener(new RecordToggleListener(this));
		sendButton.setOnClickListener(new UploadClickListener(this));
		previewView.setOnClickListener(new PlayRecordedListener(this));		
		
	}	



	@Override
	public void onBackPressed() {
		// Waits one second on the UI thread before stopping the recorder, then stops and releases
		// it.
		if(recording){
			
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			recorder.stop();
			recorder.release();
		}
		// Discard a recording that was not finished
		if (!stopped && !StringUtils.isEmpty(fileName)) {
			File file = new File(savePath,fileName);					
			if(file.exists()){
				file.delete();				
			}
		}
		finish();
	}
	
	
	/**
	 * Returns true once the recorder is prepared; on any exception it switches the video size for
	 * the next attempt, deletes the partial file, releases the recorder and returns false.
	 */
	final boolean prepareRecorder() {
		try {
			// A new random name per attempt, so a failed attempt never reuses an earlier file
			// name.
			fileName = UUID.randomUUID()+".mp4";	
			outputFile = new File(savePath,fileName);
			Log.d("RecordVideoActivity--path", savePath+fileName);
			// The camera must be unlocked before setCamera so MediaRecorder can take it over;
			// releaseRecorder locks it again.
			camera.unlock();
			recorder = new MediaRecorder();
			recorder.reset();
			// The hint rotates playback to match the sensor; the front camera is mirrored, so it
			// needs 270 instead of 90.
			if(useFrontCamera){ 
				recorder.setOrientationHint(270); 
			} else {
				recorder.setOrientationHint(90); 
			}
			recorder.setCamera(camera);
			// MediaRecorder needs this order: sources, then output format, then encoders, file and
			// size, with prepare last; any other order throws IllegalStateException, which the
			// catch below turns into a false return.
			recorder.setAudioSource(MediaRecorder.AudioSource.MIC); 
			recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
			recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
			recorder.setVideoEncoder(videoEncoder);
			recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
			recorder.setOutputFile(savePath+fileName);
			recorder.setVideoSize(videoWidth,videoHeight);  //输出视频尺寸
            recorder.setVideoFrameRate(frameRate); //视频帧频率
    	    
			recorder.setPreviewDisplay(surfaceHolder.getSurface());
			recorder.prepare();				
			
		} catch (Exception e) {
			e.printStackTrace();
			// Cycles the fallback size: any width other than 640, such as the default 240, becomes
			// 640 by 480, and 640 becomes 320 by 240.
			if(videoWidth != 640){
				videoWidth = 640;
				videoHeight = 480;
			}else{
				videoWidth = 320;
				videoHeight = 240;
			}
			File file = new File(savePath,fileName);					
			if(file.exists()){
				file.delete();				
			}
			releaseRecorder();
			return false;	
		}
		return true;
	}
	 
	/**
	 * Does nothing when no recorder exists; otherwise it frees the recorder and locks the camera
	 * so this activity can use it again.
	 */
	private void releaseRecorder() {
	    if (recorder != null) {
	        recorder.reset();
	        recorder.release();   
		    recorder = null;   
		    camera.lock();  
	    }
	}
	
	
	
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		// Ignores changes that arrive without a surface or while no camera is open.
		if(holder.getSurface() == null || camera == null){
			return;   
        }else{
        	// stopPreview can throw when no preview is running, so its failure is ignored before
        	// the preview is restarted on the new surface.
        	try{
        		camera.stopPreview();  
        	}catch(Exception e){
        		
        	}
	        try {     
	        	camera.setPreviewDisplay(holder);
	        	camera.startPreview();
	        } catch (Exception e){
	        	Log.d("RecordVideoActivity", "Error starting camera preview: " + e.getMessage());
	        }
        }
	}
	
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if(camera != null){
			try {
				Camera.Parameters parameters = camera.getParameters();
				List<String> flashModes = parameters.getSupportedFlashModes();
				// Flash is turned on only when the camera reports FLASH_MODE_ON as supported;
				// getSupportedFlashModes returns null when flash is not supported at all.
				if (flashModes != null && flashModes.contains(Camera.Parameters.FLASH_MODE_ON)) {
					parameters.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
				}
				
				// Both branches set the same rotation for captured pictures and the same 90-degree
				// display orientation below.
				if (useFrontCamera) {
					parameters.setRotation(90);
				} else {
					parameters.setRotation(90);
				}	
				// configureParameters only reads the supported lists from parameters; it writes
				// the recorder fields and the surface size, not the parameters.
				configureParameters(parameters);
				camera.setParameters(parameters);
				if (useFrontCamera)
				{
					camera.setDisplayOrientation(90);
				} else {
					camera.setDisplayOrientation(90);
				}
				camera.setPreviewDisplay(holder);
				camera.startPreview();
			} catch (IOException e) {	
				e.printStackTrace();
			}
		}
	}
		
	/**
	 * Chooses videoEncoder, videoWidth, videoHeight and frameRate from the supported preview frame
	 * rates and sizes, branching on AppConfig.mDeviceInfo, and then fixes the surface to the
	 * chosen size; any exception is printed and leaves the fields as set up to that point.
	 */
	private void configureParameters(Camera.Parameters parameters)
	{ 
		try 
		{
		    // Stays empty when the camera reports no frame rates, which skips every frame rate
		    // choice below and keeps the earlier frameRate.
		    int[] ints = new int[0];
		    List<Integer> frameRates = parameters.getSupportedPreviewFrameRates();
		    if ( frameRates != null )
		    {
		    	ints = new int[frameRates.size()];
		    	for (int i = 0; i < frameRates.size(); i++)
		    	{
		    		LogX.d("iii", ""+frameRates.get(i));
		    		ints[i] = frameRates.get(i);
				}
                Arrays.sort(ints);
            }
		    int fps = 0;
	        List<Integer> frameFormats = parameters.getSupportedPreviewFormats();
            if ( frameFormats != null )
            {
                for (int i = 0; i < frameFormats.size(); i++)
                {
                    int f = frameFormats.get( i );
                    if ( f > fps )
                    {
                        fps = f;
                    }
                }
            }
                    
	    	 // Cleared first so repeated calls, such as after a camera switch, do not stack sizes
	    	 // from the previous camera.
	    	 previewSizes.clear();
	    	 List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
	         if(sizes != null)
	         {
	        	for(int i = 0 ; i < sizes.size() ; i++){
	        		Camera.Size size = sizes.get(i);
	        		LogX.d("sssssssss", "width---: "+size.width +" height---: "+ size.height); 
	        		PreviewSize previewSize = new PreviewSize();
	        		previewSize.setWidth(size.width);
	        		previewSize.setHeight(size.height);
	        		previewSizes.add(previewSize);
	        	}
	        }
	        	Collections.sort(previewSizes, new SizeComparator());
	        	// Frame rates in descending order
	        	int[] copySizeInts = new int[ints.length];
	        	for (int i = 0; i < ints.length; i++)
	        	{
	        		copySizeInts[copySizeInts.length -1 - i] = ints[i];
	        	}
	        	int pos = 0;
	        	
	        	// Meizu uses H264 with the largest preview size and the highest frame rate, but
	        	// any width over 300 falls back to 320 by 240 at 15 fps; for example a largest
	        	// width of 1280 ends at 320 by 240 at 15.
	        	if("Meizu".equals(AppConfig.mDeviceInfo)){
	        		videoEncoder = MediaRecorder.VideoEncoder.H264;
	        		if(previewSizes.size() > 0){	        		
		        		videoWidth = previewSizes.get(previewSizes.size() -1).getWidth();
		        		videoHeight = previewSizes.get(previewSizes.size() -1).getHeight();
	        		}
	        		if(copySizeInts.length > 0){
		        		frameRate = copySizeInts[0]; 
	        		}
	        		if(videoWidth > 300){
	        			videoWidth = 320;
	        			videoHeight = 240;
	        			frameRate = 15;
	        		}
	        		
	        	}else if("Xiaomi".equals(AppConfig.mDeviceInfo)){
	        		videoEncoder = MediaRecorder.VideoEncoder.MPEG_4_SP;
	        		videoWidth = 640;
	        		videoHeight = 480;
	        		if(copySizeInts.length > 0){
		        		// pos is still 0 here, so the scan runs unless there is exactly one
		        		// preview size.
		        		if(pos != previewSizes.size() -1){
		        			// Scanning the descending rates, the first one equal to 30, 20 or 15
		        			// wins, which is the highest of those present; for example rates 7,
		        			// 15, 24 give 15, and if none match, frameRate is left unchanged.
		        			for (int i = 0; i < copySizeInts.length; i++)
		    				{				
		        				if (copySizeInts[i] == 30)
		        				{
		        					frameRate = copySizeInts[i];			
		        					break;
		        				}
		        				if (copySizeInts[i] == 20)
		        				{
		        					frameRate = copySizeInts[i];			
		        					break;
		        				}
		        				if (copySizeInts[i] == 15)
		        				{
		        					frameRate = copySizeInts[i];			
		        					break;
		        				}
		        				
		    				}
		        		}else{
		        			frameRate = copySizeInts[0];	
		        		}
	        		}     	        		
	        	}else{
	        		videoEncoder = MediaRecorder.VideoEncoder.MPEG_4_SP;
	        		// With widths ascending, later sizes override earlier ones until a width over
	        		// 900 stops the loop; for example widths 176, 640, 800, 1280 end at 960 by 720
	        		// with pos 3.
	        		for (int i = 0; i < previewSizes.size(); i++)
	        		{

	        			PreviewSize size = previewSizes.get(i);
	        			
	        			if(size.width > 900){
	        				videoWidth = 960; 
	        				videoHeight = 720;
	        				pos = i;
	        				break;
	        			}	        			
	        			if(size.width > 600){
	        				videoWidth = 640; 
	        				videoHeight = 480;
	        				pos = i;
	        			}else {	
	        				videoWidth = 320;
	        				videoHeight = 240;
	        			}	        			
	        		}
	        		
	        		// When the chosen size is the last, largest one, the highest frame rate is
	        		// used; otherwise 30, 20 or 15 is preferred as above. For example pos 3 of 4
	        		// sizes takes copySizeInts[0].
	        		if(copySizeInts.length > 0){
		        		if(pos != previewSizes.size() -1){
		        			for (int i = 0; i < copySizeInts.length; i++)
		    				{				
		        				if (copySizeInts[i] == 30)
		        				{
		        					frameRate = copySizeInts[i];			
		        					break;
		        				}
		        				if (copySizeInts[i] == 20)
		        				{
		        					frameRate = copySizeInts[i];			
		        					break;
		        				}
		        				if (copySizeInts[i] == 15)
		        				{
		        					frameRate = copySizeInts[i];			
		        					break;
		        				}
		    				}
		        		}else
		        			frameRate = copySizeInts[0];	
	        		}	        		
	        	}
	        	LogX.d("rate", frameRate+"");
	        	LogX.d("mVideoSizeWidth", videoWidth+"");
	        	LogX.d("mVideoSizeHeight", videoHeight+"");
	        	// Makes the surface buffers match the chosen video size instead of the view size.
	        	surfaceHolder.setFixedSize(videoWidth, videoHeight);        
		} catch (Exception e)
		{
		  e.printStackTrace();  
		}
 }

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if (camera != null) {
			// The camera is released here only while recording.
			if (recording) {
				camera.stopPreview();
				camera.release();
			}
		}
	}
	
	@Override
	protected void onResume() {
		if(camera == null){
			camera = openCamera();
		}
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		if (camera != null) {
			if (recording) {
				recordButton.setEnabled(false);
				recordButton.setText("录制结束");
				try {
					Thread.sleep(500);
					recording = false;
					// The recording flag is cleared before stop so other handlers no longer treat
					// the recorder as running.
					recorder.stop();
					recorder.release();	
					sendButton.setVisibility(View.VISIBLE);
					// Posts message 2 to handler after one second, once the send button is
					// visible.
					handler.sendEmptyMessageDelayed(2, 1000);
				}catch(Exception e){
					e.printStackTrace();
				}
			}
			// Nulling the field makes onResume open the camera again, and stopped tells
			// onBackPressed to keep the file.
			camera.release();
		    camera = null;	
		    try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			stopped = true;
		}
		super.onPause();
	}
	

	/**
	 * 打开后置摄像头
	 */
	public Camera openCamera() {
		// Looks up the camera count, CameraInfo and open(int) through reflection; any reflection
		// failure is printed and leads to the Camera.open() fallback below.
		Camera back_camera = null;
		// Look up the back and front cameras through reflection
		try {
			Method getNumberOfCameras = Camera.class.getMethod("getNumberOfCameras");
			int numberOfCameras = (Integer) getNumberOfCameras.invoke(null);
			int backCameraId = -1;
			int frontCameraId = -1;
			Class<?> info = null;

			Class<?>[] classes = Camera.class.getDeclaredClasses();
			for (Class<?> c : classes) {
				if (c.getName().equals("android.hardware.Camera$CameraInfo")) {
					info = c;
					break;
				}
			}
			if (null == info) {
				return null;
			}
			Field cameraTypeBackOrFront = info.getField("CAMERA_FACING_BACK");
			Field cameraTypeFront = info.getField("CAMERA_FACING_FRONT");
			// The facing constants are static, so the object passed to getInt is ignored.
			int cameraTypeBack = cameraTypeBackOrFront.getInt(info);
			int cameraTypeFri = cameraTypeFront.getInt(info);

			Constructor<?> info_ctor = info.getConstructor();
			if (null == info_ctor) {
				return null;
			}
			Object cameraInfo = info_ctor.newInstance();

			// Only back and front facing cameras are counted for the ids
			int cameraId = 0;
			// For example, a back camera listed first and a front camera listed second get ids 0
			// and 1.
			for (int i = 0; i < numberOfCameras; i++) { 
				getNumberOfCameras = Camera.class.getMethod("getCameraInfo", int.class, info);
				getNumberOfCameras.invoke(null, i, cameraInfo);
				if (cameraInfo == null)
				{
					continue;
				}
				
				Field facing = info.getDeclaredField("facing");
				int facingValue = facing.getInt(cameraInfo);
				if (facingValue == cameraTypeBack)
				{
					backCameraId = cameraId++;
					
				}
				else if   (facingValue == cameraTypeFri)
				{
					frontCameraId = cameraId++;
				}
			}

			Method open = Camera.class.getMethod("open", int.class);
			// The back camera is preferred; the front one is opened only when no back camera was
			// found, and useFrontCamera records which one was opened.
			if (backCameraId != -1)
			{
				useFrontCamera = false;
				back_camera = (Camera) open.invoke(null, backCameraId);
			}
			else if (frontCameraId != -1)
			{
				useFrontCamera = true;
				back_camera = (Camera) open.invoke(null, frontCameraId);
			}
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
		if (back_camera == null)// If no camera was opened, fall back to the old API
		{
			try {
				// Camera.open() opens the first back-facing camera; if it throws, the same
				// alert-and-finish path as in initViews runs.
				back_camera = Camera.open();
			} catch (Exception e) {
				displayAlertMessage("摄像头正被占用");
				positionCameraView.setVisibility(View.GONE);
				recordButton.setEnabled(false);
				try {
					Thread.sleep(2000);
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}
				finish();
			}
		}
		// Returns null when no camera could be opened.
		return back_camera;
	}
	
	/**
	 * Calls the static open(int) through reflection with a null receiver; returns null on any
	 * failure.
	 */
	public Camera openCameraById(int id) {
		Camera camera = null;
		try {
			Method open = Camera.class.getMethod("open", int.class);
			if (open != null) {
				camera = (Camera) open.invoke(camera, id);
				if (camera == null) {
					return null;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return camera;
	}
	
	public void switchCamera(SurfaceView previewSurface, boolean useFrontCamera) {
		// The current camera must be released first, or opening the other one fails because the
		// device is busy.
		if (camera != null) {
			camera.stopPreview();
			camera.release();
			camera = null;
		}
		
		// Open the next camera
		camera = openCameraById(useFrontCamera ? 1 : 0); 
		if (camera == null) {
			return;
		}
		
		// Uses the same setup as surfaceCreated, except that flash is not set.
		Camera.Parameters parameters = camera.getParameters(); 
		if (useFrontCamera) {
			parameters.setRotation(90);
		} else {
			parameters.setRotation(90);
		}	
		configureParameters(parameters);
		camera.setParameters(parameters);
		if (useFrontCamera)
		{
			camera.setDisplayOrientation(90);
		}
		else
			camera.setDisplayOrientation(90);
		try {
			camera.setPreviewDisplay(surfaceHolder);
			camera.startPreview();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Orders PreviewSize objects by width only, ascending; equal widths compare as 0 whatever the
	 * heights, and any other type throws ClassCastException on the cast.
	 */
	public static class SizeComparator implements Comparator
	{
		@Override
		public int compare(Object lhs, Object rhs) {
			 return compareSizes((PreviewSize)lhs, (PreviewSize)rhs);
		}
		public int compareSizes(PreviewSize lhs, PreviewSize rhs) {
			int mPixels = lhs.getWidth();
			int mPixels2 = rhs.getWidth();
			
		     return mPixels > mPixels2 ? + 1 :
		     		mPixels < mPixels2 ? - 1 : 0;
		}
	}
	
	
}
