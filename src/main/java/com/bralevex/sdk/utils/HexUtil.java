/*
 * Converts between bytes and uppercase hexadecimal text, encrypts byte arrays with an XXTEA-style
 * routine, and produces MD5 digests as lowercase hex. encrypt passes the key through MakePassword,
 * packs data and key into little-endian int arrays with toIntArray, mixes them in place, then
 * unpacks them with toByteArray.
 */
package com.bralevex.sdk.utils;

/**  
* 描述: 2进制流转16进制。    
 */
public class HexUtil  {
	private static final char[] digits = {  
		'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',  
		'A', 'B', 'C', 'D', 'E', 'F'  
	};
	public final static byte[] emptybytes = new byte[] {};
	
	//使用方法  先将string 转化为byte后使用 
	public static String byte2HexStr(byte b){
		char buf[] = new char[2];  
		// Sign extension matters for the high nibble. For b = 0xAB (-85), the int is 0xFFFFFFAB;
		// >>> 4 gives 0x0FFFFFFA, the byte cast keeps 0xFA, and & 0x0f leaves 0xA, so the result
		// is "AB".
		buf[1] = digits[b & 0x0f];  
		buf[0] = digits[(byte)(b >>> 4) & 0x0f];	
		return new String(buf);
	}

	public  static String bytes2HexStr(byte[] byteIp){
		// Null or empty input returns null rather than an empty string.
		if(byteIp == null|| byteIp.length==0)
			return null;
		char buf[] = new char[byteIp.length * 2];  
		for(int i = 0; i < byteIp.length; i++) {  	
			buf[i*2+1] = digits[byteIp[i] & 0x0f];  
			buf[i*2+0] = digits[(byte)(byteIp[i] >>> 4) & 0x0f];	
		} 
		return new String(buf);  
	}

	public  static byte hexStr2Byte(String hexStr){
		// Only a single character is accepted. Any other length returns 0, and so does a non-hex
		// character via char2Byte.
		if (hexStr == null || hexStr.length() != 1) {
			return 0;
		}
		return char2Byte(hexStr.charAt(0));
	}

	public  static byte char2Byte(char c){
		if (c >= '0' && c <= '9') {
			return (byte)(c - '0');
		}
		if (c >= 'a' && c <= 'f') {
			return (byte)(c - 'a' + 10);
		}
		if (c >= 'A' && c <= 'F') {
			return (byte)(c - 'A' + 10);
		}
		return 0;
	}
		
	public  static byte[] hexStr2Bytes(String hexStr2){  
		if(hexStr2 == null|| hexStr2.equals("")){
			return emptybytes;
		}
		// Odd-length input drops its final character: "1F2" yields one byte, 1*16 + 15 = 31
		// (0x1F).
		byte bytes[] = new byte[hexStr2.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			char c0 = hexStr2.charAt(i * 2);
			char c1 = hexStr2.charAt(i * 2 + 1);
			bytes[i] = (byte) (char2Byte(c0)*16 + char2Byte(c1));   
		}
		return bytes; 
	}
	/**
	 * XXTEA 加密
	 */
	public  static byte[] encrypt(byte[] data, byte[] key)	{
		// Keys longer than 16 bytes are replaced by their 16-byte MD5 digest. A null key, or a
		// digest that cannot be obtained, returns data unencrypted.
		byte[] keybyte = MakePassword(key);
		int[] _data, _key, value;
		int z, y, sum, dataLength;
		if(data == null || keybyte == null || data.length == 0){
			return data;
		}
		// One extra int slot holds the original byte length. For example, 5 bytes need (5>>>2)+2 =
		// 3 ints, and 8 bytes need 2+1 = 3 ints.
		if(data.length%4 == 0){
			dataLength = (data.length>>>2) + 1;
		}else{
			dataLength = (data.length>>>2) + 2;
		}
		_data = new int[dataLength];
		toIntArray(data, _data);
		_data[_data.length - 1] = data.length;
		if(keybyte.length%4 == 0){
			dataLength = keybyte.length>>>2;
		}else{
			dataLength = (keybyte.length>>>2) + 1;
		}
		// Shorter keys are zero-padded to four ints, because the mixing indexes _key with p & 3 ^
		// e, whose values run from 0 to 3.
		if(dataLength < 4){
			dataLength = 4;
		}
		_key = new int[dataLength];
		for(int i = 0; i < _key.length; i++){
			_key[i] = 0;
		}
		toIntArray(keybyte, _key);
		
		// With 3 ints the loop runs 6 + 52/3 = 23 rounds. The output is 3*4 = 12 bytes, always a
		// multiple of four and longer than the input.
		int round = 6 + 52 / _data.length;
		sum = 0;
		z = _data[_data.length - 1];
		y = _data[0];
		int delta = 0x9e3779b9;
		do {
			sum += delta;
			int e = (sum >>> 2) & 3;
			int p;
			for (p=0; p<_data.length-1; p++) {
				y = _data[p+1];
				_data[p] += ((z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4)) ^ (sum ^ y) + (_key[p & 3 ^ e] ^ z);
				z = _data[p];
			}
			y = _data[0];
			z = _data[_data.length - 1] += ((z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4)) ^ ((sum ^ y)+(_key[p & 3 ^ e]^z));
		} while (--round > 0);
		value = _data;
		data = new byte[value.length << 2];
		toByteArray(value, value.length, data);
			return data;
	}

