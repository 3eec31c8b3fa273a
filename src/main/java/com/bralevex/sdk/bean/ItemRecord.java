/*
 * Serializable record of an int code with label, detail and path strings, each read and written
 * through plain getters and setters.
 */
package com.bralevex.sdk.bean;

import java.io.Serializable;

public class ItemRecord implements Serializable {
    /**
     * Primitive, so code reads 0 until set, while the three strings read null.
     */
    private int code;
    private String label;
    private String detail;
    private String path;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
