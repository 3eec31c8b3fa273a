/*
 * Single-method callback that reports a boolean choice and returns a boolean.
 */
package com.zalviren.businesscard.ui;

/**
 * 布尔回调
 */
public interface BooleanCallback {

    public boolean onConfirm(boolean isEnter);
}
