/*
 * Converts Chinese text to pinyin with pinyin4j. It can produce uppercase initials per character
 * (getAlpha and converterToFirstSpell, whose bodies match) or full lowercase syllables without
 * tones (getPingYin). Each method walks the input one char at a time and appends other characters
 * unchanged. Only the first reading pinyin4j returns for a character is used.
 */
package com.bralevex.sdk.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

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
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < nameChar.length; i++) {
            // Any char above 128 is sent to pinyin4j, e.g. "中a" gives "Za"; a lookup that throws
            // is caught, and that char adds nothing to the result.
            if (nameChar[i] > 128) {
                try {
                    pinyinName += PinyinHelper.toHanyuPinyinStringArray(nameChar[i],
                            defaultFormat)[0].charAt(0);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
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
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes the ü vowel as v, so the results stay in plain ASCII letters.
        format.setVCharType(HanyuPinyinVCharType.WITH_V);

        // Surrounding whitespace is trimmed first; a null input throws NullPointerException.
        char[] input = inputString.trim().toCharArray();
        String output = "";

        try {
            for (char curchar : input){
                // Only chars in the CJK range 4E00–9FA5 are converted, e.g. "李a" gives "lia";
                // other chars pass through, including those above 128.
                if (Character.toString(curchar).matches("[\\u4E00-\\u9FA5]+")) {
                    String[] temp = PinyinHelper.toHanyuPinyinStringArray(curchar,
                            format);
                    output += temp[0];
                }else
                    output += Character.toString(curchar);
            }
        }catch (BadHanyuPinyinOutputFormatCombination e) {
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
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < nameChar.length; i++) {
            // The rule here is the same as in getAlpha: chars above 128 become an uppercase
            // initial, and a failed lookup drops the char.
            if (nameChar[i] > 128) {
                try {
                    pinyinName += PinyinHelper.toHanyuPinyinStringArray(nameChar[i],
                            defaultFormat)[0].charAt(0);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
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
