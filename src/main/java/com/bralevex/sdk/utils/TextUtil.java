/*
 * Small string helpers, plus DES encryption that turns text into URL-encoded hex and back. encrypt
 * takes the UTF-8 bytes, encrypts them and hex-encodes the result. decrypt reverses this through
 * convertHexString, so it accepts encrypt's output as returned, because URL encoding leaves hex
 * digits unchanged.
 */
package com.bralevex.sdk.utils;

import java.net.URLEncoder;
import java.util.StringTokenizer;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class TextUtil {
    /**
     * 判断String是否为空
     */
    public static boolean isEmpty(String string) {
        if (string == null || string.equals("")) {
            return true;
        }
        return false;
    }
    /**
     * 把字符串按指定符号转化为数组
     */
    public static final String[] split(String str, String delim) {
        String[] substrings = null;
        if ((str != null) && (delim != null) && !str.equals("") && !delim.equals("")) {
            // Each char of delim is a separator and empty tokens are skipped, so "a,,b" split on
            // "," gives {"a","b"}.
            StringTokenizer st = new StringTokenizer(str, delim);
            substrings = new String[st.countTokens()];
            for (int i = 0; st.hasMoreTokens(); i++) {
                substrings[i] = st.nextToken();
            }
        } else {
            substrings = new String[0];
        }
        return substrings;
    }
    
    /**
     * 将数组转化为16进制字符串
     * @Explain src byte数组
     */
    public static String toHexString(byte[] src) {
        StringBuffer result = new StringBuffer();
        for (int i =0; i < src.length; i++) {
            String s = Integer.toHexString(src[i]&0xff);//0xff，将b unsigned byte，转化为正整数int
            // Each byte is padded to two digits, e.g. byte 10 gives "0a" and byte -1 gives "ff",
            // so the hex length is twice the byte count.
            s = s.length()<2 ? "0" + s : s;
            result.append(s);
        }
        return result.toString();
    }
    
    /**解密
     * @ String data 密文
     * @ String key 密钥
     */
    public static String decrypt(String data,String key) throws Exception{
        byte[] src = convertHexString(data);
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        // The same key bytes serve as the DES key and as the CBC IV, so both sides must pass the
        // identical key; DESKeySpec uses the first 8 bytes and throws if there are fewer.
        DESKeySpec desKeySpec = new DESKeySpec(key.getBytes("UTF-8"));
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey securekey = keyFactory.generateSecret(desKeySpec);
        IvParameterSpec iv = new IvParameterSpec(key.getBytes("UTF-8"));
        cipher.init(Cipher.DECRYPT_MODE, securekey,iv);
        byte[] destString = cipher.doFinal(src);
        return new String(destString);
    }
    
    public static String encrypt(String data,String key) throws Exception{
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        DESKeySpec desKeySpec = new DESKeySpec(key.getBytes("UTF-8"));
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey securekey = keyFactory.generateSecret(desKeySpec);
        IvParameterSpec iv = new IvParameterSpec(key.getBytes("UTF-8"));
        cipher.init(Cipher.ENCRYPT_MODE, securekey,iv);
        byte[] destString = data.getBytes("UTF-8");
        byte[] result = cipher.doFinal(destString);
        return URLEncoder.encode(toHexString(result),"utf-8") ;
    }
    
    
    public static byte[] convertHexString(String ss) {
        // Two hex chars make one byte, e.g. "0aff" gives {10, -1}; an odd trailing char is
        // ignored, and a non-hex pair throws NumberFormatException.
        byte digest[] = new byte[ss.length() / 2];
        for (int i = 0; i < digest.length; i++) {
            String byteString = ss.substring(2 * i, 2 * i + 2);
            int byteValue = Integer.parseInt(byteString, 16);
            digest[i] = (byte) byteValue;
        }
        return digest;
    }  
    
}
