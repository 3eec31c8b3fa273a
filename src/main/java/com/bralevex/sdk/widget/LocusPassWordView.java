package com.bralevex.sdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bralevex.sdk.db.manager.GuestPwdManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势密码：3×3 的点，按顺序连起来的点号（0 到 8）就是密码，例如 "0125"。抬手时回调
 * OnCompleteListener；密码由 GuestPwdManager 保存。
 */
public class LocusPassWordView extends View {

	private final List<Integer> selected = new ArrayList<Integer>();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private float moveX = -1;
	private float moveY = -1;
	private boolean drawing;
	private OnCompleteListener mCompleteListener;

	public LocusPassWordView(Context context) {
		super(context);
	}

	public LocusPassWordView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LocusPassWordView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setOnCompleteListener(OnCompleteListener mCompleteListener) {
		this.mCompleteListener = mCompleteListener;
	}

	private GuestPwdManager pwdManager() {
		return new GuestPwdManager(getContext());
	}

	/** True when no gesture password is stored. */
	public boolean isPasswordEmpty() {
		String password = pwdManager().getPassword();
		return password == null || password.length() == 0;
	}

	public boolean verifyPassword(String password) {
		return password != null && password.equals(pwdManager().getPassword());
	}

	/** Stores the password, replacing the old one. */
	public void resetPassWord(String password) {
		pwdManager().savePassword(password);
	}

	/** Clears the drawn pattern so the user can draw again. */
	public void clearPassword() {
		selected.clear();
		drawing = false;
		invalidate();
	}

	/** Deletes the stored password. */
	public void clearPwd() {
		clearPassword();
		pwdManager().clearPassword();
	}

	private float cellSize() {
		return Math.min(getWidth(), getHeight()) / 3f;
	}

	private float centerX(int point) {
		return (getWidth() - 3 * cellSize()) / 2 + (point % 3 + 0.5f) * cellSize();
	}

	private float centerY(int point) {
		return (getHeight() - 3 * cellSize()) / 2 + (point / 3 + 0.5f) * cellSize();
	}

	/** The point under (x, y), or -1. */
	private int pointAt(float x, float y) {
		float radius = cellSize() / 3;
		for (int i = 0; i < 9; i++) {
			float dx = x - centerX(i);
			float dy = y - centerY(i);
			if (dx * dx + dy * dy <= radius * radius) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			selected.clear();
			drawing = true;
			// fall through: the first point may be under the finger already
		case MotionEvent.ACTION_MOVE:
			int point = pointAt(x, y);
			if (drawing && point >= 0 && !selected.contains(point)) {
				selected.add(point);
			}
			moveX = x;
			moveY = y;
			break;
		case MotionEvent.ACTION_UP:
			drawing = false;
			if (!selected.isEmpty() && mCompleteListener != null) {
				StringBuilder password = new StringBuilder();
				for (Integer p : selected) {
					password.append(p);
				}
				mCompleteListener.onComplete(password.toString());
			}
			break;
		}
		invalidate();
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float radius = cellSize() / 3;
		paint.setStrokeWidth(Math.max(2, radius / 6));
		paint.setColor(0xFF3399FF);
		for (int i = 1; i < selected.size(); i++) {
			int a = selected.get(i - 1);
			int b = selected.get(i);
			canvas.drawLine(centerX(a), centerY(a), centerX(b), centerY(b), paint);
		}
		if (drawing && !selected.isEmpty()) {
			int last = selected.get(selected.size() - 1);
			canvas.drawLine(centerX(last), centerY(last), moveX, moveY, paint);
		}
		for (int i = 0; i < 9; i++) {
			boolean on = selected.contains(i);
			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(on ? 0xFF3399FF : 0xFFAAAAAA);
			canvas.drawCircle(centerX(i), centerY(i), radius, paint);
			if (on) {
				paint.setStyle(Paint.Style.FILL);
				canvas.drawCircle(centerX(i), centerY(i), radius / 3, paint);
			}
		}
		paint.setStyle(Paint.Style.FILL);
	}

	public interface OnCompleteListener {
		public void onComplete(String password);
	}
}
