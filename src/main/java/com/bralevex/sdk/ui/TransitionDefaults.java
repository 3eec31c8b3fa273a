/*
 * Holds a mutable app-wide default transition, a horizontal flip unless it is reassigned.
 */
package com.bralevex.sdk.ui;

import com.bralevex.sdk.anim.ViewAnimator.AnimationType;

public class TransitionDefaults {

	public static AnimationType defaultTransition = AnimationType.FLIP_HORIZON;
}
