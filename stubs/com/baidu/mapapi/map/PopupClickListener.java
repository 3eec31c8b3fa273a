// Stand-in for the Baidu map popup tap callback.
package com.baidu.mapapi.map;

public interface PopupClickListener {
    void onClickedPopup(int index);
}
