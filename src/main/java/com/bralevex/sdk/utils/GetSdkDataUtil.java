/*
 * Static accessors that read colors, strings and drawables from the application's resources
 * through the MyApplication singleton's application context, so callers need no Context of their
 * own. Each method is a single lookup of one fixed resource id, and nothing is cached in this
 * class.
 */
package com.bralevex.sdk.utils;

import android.graphics.drawable.Drawable;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;

public class GetSdkDataUtil {

	/**
	 * 此方法为获取系统资源中的顶部菜单背景颜色
	 */
	public static int getTopMenuUpColor(){
		// Reads the same color id as getTopMenuButtonColor, so the two always return the same
		// value.
		return MyApplication.getInstance().getApplicationContext().getResources().getColor(ResourceIds.Color2.top_menu_bg_up);
	}

	public static String getShareContent(){
		// The share text and the download address are separate string resources, and each is
		// returned as stored.
		return MyApplication.getInstance().getApplicationContext().getResources().getString(ResourceIds.StringIds.share_content);
	}

	public static String getShareAddress(){
		return  MyApplication.getInstance().getApplicationContext().getResources().getString(ResourceIds.StringIds.share_downaddress);
	}
	
	/**
	 * 此方法为获取系统资源中的左侧tab背景图片未选中状态
	 */
	public static Drawable getLeftTabNoSelect(){
		// Left and right tabs each have an unselected and a selected shape drawable, read by four
		// separate methods.
		return MyApplication.getInstance().getApplicationContext().getResources().getDrawable(ResourceIds.Drawable2.shape_headleft_btn_up_bg);
	}
	
	/**
	 * 此方法为获取系统资源中的左侧tab背景图片已选中状态
	 */
	public static Drawable getLeftTabSelected(){
		return MyApplication.getInstance().getApplicationContext().getResources().getDrawable(ResourceIds.Drawable2.shape_headleft_btn_down_bg);
	}
	
	public static Drawable getRightTabNoSelect(){
		return MyApplication.getInstance().getApplicationContext().getResources().getDrawable(ResourceIds.Drawable2.shape_headright_btn_up_bg);
	}
	
	public static Drawable getRightTabSelected(){
		return MyApplication.getInstance().getApplicationContext().getResources().getDrawable(ResourceIds.Drawable2.shape_headright_btn_down_bg);
	}
	
	public static Drawable getTopMenuBackBtnDrawable(){
		return MyApplication.getInstance().getApplicationContext().getResources().getDrawable(ResourceIds.Drawable2.btn_sdk_back);
	}
	
	public static int getTopMenuBackgroundColor(){
		// The background and font colors of the top title bar have their own color ids, distinct
		// from the button color.
		return MyApplication.getInstance().getApplicationContext().getResources().getColor(ResourceIds.Color2.top_title_menu_color);
	}
	
	public static int getTopMenuButtonColor(){
		return MyApplication.getInstance().getApplicationContext().getResources().getColor(ResourceIds.Color2.top_menu_bg_up);
	}
	
	public static int getTopMenuFontColor(){
		return MyApplication.getInstance().getApplicationContext().getResources().getColor(ResourceIds.Color2.top_title_font_color);
	}
	
	public static Drawable getTopMenuAddBtnDrawable(){
		return MyApplication.getInstance().getApplicationContext().getResources().getDrawable(ResourceIds.Drawable2.btn_sdk_add);
	}
	
	public static Drawable getTopMenuHomeBtnDrawable(){
		return MyApplication.getInstance().getApplicationContext().getResources().getDrawable(ResourceIds.Drawable2.btn_sdk_home);
	}
}
