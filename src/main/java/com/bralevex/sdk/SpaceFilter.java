/*
 * Input filter that removes every space from newly typed or pasted text.
 */
package com.bralevex.sdk;

import android.text.InputFilter;
import android.text.Spanned;

class SpaceFilter implements InputFilter{
    final Login login;
    
    SpaceFilter(Login login){
      this.login = login;
    }
    
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend){
      // Deletions arrive with an empty source; returning null keeps the change as it is.
      if (source.length() < 1)return null;
      char[] chars = source.toString().toCharArray();
      //实例化一个数组对象ch,长度是chars的长度
      char[] ch = new char[chars.length];
      int i = 0;
      //for循环,遍历chars数组对象
      for (int j = 0; j< chars.length; j++){
        if (chars[j] == ' ');
        else ch[(i++)] = chars[j];
      }
      return String.valueOf(ch).trim();
    }
}
