/*
 * Hashes a string with MD5 over its UTF-8 bytes and renders the 16-byte digest as 32 lowercase hex
 * digits, two per byte with the high nibble first. Digit-only input returns null instead of a
 * hash. If the encoding or the algorithm is unavailable, the input comes back unchanged.
 */
package com.garmeza.android2.c;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5工具类
 * 对字符串md5加密(小写+字母)
 */
public final class Md5Utils {
	/**
	 * MD5加密
	 * 
	 * @param src
	 * @return 纯数字时返回null, 出错时返回原字符串
	 */
	public static String toMd5(String src) {
		// 指定字符编码 - 统一使用UTF-8编码
		String encoding = "utf-8";

		if (TextUtils.isDigitsOnly(src))
			return null;
		
		try {
			byte[] result = src.getBytes(encoding);
			MessageDigest messageDigest = MessageDigest.getInstance("MD5");
			StringBuffer buffer = new StringBuffer();
			for (byte datum : messageDigest.digest(result)) {
				// Masking with 0xf0 before the shift drops the sign bits of negative bytes; for
				// example, byte 0xAB gives "a" and then "b", and 0x0A gives "0" and then "a".
				buffer.append(Integer.toHexString((datum & 0xf0) >>> 4));
				buffer.append(Integer.toHexString(datum & 0xf));
			}
			return buffer.toString();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return src;
	}
}
