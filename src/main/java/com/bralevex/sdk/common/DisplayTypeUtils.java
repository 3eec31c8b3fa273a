/*
 * Supplies Universal Image Loader option sets and static helpers that start loads through
 * MyApplication.ImageManager. Each option getter builds its DisplayImageOptions on the first call
 * and caches it in an instance field, so one DisplayTypeUtils object builds each set at most once;
 * getHeader and getSessionHeader share a field. The helpers attach listeners that show a fallback
 * drawable, toggle a progress bar or preview a cached smaller image. When a load fails for lack of
 * memory, they clear the loader's memory cache.
 */
package com.bralevex.sdk.common;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.MemoryCacheUtil;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;

import java.util.List;

public class DisplayTypeUtils {
    /**
     * All three fields stay null until their matching getter first runs.
     */
    private DisplayImageOptions commonOptions = null;
    private DisplayImageOptions bigOptions;
    private DisplayImageOptions headOptions;
    /**
     * Caches on disc and in memory, decodes to RGB_565 (2 bytes per pixel against 4 for
     * ARGB_8888), shows img_default for an empty URI and scales with EXACTLY.
     */
    public DisplayImageOptions getCommon() {

        if (commonOptions == null) {
            commonOptions = new DisplayImageOptions.Builder()
                    .cacheOnDisc(true)
                    .cacheInMemory(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .showImageForEmptyUri(ResourceIds.Drawable2.img_default)
                    .imageScaleType(ImageScaleType.EXACTLY)
                    .build();
        }
        return commonOptions;
    }

    /**
     * Unlike getCommon, this keeps decoded bitmaps only on disc, not in the memory cache. It
     * scales with EXACTLY_STRETCHED and sets no empty-URI image.
     */
    public DisplayImageOptions getBig() {

        if (bigOptions == null) {
            bigOptions = new DisplayImageOptions.Builder()
                    .cacheInMemory(false) // 如果是大图，先不占用内存读取
                    .cacheOnDisc(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                    .build();
        }
        return bigOptions;
    }

    /**
     * The drawable id sets both the empty-URI image and the stub shown while loading, but only on
     * the first call; later calls return the cached set unchanged. For example, getHeader(a)
     * followed by getHeader(b) returns options built with a both times.
     */
    public DisplayImageOptions getHeader(int idDrawable) {

        if (headOptions == null) {
            headOptions = new DisplayImageOptions.Builder()
                    .cacheOnDisc(true)
                    .cacheInMemory(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .showImageForEmptyUri(idDrawable)
                    .showStubImage(idDrawable)
                    .imageScaleType(ImageScaleType.EXACTLY)
                    .build();
        }
        return headOptions;
    }

    /**
     * This caches into the same headOptions field as getHeader, so whichever method runs first
     * fixes the drawable for both. After getHeader(a), getSessionHeader(b) still returns the
     * options built with a.
     */
    public DisplayImageOptions getSessionHeader(int idDrawable) {

        if (headOptions == null) {
            headOptions = new DisplayImageOptions.Builder()
                    .cacheOnDisc(true)
                    .cacheInMemory(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .showImageForEmptyUri(idDrawable)
                    .showStubImage(idDrawable)
                    .imageScaleType(ImageScaleType.EXACTLY)
                    .build();
        }
        return headOptions;
    }

    /**
     * Shows imgid when loading starts and again after an ordinary failure. The loader itself
     * places the bitmap on success, so the complete and cancelled callbacks do nothing.
     */
    public static void displayImage(ImageView imageView,
                                    DisplayImageOptions options, String url, final int imgid) {
        MyApplication.ImageManager.displayImage(url, imageView, options,
                new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        if (view != null) {
                            ((ImageView) view).setImageResource(imgid);
                        }
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                FailReason failReason) {
                        // An out-of-memory failure only clears the memory cache to free bitmaps
                        // and does not reset the view here, so it keeps what onLoadingStarted set.
                        if (failReason.getType() == FailReason.FailType.OUT_OF_MEMORY) {
                            MyApplication.ImageManager.clearMemoryCache();
                        } else {
                            if (view != null) {
                                ((ImageView) view).setImageResource(imgid);
                            }
                        }
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                    }
                });
    }
    /**
     * Stub and empty-URI images come entirely from the passed options. The listener reacts only to
     * out-of-memory failures, by clearing the memory cache, and ignores every other outcome.
     */
    public static void displayHeadImg(ImageView imageView,
                                      String url, DisplayImageOptions options) {
        MyApplication.ImageManager.displayImage(url, imageView, options,
                new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                FailReason failReason) {
                        if (failReason.getType() == FailReason.FailType.OUT_OF_MEMORY) {
                            MyApplication.ImageManager.clearMemoryCache();
                        }
                    }
                });
    }

    /**
     * Behaves like the imgid overload, plus a progress bar that is shown at start and hidden on
     * completion or failure; a cancelled load leaves the bar as it is.
     */
    public static void displayImage(ImageView imageView,
                                    DisplayImageOptions options, String url, final int imgid,
                                    final ProgressBar progressBar) {
        MyApplication.ImageManager.displayImage(url, imageView, options,
                new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        ((ImageView) view).setImageResource(imgid);
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                FailReason failReason) {
                        progressBar.setVisibility(View.GONE);
                        if (failReason.getType() == FailReason.FailType.OUT_OF_MEMORY) {
                            MyApplication.ImageManager.clearMemoryCache();
                        } else {
                            ((ImageView) view).setImageResource(imgid);
                        }
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                    }
                });
    }

    /**
     * Loads url and, while it loads, shows as a preview a bitmap already held in memory for
     * smallUrl.
     */
    public static void displayImage(final ImageView imageView,
                                    DisplayImageOptions options, String url,
                                    final String smallUrl, int imgid, final ProgressBar progressBar) {
        MyApplication.ImageManager.displayImage(url, imageView, options,
                new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressBar.setVisibility(View.VISIBLE);
                        // show the cached small image while the full one loads
                        List<Bitmap> list = MemoryCacheUtil.findCachedBitmapsForImageUri(smallUrl, MyApplication.ImageManager.getMemoryCache());
                        if (list.size() > 0) {
                            imageView.setImageBitmap(list.get(0));
                        }
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                FailReason failReason) {
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {
                        progressBar.setVisibility(View.GONE);
                    }

                    // Unlike the other overloads, a cancelled load here also hides the progress
                    // bar.
                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }

}
