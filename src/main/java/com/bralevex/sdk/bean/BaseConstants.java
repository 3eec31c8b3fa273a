/*
 * Holds two shared string constants: the UTF-8 encoding name and the root node name.
 */
package com.bralevex.sdk.bean;

import java.io.Serializable;

/**
 * 基本常量：编码格式，根结点名
 */
@SuppressWarnings("serial")
public abstract class BaseConstants implements Serializable {

	public static final String UTF8 = "UTF-8";

	public static final String NODE_ROOT = "njticket";
}
