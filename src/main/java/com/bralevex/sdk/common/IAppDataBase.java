package com.bralevex.sdk.common;

/**
 * 数据库常用操作
 */
public interface IAppDataBase {
}
