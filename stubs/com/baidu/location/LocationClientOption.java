// Stand-in for the Baidu location request options.
package com.baidu.location;

public class LocationClientOption {
    public static final int NetWorkFirst = 2;

    String coorType = "bd09ll";
    int priority = NetWorkFirst;
    int scanSpan;
    boolean openGps;

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /** Interval between fixes in ms; below 1000 gives one fix only. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }
}
