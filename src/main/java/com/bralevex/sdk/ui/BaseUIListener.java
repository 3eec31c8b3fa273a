package com.bralevex.sdk.ui;

/**
 * 通用的回调接口
 */
public interface BaseUIListener {

}
