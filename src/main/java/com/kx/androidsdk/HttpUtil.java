/*
 * Performs a blocking HTTP GET and returns the body decoded as UTF-8; any status other than 200
 * becomes an IOException.
 */
package com.kx.androidsdk;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class HttpUtil {

	// GET请求，返回内容；失败时抛出异常
	public static String getUrl(String url, int timeoutSeconds, boolean useCaches, Map<String, String> headers) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		// Both timeouts take the same number of seconds, and 0 makes HttpURLConnection wait
		// without limit.
		conn.setConnectTimeout(timeoutSeconds * 1000);
		conn.setReadTimeout(timeoutSeconds * 1000);
		conn.setUseCaches(useCaches);
		if (headers != null) headers.forEach(conn::setRequestProperty);
		try {
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + conn.getResponseCode() + " from " + url);
			}
			try (InputStream in = conn.getInputStream()) {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
				return out.toString("UTF-8");
			}
		} finally {
			// The finally block runs after a successful read and after any exception, including
			// the non-200 throw, so the connection is always released.
			conn.disconnect();
		}
	}
}
