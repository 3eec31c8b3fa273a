/*
 * UI callback interface that receives a message id as a string.
 */
package com.zalviren.messagecenter.ui;

import com.bralevex.sdk.ui.BaseUIListener;

/**
 * 异步消息ID
 */
@SuppressWarnings("ALL")
public interface MsgIdListener extends BaseUIListener {

    public boolean onMessageId(String id);
}
