/*
 * Builds a yes/no hint dialog with an optional close button, and reports which button was pressed
 * together with an integer operation type. The public themed constructor uses login_dialog, while
 * subclasses can pass another layout with the same view ids. initData shows the dialog and stores
 * the text and operation type. Each yes or no press dismisses first and then passes that stored
 * type to the listener, and the close button only dismisses.
 */
package com.bralevex.sdk.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;

/**
 * 登录框（可被其他界面使用）
 * 
 */
public class DialogOperateHint extends Dialog {

	private TextView tv_content;
	private TextView tv_title;
	private Button btn_yes;
	private Button btn_no;
	private ImageButton btn_close;
	private ImageView img_title;

	private LayoutInflater mInflater;

	/**
	 * BACK, CONFRIM_GIVEUP and CONFRIM_ADD are values callers may pass to initData; this class
	 * never interprets them and only hands the stored value back.
	 */
	public static final int BACK = 0;
	
	public static final int CONFRIM_GIVEUP = 1;
	
	public static final int CONFRIM_ADD = 2;

	/**
	 * 当前操作的类型
	 */
	int mOperateType;

	// 监听
	MyButtonOperateListener myButtonOperateListener;

	/**
	 * Only calls the Dialog constructor, so no layout or button is bound, and the setters here
	 * rely on the themed constructors.
	 */
	public DialogOperateHint(Context context) {

		super(context);

	}

	public DialogOperateHint(Context context, int theme) {
		this(context, theme, ResourceIds.LayoutRes.login_dialog);
	}

	/**
	 * Builds the dialog from a layout holding the same views as login_dialog.
	 */
	protected DialogOperateHint(Context context, int theme, int layoutId) {
		super(context, theme);

		mInflater = LayoutInflater.from(MyApplication.getInstance()
				.getApplicationContext());

		RelativeLayout ll = (RelativeLayout) mInflater.inflate(layoutId, null);

		tv_content = (TextView) ll.findViewById(ResourceIds.ViewIds.tv_content);
		tv_title = (TextView) ll.findViewById(ResourceIds.ViewIds.tv_title);
		btn_yes = (Button) ll.findViewById(ResourceIds.ViewIds.btn_yes);
		btn_no = (Button) ll.findViewById(ResourceIds.ViewIds.btn_no);
		btn_close = (ImageButton) ll
				.findViewById(ResourceIds.ViewIds.login_close_button);

		this.setContentView(ll, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT));

		// The window is set to 90% of the display width, truncated, so 1080 pixels give 972.
		int dialogWidth = this.getWindow().getWindowManager()
				.getDefaultDisplay().getWidth();

		WindowManager.LayoutParams layoutparams = this.getWindow()
				.getAttributes();
		layoutparams.width = (int) (dialogWidth * 0.9);
		this.getWindow().setAttributes(layoutparams);

		btn_yes.setOnClickListener(new View.OnClickListener() { // 是按钮点击事件监听

					public void onClick(View v) {

						dismiss(); // 按钮按下，dialog立刻消失

						// mOperateType is read at click time, so it reflects the latest initData
						// call.
						if (myButtonOperateListener != null) {
							myButtonOperateListener.getOperateResult(mOperateType,
									true);
						}

					}
				});

		btn_no.setOnClickListener(new View.OnClickListener() { // 否按钮点击事件监听

					public void onClick(View v) {

						dismiss(); // 按钮按下，dialog立刻消失

						if (myButtonOperateListener != null) {
							myButtonOperateListener.getOperateResult(mOperateType,
									false);
						}

					}
				});

		btn_close.setOnClickListener(new View.OnClickListener() { // 关闭按钮点击事件监听

			public void onClick(View v) {

				// Unlike yes and no, closing never notifies the listener.
				dismiss(); // 按钮按下，dialog立刻消失

			}
		});

	}

	public void setTitle(String title) {
		tv_title.setVisibility(View.VISIBLE);
		tv_title.setText(title);
	}

	/**
	 * Passing false uses GONE, so the close button also gives up its layout space.
	 */
	public void showCloseBtn(boolean isFlag){
		if(isFlag){
			btn_close.setVisibility(View.VISIBLE);
		}else{
			btn_close.setVisibility(View.GONE);
		}
	}
	
	/**
	 * 是按钮，和否按钮成对使用
	 * 
	 * @param yes_str
	 */
	public void setYes(String yes_str) {
		btn_yes.setText(yes_str);
	}

	/**
	 * 否按钮，和是按钮成对使用
	 * 
	 * @param no_str
	 */
	public void setNo(String no_str) {
		btn_no.setText(no_str);
	}

	/**
	 * 参数初始化
	 * 
	 * @param content
	 *            对应的表项名称
	 * @param operateType
	 *            所操作的对象
	 */
	public void initData(String content, int operateType) {
		// show() runs before the content and type are assigned; the type only matters later, when
		// a button is clicked.
		show();
		tv_content.setText(content);
		this.mOperateType = operateType;
	}

	/**
	 * 点击事件的操作接口
	 * 
	 * @param myButtonOperateListener
	 */
	public void setMyButtonOperateListener(
			MyButtonOperateListener myButtonOperateListener) {
		this.myButtonOperateListener = myButtonOperateListener;
	}

	/**
	 * Dialog的按钮监听事件
	 */
	public static interface MyButtonOperateListener {

		public void getOperateResult(int operateType, boolean isYes);

	}

}
