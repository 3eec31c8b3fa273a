/*
 * Declares getters through which an implementing class supplies string settings for paths and
 * folder names.
 */
package com.bralevex.sdk.common;

/**
 * 配置文件相关
 *
 */
public interface IAppConfig {
    String getContactZipPath();

    /**
     * 获取图书缓存文件夹名称
     */
    String getBookFolderName();

    /**
     * 获取升级文件保存目录的名称
     */
    String getUpdateFolderName();
    
    String getDownImg();
    String getDownVideo();
    String getDownVoice();
}
