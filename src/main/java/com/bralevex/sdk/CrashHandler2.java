/*
 * Installs itself as the process-wide uncaught-exception handler, writes a crash report file, then
 * schedules a restart of an entry activity and kills the process. installHandler must run first so
 * that context and the earlier handler are set. uncaughtException calls handleException, which
 * starts ToastThread, appends device info and stack traces to the shared report buffer, and saves
 * it as error_<millis>.txt in private app storage. On a later run, checkCrashReports lists the
 * .txt files in that directory, passes each one's contents to FileUploadLogic and deletes the
 * file.
 */
package com.bralevex.sdk;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.logical.FileUploadLogic;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.Thread.UncaughtExceptionHandler;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

/**
 * UncaughtException处理类,当程序发生Uncaught异常的时候,由该类来接管程序,并记录错误日志
 */
public class CrashHandler2 implements UncaughtExceptionHandler {

	/**
	 * Handler that was installed before installHandler ran; exceptions that are not restarted go
	 * to it.
	 */
	private UncaughtExceptionHandler defaultHandler;
	/**
	 * Shared buffer that collectDeviceInfo and saveCrashReport append to; its whole contents are
	 * written to each report file.
	 */
	private StringBuilder report = new StringBuilder();
	Context context = null;
	/**
	 * Passed to FileUploadLogic in sendReport; a message with what 0 and a File deletes that file.
	 */
	private Handler handler = new DeleteFileHandler(this);

	private static CrashHandler2 instance;

	private CrashHandler2() {
	}

	/** 获取CrashHandler2 */
	public static CrashHandler2 getInstance() {
		if (instance == null) {
			instance = new CrashHandler2();
		}
		return instance;
	}

	public void installHandler(Context context) {
		this.context = context;
		// Saved before replacing it, so exceptions that are not restarted can still reach the
		// earlier handler.
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// Takes the restart path when the exception was handled, or when there is no earlier
		// handler; handleException returns false only when the message names the pushservice
		// package.
		if (handleException(ex) || defaultHandler == null) {
			try {
				// Holds the dying thread for three seconds, during which the toast started by
				// handleException can show.
				Thread.sleep(3000);
			} catch (InterruptedException e) {
				Log.e("CrashHandler", "Error : ", e);
			}
			Intent intent = new Intent();
			// 参数1：包名，参数2：程序入口的activity
			if(StringUtils.isEmpty(MyApplication.getInstance().bAppStartIntent)){
				intent.setClassName("com.bralevex.sdk", "com.bralevex.sdk.Appstart");
			}else{
				String[] splis = MyApplication.getInstance().bAppStartIntent.split(",");
				intent.setClassName(splis[0], splis[1]);
			}
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// FLAG_CANCEL_CURRENT replaces any matching pending intent left from an earlier crash.
			PendingIntent restartIntent = PendingIntent.getActivity(MyApplication.getInstance().getApplicationContext(), 0,
					intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			// Schedules the restart one second from now on the wall clock; the alarm service keeps
			// it after this process is killed below.
			mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, restartIntent);
			AppManager.getInstance().exitApp(context);
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(10);
		} else {
			String codeName = ex.getLocalizedMessage();
			if (!codeName.contains("com.baidu.android.pushservice")
					&& !codeName.contains("com.baidu.frontia")) {
				defaultHandler.uncaughtException(thread, ex);
			}
		}
	}

	/** 主要处理异常功能实现的地方 */
	private boolean handleException(Throwable ex) {
		// A null throwable skips reporting but still returns true, so the caller restarts the app.
		if (ex != null) {
			String codeName = ex.getLocalizedMessage();
			// Exceptions naming the pushservice package return false before any toast or file is
			// written.
			if (codeName != null && codeName.contains("com.baidu.android.pushservice"))
				return false;
			new ToastThread(this).start();
			collectDeviceInfo(context);// 收集设备信息
			saveCrashReport(ex);// 保存错误报告文件
		}
		return true;
	}

