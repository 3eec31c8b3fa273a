package com.bralevex.sdk.utils;

import b.a.a.a.a_2;
import b.a.a.a.b_2;
import b.a.a.a.c;
import b.a.a.a.d;

public class PinyinUtils {

    /**
     * 获取汉字串拼音首字母，英文字符不变
     * 
     * @param chinese 汉字串
     * @return 汉语拼音首字母
     */
    public static String getAlpha(String chinese) {
        String pinyinName = "";
        char[] nameChar = chinese.toCharArray();
        b_2 defaultFormat = new b_2();
        defaultFormat.a(a_2.a);
        defaultFormat.a(c.b);
        for (int i = 0; i < nameChar.length; i++) {
            if (nameChar[i] > 128) {
                try {
                    pinyinName += b.a.a.c.a(nameChar[i],
                            defaultFormat)[0].charAt(0);
                } catch (b.a.a.a.a.a_2 e) {
                    e.printStackTrace();
                }catch(Exception e){
                    e.printStackTrace();
                }
            } else {
                pinyinName += nameChar[i];
            }
        }
        return pinyinName;
    }
    
    /**
     * 将字符串中的中文转化为拼音;其他字符不变
     */
    public static String getPingYin(String inputString) {
        b_2 format = new b_2();
        format.a(a_2.b);
        format.a(c.b);
        format.a(d.b);

        char[] input = inputString.trim().toCharArray();
        String output = "";

        try {
            for (char curchar : input){
                if (Character.toString(curchar).matches("[\\u4E00-\\u9FA5]+")) {
                    String[] temp = b.a.a.c.a(curchar,
                            format);
                    output += temp[0];
                }else
                    output += Character.toString(curchar);
            }
        }catch (b.a.a.a.a.a_2 e) {
            e.printStackTrace();
        }

        return output;
    }

    /**
     * 汉字转换位汉语拼音首字母，英文字符不变
     * @param chines 汉字
     * @return 拼音
     */
    public static String converterToFirstSpell(String chines){
        String pinyinName = "";
        char[] nameChar = chines.toCharArray();
        b_2 defaultFormat = new b_2();
        defaultFormat.a(a_2.a);
        defaultFormat.a(c.b);
        for (int i = 0; i < nameChar.length; i++) {
            if (nameChar[i] > 128) {
                try {
                    pinyinName += b.a.a.c.a(nameChar[i],
                            defaultFormat)[0].charAt(0);
                } catch (b.a.a.a.a.a_2 e) {
                    e.printStackTrace();
                }catch(Exception e){
                    e.printStackTrace();
                }
            } else {
                pinyinName += nameChar[i];
            }
        }
        return pinyinName;
    }

}
