/*
 * UI callback interface that receives an action string together with the message model it applies
 * to.
 */
package com.zalviren.messagecenter.ui;

import com.bralevex.sdk.ui.BaseUIListener;
import com.bralevex.sdk.bean.MsgModel;

/**
 * 异步消息界面回调
 */
@SuppressWarnings("ALL")
public interface MsgActionListener extends BaseUIListener {

    public boolean onMessageAction(String action, MsgModel msgModel);
}
