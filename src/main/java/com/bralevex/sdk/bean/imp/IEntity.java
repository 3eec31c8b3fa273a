/*
 * Contract for serializable entities that expose a URL plus request and response maps of string
 * keys to string values.
 */
package com.bralevex.sdk.bean.imp;

import java.io.Serializable;
import java.util.Map;

/**
 * 实体接口定义
 */
public interface IEntity extends Serializable {

    public String getURL();

    public Map<String, String> requsetParams();

    public Map<String, String> responseParams();
}
