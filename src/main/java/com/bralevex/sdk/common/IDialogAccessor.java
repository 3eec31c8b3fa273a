package com.bralevex.sdk.common;

import android.app.Dialog;
import android.os.Bundle;

/**
 * 封装dialog,屏幕改变时待用时用于保存
 *
 */
public interface IDialogAccessor {
    /**
     * The Dialog returned here is the one later handed to prepare.
     */
    Dialog create();

    /**
     * prepare the bundle and dialog
     */
    void prepare(Dialog dialog);

    void updateDialogInfos();

    /**
     * Bundle used by saveState and restoreState so dialog state survives a screen change.
     */
    Bundle getBundle();

    /**
     * save instance info
     *
     * @param bundle
     * @param cmd
     *            Activity meesage
     */
    void saveState(Bundle bundle, int cmd);

    /**
     * restore instance info
     *
     * @param bundle
     * @param cmd
     *            Activity meesage
     */
    void restoreState(Bundle bundle, int cmd);
}
