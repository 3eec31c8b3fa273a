/*
 * Holds the data for one grid function: a display label, an Intent action, an icon given as a
 * resource id or as IconDownUrl, and, for plug entries, a download address, version, size,
 * progress text, install state and two counters. FunctionGridAdapter reads IconDownUrl to choose
 * between loading from a URL and using a bundled icon, and reads the two counters to choose the
 * badge. The setters store values as given, without checks.
 */
package com.bralevex.sdk.ui.home.bean;

import android.content.Intent;

import com.bralevex.sdk.bean.AppItem;
import com.bralevex.sdk.bean.Entity;

public class Function extends Entity {
	public enum PlugState {
		NOTINSTALL, INSTALLED, STOPPED, UNINSTALLED, UPDATEDNORMAL, UPDATECOMPULSORY
	};

	/**
	 * Starts as an empty string, which FunctionGridAdapter sends down the bundled-icon branch.
	 * Setting it to null would make that adapter's contains check throw.
	 */
	private String IconDownUrl = "";
	private String display_name;
	private Intent action;
	private String rowID;
	private int icon;
	private boolean bIsPlug;
	private String plugDownUrlString = "";
	/**
	 * New entries start as NOTINSTALL, and nothing in this class changes the state.
	 */
	private PlugState mPlugState = PlugState.NOTINSTALL;
	private int PlugID = 0;
	private String PlugVersion = "";
	private String prograss = "";
	private float mPlugSize = 0;
	/**
	 * When positive, these counters drive the grid badge, and mPlugNoReceive wins over
	 * mPlugNoDealWith.
	 */
	private int mPlugNoReceive = 0;
	private int mPlugNoDealWith = 0;
	private AppItem mAppitem;

	public String getPlugVersion() {
		return PlugVersion;
	}

	public void setPlugVersion(String mPlugVersion) {
		this.PlugVersion = mPlugVersion;
	}

	public AppItem getmAppitem() {
		return mAppitem;
	}

	public void setmAppitem(AppItem mAppitem) {
		this.mAppitem = mAppitem;
	}

	public int getmPlugNoReceive() {
		return mPlugNoReceive;
	}

	public void setmPlugNoReceive(int mPlugNoReceive) {
		this.mPlugNoReceive = mPlugNoReceive;
	}

	public int getmPlugNoDealWith() {
		return mPlugNoDealWith;
	}

	public void setmPlugNoDealWith(int mPlugNoDealWith) {
		this.mPlugNoDealWith = mPlugNoDealWith;
	}

	public float getmPlugSize() {
		return mPlugSize;
	}

	public void setmPlugSize(float mPlugSize) {
		this.mPlugSize = mPlugSize;
	}

	public String getPrograss() {
		return prograss;
	}

	public void setPrograss(String prograss) {
		this.prograss = prograss;
	}

	public int getPlugID() {
		return PlugID;
	}

	public void setPlugID(int plugID) {
		PlugID = plugID;
	}

	public String getPlugDownUrlString() {
		return plugDownUrlString;
	}

	public void setPlugDownUrlString(String plugDownUrlString) {
		this.plugDownUrlString = plugDownUrlString;
	}

	public PlugState getmPlugState() {
		return mPlugState;
	}

	public void setmPlugState(PlugState mPlugState) {
		this.mPlugState = mPlugState;
	}

	public String getIconDownUrl() {
		return IconDownUrl;
	}

	public void setIconDownUrl(String iconDownUrl) {
		IconDownUrl = iconDownUrl;
	}

	public boolean isbIsPlug() {
		return bIsPlug;
	}

	public void setbIsPlug(boolean bIsPlug) {
		this.bIsPlug = bIsPlug;
	}

	/**
	 * Only the label and action are set here. The other fields keep their defaults, so rowID and
	 * mAppitem stay null until they are set.
	 */
	public Function(String display_name, Intent action) {
		this.display_name = display_name;
		this.action = action;
	}

	public int getIcon() {
		return icon;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}

	public String getDisplay_name() {
		return display_name;
	}

	public void setDisplay_name(String display_name) {
		this.display_name = display_name;
	}

	public Intent getAction() {
		return action;
	}

	public void setAction(Intent action) {
		this.action = action;
	}

	public String getRowID() {
		return rowID;
	}

	public void setRowID(String rowID) {
		this.rowID = rowID;
	}

}