	/**
	 * Packs bytes little-endian, four per int. One to three leftover bytes fill the low bytes of
	 * the next int, so value must have room for that int.
	 */
	private static void toIntArray(byte[] data, int[] value)
	{
		int i, j, size = data.length >> 2;
		for (i=j=0; i<size; i++)
		{
			value[i] = data[j++] & 0xff;
			value[i] |= (data[j++] & 0xff) << 8;
			value[i] |= (data[j++] & 0xff) << 16;
			value[i] |= (data[j++] & 0xff) << 24;
		}
		if (j < data.length)
		{
			value[i] = data[j++] & 0xff;
			for (int k=8; j<data.length; k+=8, j++)
				value[i]|=(data[j] & 0xff) << k;
		}
	}

	private static void toByteArray(int[] value, int length, byte[] data)
	{
		int i, j=0, size = data.length >> 2;
		if (size > length) size = length;
		for (i=0; i<size; i++)
		{
			data[j++] = (byte) (value[i] & 0xff);
			data[j++] = (byte) (value[i] >>> 8 & 0xff);
			data[j++] = (byte) (value[i] >>> 16 & 0xff);
			data[j++] = (byte) (value[i] >>> 24 & 0xff);
		}
		if ((length > i) && (j < data.length))
		{
			data[j] = (byte) (value[i] & 0xff);
			int k = 8;
			while (k <= 24 && j < data.length-1)
			{
				data[++j] = (byte) (value[i] >>> k & 0xff);
				k += 8;
			}
		}
	}
	
	/* generate password from bytes if key.length>16 */	
	public static byte[] MakePassword(byte[] data){
	    byte[] code = null;
	    if (data!= null && data.length > 16){
	        try{
	            java.security.MessageDigest alg = java.security.MessageDigest.getInstance("MD5");
	            alg.update(data);
	            code = alg.digest();
	        }catch (java.security.NoSuchAlgorithmException e){
	            }
	    }else
	        code = data;
	    return code;
	}
	
	/**
	 * Hashes the platform-default-charset bytes of sInput and returns 32 lowercase hex characters;
	 * null input or any exception yields null.
	 */
	public static String MD5(String sInput) {
		String retStr = null;
		char[] hexDigits = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b',
				'c', 'd', 'e', 'f' };
		try {
			byte[] b = sInput.getBytes();
			java.security.MessageDigest md = java.security.MessageDigest.getInstance("MD5");
			md.update(b);
			b = md.digest();
			// convert to string
			char[] str = new char[b.length * 2];
			int k = 0;
			for (int i = 0; i < b.length; i++) {
				byte byte0 = b[i];
				str[k++] = hexDigits[byte0 >>> 4 & 0xf];
				str[k++] = hexDigits[byte0 & 0xf];
			}
			retStr = new String(str);
		} catch (Exception e) {
			e.printStackTrace();
			retStr = null;
		}
		return retStr;
	}
}
