/*
 * Plays entrance animations on every leaf view under a root view and staggers their start times.
 * animate first caches the screen size. animateChildren then walks the view tree depth-first and
 * gives each non-group view to applyEffect, with a delay taken from a leaf counter. applyEffect
 * picks one builder per effect. Each builder hides the view by setting alpha to 0, then starts an
 * animator that fades it back in along with its own motion. The leaf counter is an instance field
 * that only ever increases, so delays keep growing across calls on the same instance.
 */
package com.bralevex.sdk.anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;

/**
 * View动画
 * 
 */
public class ViewAnimator {

	/**
	 * Length in milliseconds, set on each builder's animator or animator set.
	 */
	private int duration = 200;
	private int index = 0;
	/**
	 * Milliseconds added per leaf. The leaf with counter value n starts after 100 * n ms, so the
	 * fourth leaf (index 3) waits 300 ms.
	 */
	private int delayStep = 100;

	/**
	 * HORIZON_CROSS only controls the tree walk; applyEffect has no case for it.
	 */
	public enum AnimationType {
		ALPHA, ROTATE, HORIZION_LEFT, HORIZION_RIGHT, HORIZON_CROSS, SCALE, FLIP_HORIZON, FLIP_VERTICAL
	}

	public void animate(View view, AnimationType effect) {
		// Must run before the slide builders read the screen width as their start offset.
		ScreenMetrics.loadMetrics(view.getContext());
		animateChildren(view, 0, effect);
	}

	private void animateChildren(View view, int level, AnimationType effect) {
		if (view instanceof ViewGroup) {
			ViewGroup vg = (ViewGroup) view;
			// 交叉效果：子View交替从左、右滑入
			if (effect == AnimationType.HORIZON_CROSS) {
				for (int i = 0; i < vg.getChildCount(); i++) {
					// Even-indexed children slide in from the left and odd ones from the right.
					// The chosen direction is passed down, so every leaf inside a nested group
					// uses that group's direction.
					animateChildren(vg.getChildAt(i), level + 1, i % 2 == 0 ? AnimationType.HORIZION_LEFT : AnimationType.HORIZION_RIGHT);
				}
			} else {
				for (int i = 0; i < vg.getChildCount(); i++) {
					animateChildren(vg.getChildAt(i), level + 1, effect);
				}
			}

		} else {
			// 每个叶子View依次延迟启动
			final long startDelay = delayStep * index;
			applyEffect(view, startDelay, effect);
			// Incremented after use, so the first leaf this instance animates starts with no
			// delay.
			index++;
		}
	}

	private void applyEffect(View view, final long startDelay, AnimationType effect) {
		// A value with no case here, such as HORIZON_CROSS reaching a leaf, starts no animation
		// and leaves alpha unchanged.
		switch (effect) {
		case ALPHA:
			fadeIn(view, startDelay);
			break;
		case ROTATE:
			rotateIn(view, startDelay);
			break;
		case HORIZION_LEFT:
			slideInFromLeft(view, startDelay);
			break;
		case HORIZION_RIGHT:
			slideInFromRight(view, startDelay);
			break;
		case SCALE:
			scaleIn(view, startDelay);
			break;
		case FLIP_HORIZON:
			flipHorizontal(view, startDelay);
			break;
		case FLIP_VERTICAL:
			flipVertical(view, startDelay);
			break;
		}
	}

	private void slideInFromLeft(View view, final long startDelay) {
		// Setting alpha to 0 right away keeps the view hidden while it waits out its start delay.
		view.setAlpha(0);
		// Starts one full screen width left of its layout position. On a 1080-pixel-wide screen,
		// translationX runs from -1080 to 0.
		ObjectAnimator slide = ObjectAnimator.ofFloat(view, "translationX", -ScreenMetrics.getScreenWidth(), 0);
		slide.setInterpolator(new LinearInterpolator());
		ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
		AnimatorSet set = new AnimatorSet();
		set.setDuration(this.duration);
		set.setStartDelay(startDelay);
		set.playTogether(slide, alpha);
		set.start();
	}

	private void slideInFromRight(View view, final long startDelay) {
		view.setAlpha(0);
		// Mirror of the left slide: starts one screen width to the right and moves back to 0.
		ObjectAnimator slide = ObjectAnimator.ofFloat(view, "translationX", ScreenMetrics.getScreenWidth(), 0);
		slide.setInterpolator(new LinearInterpolator());
		ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
		AnimatorSet set = new AnimatorSet();
		set.setStartDelay(startDelay);
		set.setDuration(this.duration);
		set.playTogether(slide, alpha);
		set.start();
	}

	private void fadeIn(View view, final long startDelay) {
		view.setAlpha(0);
		ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
		alpha.setStartDelay(startDelay);
		alpha.setDuration(this.duration);
		alpha.setInterpolator(new LinearInterpolator());
		alpha.start();
	}

	private void rotateIn(View view, final long startDelay) {
		view.setAlpha(0);
		AnimatorSet set = new AnimatorSet();
		// One full turn while growing from nothing. With factor 1, the accelerate interpolator
		// makes scale follow t squared, so at half the duration the scale is 0.25.
		ObjectAnimator rotate = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f);
		ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f);
		ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f);
		ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
		scaleX.setInterpolator(new AccelerateInterpolator(1f));
		scaleY.setInterpolator(new AccelerateInterpolator(1f));
		set.setDuration(this.duration);
		set.playTogether(rotate, scaleX, scaleY, alpha);
		set.setStartDelay(startDelay);
		set.start();
	}

	private void scaleIn(View view, final long startDelay) {
		view.setAlpha(0);
		AnimatorSet set = new AnimatorSet();
		ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f);
		ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f);
		ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
		set.setDuration(this.duration);
		set.playTogether(scaleX, scaleY, alpha);
		set.setStartDelay(startDelay);
		set.start();
	}

	private void flipVertical(View view, final long startDelay) {
		view.setAlpha(0);
		AnimatorSet set = new AnimatorSet();
		// Starts turned half over around the horizontal axis and rotates back flat.
		ObjectAnimator rotateX = ObjectAnimator.ofFloat(view, "rotationX", -180f, 0f);
		ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
		set.setDuration(this.duration);
		set.playTogether(rotateX, alpha);
		set.setStartDelay(startDelay);
		set.start();
	}

	private void flipHorizontal(View view, final long startDelay) {
		view.setAlpha(0);
		AnimatorSet set = new AnimatorSet();
		// Starts turned half over around the vertical axis and rotates back flat.
		ObjectAnimator rotateY = ObjectAnimator.ofFloat(view, "rotationY", -180f, 0f);
		ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
		set.setDuration(this.duration);
		set.playTogether(rotateY, alpha);
		set.setStartDelay(startDelay);
		set.start();
	}

}
