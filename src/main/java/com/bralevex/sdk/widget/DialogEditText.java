/*
 * Builds a dialog with a title, a message line, an edit box and two buttons, and reports the
 * button pressed together with the text to a MyButtonOperateListener. The themed constructor
 * inflates the layout, sizes the window to nearly the full display width and wires the buttons.
 * The setters then adjust the views, and popKey and hideKey manage the soft keyboard through the
 * stored context. The confirm button leaves the dialog open, while the cancel button closes it
 * first.
 */
package com.bralevex.sdk.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;

/**
 * 带编辑框的Dialog
 * 即带标题、消息框对应的编辑框以及按钮
 * 
 */
public class DialogEditText extends Dialog{

	private Context mContext;
	
	//标题
	private TextView tx_title;
	//消息框
	private TextView tx_content;
	//编辑框
	EditText edit_content;
    //是否按钮
	private Button btn_yes;
	//否按钮
	private Button btn_no;
	
	//布局服务
	private LayoutInflater mInflater;
	
	//事件监听接口
	MyButtonOperateListener myButtonOperateListener;
			
	/**
	 * Only calls the Dialog constructor, leaving mContext and every view field unset. The setters
	 * and keyboard methods here need the themed constructor.
	 */
	public DialogEditText(Context context) {
		super(context);
						
	}
		
	public DialogEditText(Context context,int theme) {
		super(context,theme);

		this.mContext = context;

		// Inflates with the application context from MyApplication, while mContext keeps the
		// caller's context for the keyboard methods.
		mInflater = LayoutInflater.from(MyApplication.getInstance()
				.getApplicationContext());

		RelativeLayout relativeLayout = (RelativeLayout) mInflater.inflate(
				ResourceIds.LayoutRes.dialog_edittext, null);

		tx_title = (TextView) relativeLayout.findViewById(ResourceIds.ViewIds.tx_title);
		tx_content = (TextView) relativeLayout.findViewById(ResourceIds.ViewIds.tx_content);
		edit_content = (EditText)relativeLayout.findViewById(ResourceIds.ViewIds.et_content);
		btn_yes = (Button) relativeLayout.findViewById(ResourceIds.ViewIds.btn_yes);
		btn_no = (Button) relativeLayout.findViewById(ResourceIds.ViewIds.btn_no);

		setContentView(relativeLayout, new WindowManager.LayoutParams(
				WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));

		// The display width is read into density and scaled by 0.99 with truncation, so a
		// 1080-pixel display gives a 1069-pixel dialog.
		int density = this.getWindow().getWindowManager()
				.getDefaultDisplay().getWidth();

		WindowManager.LayoutParams l = this.getWindow().getAttributes();
		l.width = (int) (density * 0.99);
		this.getWindow().setAttributes(l);

		btn_yes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {				
				
				// Does not dismiss. The listener receives true and the trimmed text, so "  abc "
				// arrives as "abc", and the listener decides whether to close.
				if(myButtonOperateListener!=null){
					myButtonOperateListener.getOperateResult(true,edit_content.getText().toString().trim());
				}
			}
		});

		btn_no.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
								
				// Closes first, then reports false with an empty string, so on cancel the listener
				// never sees the typed text.
				dismiss();
				
				if(myButtonOperateListener!=null){
					myButtonOperateListener.getOperateResult(false,"");
				}
				
			}
		});
	}
	
	public void setTitle(String title) {
		tx_title.setVisibility(View.VISIBLE);
		tx_title.setText(title == null ? "" : title);
	}
	
	public void setTx_content(String txt_content) {
		tx_content.setText(txt_content == null ? "" : txt_content);
	}
	
	/**
	 * 设置编辑框内容
	 * @param edit_content
	 * @param isPop 是否弹出软键盘
	 */
	public void setEdit_content(String edit_content,boolean isPop) {
		// Non-empty text is shown with focus and the cursor after its last character, so "abc"
		// puts the selection at 3. Empty text just clears the box without requesting focus.
		if(!StringUtils.isEmpty(edit_content)){
			this.edit_content.setText(edit_content);
			this.edit_content.setFocusable(true);
			this.edit_content.requestFocus();
			this.edit_content.setSelection(edit_content.length());
		}else{
			this.edit_content.setText("");
		}
		
		if(isPop){
			popKey(this.edit_content);
		}		
	}
	
	public void setEdit_hintContent(String hintContent){
		edit_content.setHint(hintContent);
	}
	
	/**
	 * 设置编辑框行数参数
	 * @param lineNum
	 * @param isShowSingle
	 */
	public void setMinLine(int lineNum,boolean isShowSingle){
		edit_content.setMinLines(lineNum);
		edit_content.setSingleLine(isShowSingle);
		// Anchors the text top-left when more than one line is requested, so input starts at the
		// top of the taller box.
		if(lineNum>1){
			edit_content.setGravity(Gravity.LEFT|Gravity.TOP);  
		}
	}
	
	/**
	 * 设置编辑内容的输入类型、文字长度
	 * @param typeInt
	 * @param len
	 */
	public void setInputTypeAndLength(int typeInt,int len){
		edit_content.setInputType(typeInt);
		// setFilters replaces any earlier filters, so each call leaves exactly one length limit of
		// len characters.
		edit_content.setFilters(new InputFilter[] { new InputFilter.LengthFilter(len) });
	}
	
	public void showTx_title(){
		tx_title.setVisibility(View.VISIBLE);
	}
	
	public void hideTx_title(){
		tx_title.setVisibility(View.GONE);
	}
	
	public void showTx_content(){
		tx_content.setVisibility(View.VISIBLE);
	}
	
	public void hideTx_content(){
		tx_content.setVisibility(View.GONE);
	}
	
	/**
	 * 是按钮，和否按钮成对使用
	 * @param yes_str
	 */
	public void setYes(String yes_str) {
		btn_yes.setText(yes_str);
	}

	/**
	 * 否按钮，和是按钮成对使用
	 * @param no_str
	 */
	public void setNo(String no_str) {
		btn_no.setText(no_str);
	}
	
	public void setMyButtonOperateListener(MyButtonOperateListener listener){
		myButtonOperateListener = listener;
	}
	
	/**
	 * 获取弹出对话框结果的回调接口
	 *
	 */
	public interface MyButtonOperateListener{
		/**
		 * 
		 * @param isOk true表示点击按钮OK，false表示点击NO
		 */
		void getOperateResult(boolean isOk,String str);
	}
	
	
	
	/**
	 * 弹出软件盘
	 * @param edittext
	 */
	public void popKey(EditText edittext) {
		// Sets the window to show the keyboard, then issues showSoftInput for the given box
		// followed by a toggleSoftInput request. mContext must have been set by the themed
		// constructor.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		InputMethodManager inputMethodManager = (InputMethodManager) mContext
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputMethodManager.showSoftInput(edittext, 0);
		inputMethodManager.toggleSoftInput(0,
				InputMethodManager.HIDE_NOT_ALWAYS);

	}

	/**
	 * 隐藏键盘
	 */
	public void hideKey() {
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		InputMethodManager imm = (InputMethodManager) mContext
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		
		// mContext is cast to Activity, so this needs an Activity context. The keyboard is hidden
		// only when that activity has a focused view, whose window token is used.
		if(((Activity)mContext).getCurrentFocus()!=null){
			imm.hideSoftInputFromWindow(((Activity)mContext).getCurrentFocus()
					.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
		
		
	}


}
