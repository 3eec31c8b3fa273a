package com.bralevex.sdk.ui.talk.GroupContainer;

/**
 * 选择群组对象回调函数接口。
 */
public interface GroupSelectCallback {

    /**
     * 当选择群组对象劈果确定后的回调函数。
     *
     * @param gtInfo 群组对象。
     */
    void onSelected(ChatMessageInfo gtInfo);
}
