package com.bralevex.sdk.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replaces emoticons in a Spannable with graphic smileys.
 */
public class SmileyParser {

    private Context mContext;
    private HashMap<String, Integer> mSmileyToRes = null;
    private Pattern mPattern = null;
    private String[] mSmileyTexts = null;


    public Integer[] DEFAULT_SMILEY_RES_IDS;


    public SmileyParser(Context context) {
        mContext = context;
    }

    public void setSmileyTexts(ArrayList<String> datas){
        mSmileyTexts = datas.toArray(new String[datas.size()]);
    }

    public void setSmileyIDs(ArrayList<Integer> datafaceDrawableIds) {
        DEFAULT_SMILEY_RES_IDS = datafaceDrawableIds.toArray(new Integer[datafaceDrawableIds.size()]);
    }

    public void doBuildPattern() {
        mSmileyToRes = buildSmileyToRes();
        mPattern = buildPattern();
    }

    private HashMap<String, Integer> buildSmileyToRes() {
        if (DEFAULT_SMILEY_RES_IDS.length != mSmileyTexts.length) {
            // Resource IDs and smiley texts must pair up one to one
            throw new IllegalStateException("Smiley resource ID/text mismatch");
        }

        HashMap<String, Integer> smileyToRes =
                new HashMap<String, Integer>(mSmileyTexts.length);
        for (int i = 0; i < mSmileyTexts.length; i++) {
            smileyToRes.put(mSmileyTexts[i], DEFAULT_SMILEY_RES_IDS[i]);
        }

        return smileyToRes;
    }

    /**
     * Builds the regular expression we use to find smileys in {@link #replace}.
     */
    private Pattern buildPattern() {
        // Set the StringBuilder capacity with the assumption that the average
        // smiley is 3 characters long.
        StringBuilder patternString = new StringBuilder(mSmileyTexts.length * 3);

        // Build a regex that looks like (:-)|:-(|...), but escaping the smilies
        // properly so they will be interpreted literally by the regex matcher.
        patternString.append('(');
        for (String s: mSmileyTexts) {
            patternString.append(Pattern.quote(s));
            patternString.append('|');
        }
        // Replace the extra '|' with a ')'
        patternString.replace(patternString.length() - 1, patternString.length(), ")");

        return Pattern.compile(patternString.toString());
    }

    /**
     * Adds ImageSpans to a CharSequence that replace textual emoticons such
     * as :-) with a graphic when the CharSequence is set as TextView text.
     *
     * @param text A CharSequence possibly containing emoticons
     * @return A CharSequence annotated with ImageSpans covering any
     *         recognized emoticons.
     */
    public CharSequence replace(CharSequence text){
        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        Matcher matcher = mPattern.matcher(text);

        while (matcher.find()) {
            Integer value = mSmileyToRes.get(matcher.group());
            if (value != 0) {
                builder.setSpan(new ImageSpan(mContext, value.intValue()),
                        matcher.start(), matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // 从开头着色，长度为"@...:"这一段的长度
        if(builder.toString().indexOf("@")>=0 && builder.toString().indexOf(":")>=0
                && builder.toString().indexOf(":")>builder.toString().indexOf("@")){
            int start = builder.toString().indexOf("@");
            int end = builder.toString().indexOf(":");
            String st = builder.toString().substring(start,end+1);
            ForegroundColorSpan span = new ForegroundColorSpan(MyApplication.getInstance().getResources().getColor(ResourceIds.Color2.top_menu_bg_up));// 需要改变的颜色

            builder.setSpan(span, 0, st.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return builder;
    }
    
    /**
     * 改变被回复的消息字体颜色
     */
    public static CharSequence updateReplyColor(CharSequence text){
    	SpannableStringBuilder builder = new SpannableStringBuilder(text);
    	ForegroundColorSpan span = new ForegroundColorSpan(MyApplication.getInstance().getResources().getColor(ResourceIds.Color2.top_menu_bg_up));// 需要改变的颜色
        builder.setSpan(span, 0, text.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return builder;
    }
    
    /**
     * 改变被回复的消息前nLength个字符的字体颜色
     */
    public static CharSequence updateReplyColor(CharSequence text,int nLength){
    	SpannableStringBuilder builder = new SpannableStringBuilder(text);
    	ForegroundColorSpan span = new ForegroundColorSpan(MyApplication.getInstance().getResources().getColor(ResourceIds.Color2.top_menu_bg_up));// 需要改变的颜色
        builder.setSpan(span, 0, nLength,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return builder;
    }

}
