/*
 * Holds the three arguments of a requestWithLocation call until a location fix arrives. It then
 * fills the owner's DoWorkTimeRequest with them, plus the fix's radius and description, and posts
 * it.
 */
package com.bralevex.sdk.logical.loader;

import com.bralevex.sdk.utils.LocationUtil;

class LocationCallback implements LocationUtil.LocationCallBack {

    final LocationRequest owner;
    private final String firstArg;
    private final String secondArg;
    private final String thirdArg;

    LocationCallback(LocationRequest owner, String firstArg,String secondArg,String thirdArg)
    {
        this.owner  = owner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;

    }

    @Override
    public void getLocationInfo(double latitude, double longitude, String radius, String desc) {
        // Only radius and desc from the fix follow the three stored arguments into setWorkTime.
        owner.request.setWorkTime(firstArg,secondArg,thirdArg,radius,desc);
        owner.request.httpPost();
    }
}
