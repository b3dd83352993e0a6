/*
 * Turns key=value&key=value strings into a Bundle, and reads strings back out of it with a
 * fallback default.
 */
package com.kx.androidsdk;

import android.os.Bundle;

public class CommonUtil {

	// 将 key=value&key=value 形式的数据转为Bundle
	public static Bundle strings2Bundle(String data) {
		Bundle bundle = new Bundle();
		if (data == null || data.isEmpty()) {
			return bundle;
		}
		for (String pair : data.split("&")) {
			int i = pair.indexOf('=');
			// Pairs with no '=' or an empty key are skipped. Only the first '=' splits, so "a=b=c"
			// stores a as "b=c". A repeated key keeps its last value, and values are not
			// URL-decoded.
			if (i > 0) {
				bundle.putString(pair.substring(0, i), pair.substring(i + 1));
			}
		}
		return bundle;
	}

	// 取值，没有或为空时返回默认值
	public static String getValueWithDefaultValue(Bundle bundle, String key, String defaultValue) {
		String value = bundle.getString(key);
		return value == null || value.isEmpty() ? defaultValue : value;
	}
}
