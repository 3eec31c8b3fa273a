/*
 * Public-field record of one image entry: a Bitmap icon, int width and height, text metadata, a
 * timestamp and a url.
 */
package com.bralevex.sdk.bean;

import android.graphics.Bitmap;

public class ImageItem {
    public Bitmap icon;
    public String title;
    public int width;
    public int height;
    public String category;
    public String subtitle;
    public String author;
    public long timestamp;
    public String url;
}
