/*
 * Collects picture names, from a list or from a semicolon-separated string, and passes the list
 * and its size to a registered PicListCallBack. The callback must be set before either
 * getListPicName call, because delivery happens at once inside them. The AsyncTask methods load
 * nothing: doInBackground returns null.
 */
package com.bralevex.sdk.utils;

import android.os.AsyncTask;

import androidsdk.logger.LogX;

import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.helpself.adapter.ImageGalleryAdapter;

import java.util.ArrayList;
import java.util.List;

public class PicGalleryAsyncTaskUtil extends AsyncTask<Object, Integer, ArrayList<String>>{

    private ImageGalleryAdapter mAdapter;
    private List<String> mListPicName;
    private String mPicName;
    private PicListCallBack picListCallBack;

    public PicGalleryAsyncTaskUtil(ImageGalleryAdapter adapter){
        super();
        mAdapter = adapter;
    }

    public void getListPicName(List<String> mList){
        mListPicName = new ArrayList<String>();
        // The caller's own list is kept and replaces the new ArrayList; an empty list triggers no
        // callback.
        mListPicName = mList;
        if(mListPicName.size()>0 && picListCallBack!=null){
            picListCallBack.getData(mListPicName.size(),mListPicName);
        }
    }

    public void getListPicName(String picName){
        mListPicName = new ArrayList<String>();
        mPicName = picName;
        if(!StringUtils.isEmpty(mPicName)){
            String[] picNames = mPicName.split(";");
            // split drops trailing empty strings, so ";" gives length 0 and the whole string ";"
            // is stored as one name, while "a;b" gives two names.
            if(picNames.length>0){
                for(String mName:picNames){
                    mListPicName.add(mName);
                }
            }else{
                mListPicName.add(mPicName);
            }
            LogX.d("size",mListPicName.size()+"");
            if(picListCallBack!=null){
                picListCallBack.getData(mListPicName.size(),mListPicName);
            }
        }

    }


    @Override
    protected ArrayList<String> doInBackground(Object... arg0) {
        return null;
    }
    @Override
    protected void onPostExecute(ArrayList<String> mList) {
        // mListPicName is only assigned by getListPicName, which must run before the task
        // finishes.
        mListPicName.size();
        super.onPostExecute(mList);
    }

    /**
     * 图片列表数据回调接口
     */
    public interface PicListCallBack{
        void getData(int size,List<String> list);
    }

    public void setPicListCallBack(PicListCallBack backPicListCall){
        this.picListCallBack = backPicListCall;
    }

}
