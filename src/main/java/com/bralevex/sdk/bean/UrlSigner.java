package com.bralevex.sdk.bean;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import android.util.Base64;

/**
 * Signs a weather API address: Base64 of its HMAC-SHA1 under the private key.
 */
public class UrlSigner {

	public String sign(String url, String privateKey) {
		try {
			Mac mac = Mac.getInstance("HmacSHA1");
			mac.init(new SecretKeySpec(privateKey.getBytes("UTF-8"), "HmacSHA1"));
			byte[] raw = mac.doFinal(url.getBytes("UTF-8"));
			return Base64.encodeToString(raw, Base64.NO_WRAP);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