	/** 收集设备参数信息 */
	public void collectDeviceInfo(Context ctx) {
		try {
			PackageManager pm = ctx.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(),
					PackageManager.GET_ACTIVITIES);
			if (pi != null) {
				report.append("versionName").append(
						":" + (pi.versionName == null ? "not set"
								: pi.versionName)).append("\n");
				// The version code is wrapped as :@<code>$ so that sendReport can cut it out
				// between the first '@' and the first '$'; code 12 writes "versionCode:@12$".
				report.append("versionCode").append(
						":@" + pi.versionCode).append("$\n");
			}
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("CrashHandler", "Error while collect package info", e);
		}
		// 反射机制
		Field[] fields = Build.class.getDeclaredFields();
		for (Field field : fields) {
			try {
				field.setAccessible(true);
				report.append(field.getName()).append(
						":" + field.get(null)).append("\n");
				Log.d("CrashHandler", field.getName() + " : " + field.get(null));
			} catch (Exception e) {
				Log.e("CrashHandler", "Error while collect crash info", e);
			}
		}
	}

	/** 保存错误信息到文件中 */
	@SuppressWarnings("unused")
	private String saveCrashReport(Throwable ex) {
		String crashFile = null;
		StringWriter stringWriter = new StringWriter();
		PrintWriter printWriter = new PrintWriter(stringWriter);
		ex.printStackTrace(printWriter);
		Throwable cause = ex.getCause();
		// Prints each cause's own trace after the top-level trace.
		while (cause != null) {
			cause.printStackTrace(printWriter);
			cause = cause.getCause();
		}
		String result = stringWriter.toString();
		printWriter.close();
		report.append("STACK_TRACE").append(":" + result).append("\n");
		try {
			long timestamp = System.currentTimeMillis();
			// The .txt ending lets TxtFilenameFilter find the report on a later run.
			String fileName = "error_" + timestamp + ".txt";
			// MODE_PRIVATE writes into getFilesDir(), the directory that getCrashFiles lists.
			FileOutputStream trace = context.openFileOutput(fileName,
					Context.MODE_PRIVATE);
			trace.write(report.toString().getBytes());
			trace.flush();
			trace.close();
			crashFile = fileName;
		} catch (Exception e) {
			Log.e("CrashHandler", "an error occured while writing report file...", e);
		}
		// Returns null when the write fails.
		return crashFile;
	}

	/** 检测有没有错误信息并发送 */
	private void processCrashReports(Context ctx) {
		String[] filelist = null;
		filelist = getCrashFiles(ctx);
		// The list is null when the files directory cannot be listed.
		if (filelist == null || filelist.length <= 0)
			return;
		// A TreeSet sorts the names, so reports whose millisecond stamps have the same length are
		// sent oldest first.
		Set<String> extensionFilelist = new TreeSet<String>();
		extensionFilelist.addAll(Arrays.asList(filelist));
		Logger.e("size",extensionFilelist.size()+"");
		Iterator<String> lit = extensionFilelist.iterator();
		while (lit.hasNext()) {
			File fileNameElement = new File(ctx.getFilesDir(), lit.next());
			Logger.e("cr",fileNameElement.getAbsolutePath()+"");
			if (extensionFilelist.size() >= 1) {
					sendReport(fileNameElement);
					// Deleted as soon as sendReport returns, even when the file was empty and
					// nothing was uploaded.
					fileNameElement.delete();
			}
		}
	}

	/** 获得文件列表 */
	private String[] getCrashFiles(Context cs) {
		File filesDir = cs.getFilesDir();
		FilenameFilter filter = new TxtFilenameFilter(this);
		// Keeps every name ending in .txt in the private files directory.
		return filesDir.list(filter);
	}

	/** 发送错误报告 */
	private void sendReport(File file) {

		FileUploadLogic fUploadLogic = new FileUploadLogic(handler);

		String info = "";

		if (!file.exists()) {
			Logger.e("crashhandler", "文件路径不存在");
		} else {
			InputStream instream = null;
			try {
				instream = new FileInputStream(file);
				if (instream != null) {
					InputStreamReader inputreader = new InputStreamReader(
							instream);
					BufferedReader buffreader = new BufferedReader(inputreader);
					String line = "";
					while ((line = buffreader.readLine()) != null) {
						// Rebuilds the content line by line, ending every line with \n.
						info += line + "\n";
					}
					// close the stream
					instream.close();
				}
			} catch (FileNotFoundException e) {
				Log.d("TestFile", "The File doesn't not exist.");
			} catch (IOException e) {
				Log.d("TestFile", e.getMessage());
			} finally {
				if (instream != null) {
					try {
						instream.close();
					} catch (IOException e) {
						Log.d("TestFile", e.getMessage());
					}
				}
			}
		}
		// Sends nothing for missing or blank files; the second argument is the text between the
		// first '@' and the first '$', for example 12 from "versionCode:@12$".
		if (!StringUtils.isEmpty(info.trim())) {
			fUploadLogic.upload(info, info.substring(info.indexOf("@") + 1,
					info.indexOf("$")), file);
		}
	}

	/**
	 * Uploads stored reports; installHandler must have set context first.
	 */
	public void checkCrashReports() {
		processCrashReports(context);
	}

}
