/*
 * Base for the channel SDK adapters. createInstance stores the host Activity in a static field
 * shared by every instance and the listener in an instance field, then runs the subclass's
 * onCreateInstance hook. Subclasses report events back through sendMessage, which hands each name
 * and Bundle to that listener, and they advertise optional features with addSupportedFunction. The
 * shared helpers build a local notification, an MD5 signature of sorted parameters and a URL query
 * string. Each abstract method is a lifecycle, account or payment entry that the host forwards to
 * the concrete adapter.
 */
package com.kx.androidsdk;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

// 各渠道Sdk的基类：保存Activity和通知回调，提供公用方法
public abstract class BaseSdk {

	/**
	 * Static, so all BaseSdk instances and outside code (the tests read it) see the last Activity
	 * passed to createInstance; it is null until then, and setupNotification dereferences it.
	 */
	public static Activity _context;
	/**
	 * Set by createInstance; while it is null, sendMessage drops every message without error.
	 */
	private SdkNotificationListener _listener;
	/**
	 * Filled by subclasses through addSupportedFunction; being a plain list, it keeps duplicates
	 * and insertion order.
	 */
	private final List<String> supportedFunctions = new ArrayList<String>();

	protected void addSupportedFunction(String functionName) {
		supportedFunctions.add(functionName);
	}

	// 宿主调用功能前查询是否支持
	public List<String> getSupportedFunctions() {
		// Returns the field itself, not a copy, so a caller that changes the list changes what
		// later callers see.
		return supportedFunctions;
	}

	public void createInstance(Activity act, SdkNotificationListener notificationlistener) {
		_context = act;
		_listener = notificationlistener;
		// The hook runs only after both fields are set, so it may already use _context or call
		// sendMessage.
		onCreateInstance();
	}

	protected void sendMessage(String name, Bundle bundle) {
		if (_listener != null) {
			_listener.onNotification(name, bundle);
		}
	}

	/**
	 * The default of false lets MainActivity run the normal back handling; a subclass returns true
	 * to consume the key.
	 */
	public boolean onBackPressed() {
		return false;
	}

	// 本地推送：data中的title、content
	public void setupNotification(String realData) {
		// A missing or empty title or content becomes "" through getValueWithDefaultValue, so
		// "content=Hi" alone gives a notification with an empty title.
		Bundle bundle = CommonUtil.strings2Bundle(realData);
		NotificationManager manager = (NotificationManager) _context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Creating a channel whose id already exists does not add a second one, so this runs on
		// every post; NotificationChannel requires Android 8.0 (API 26).
		manager.createNotificationChannel(new NotificationChannel("sdk", "sdk", NotificationManager.IMPORTANCE_DEFAULT));
		Notification notification = new Notification.Builder(_context, "sdk")
				.setSmallIcon(android.R.drawable.ic_dialog_info)
				.setContentTitle(CommonUtil.getValueWithDefaultValue(bundle, "title", ""))
				.setContentText(CommonUtil.getValueWithDefaultValue(bundle, "content", ""))
				.setAutoCancel(true)
				.build();
		// The id is the current time in milliseconds cast to int, so notifications posted in
		// different milliseconds stack instead of replacing each other, while two posted in the
		// same millisecond share an id and the second replaces the first.
		manager.notify((int) System.currentTimeMillis(), notification);
	}

	// 参数按key升序以 key=value& 拼接后的MD5（十六进制）
	public String getMD5_ASC(Map<String, String> map) {
		StringBuilder sb = new StringBuilder();
		// The TreeMap copy sorts keys in case-sensitive String order (uppercase before lowercase),
		// so {b=2, a=1} is hashed as "a=1&b=2". Values are appended unencoded, a null value
		// becomes the text "null", and a null key makes the TreeMap throw.
		for (Map.Entry<String, String> entry : new TreeMap<String, String>(map).entrySet()) {
			if (sb.length() > 0) sb.append('&');
			sb.append(entry.getKey()).append('=').append(entry.getValue());
		}
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(sb.toString().getBytes("UTF-8"))) {
				// %02x on a signed byte prints its low 8 bits, so -1 gives "ff", and the result is
				// always 32 lowercase hex digits.
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
			// MD5 and UTF-8 are required on every Java platform, so this wrap is not expected to
			// run.
			throw new IllegalStateException(e);
		}
	}

	// 拼接请求参数：?k=v&k=v（值做URL编码）
	public String paramBuilder(Map<String, String> map) {
		StringBuilder sb = new StringBuilder();
		try {
			for (Map.Entry<String, String> entry : map.entrySet()) {
				// Keys go in unencoded and in the map's own iteration order. Only values are
				// URL-encoded, and a null value counts as empty: {a=x y} gives "?a=x+y", while an
				// empty map gives "" with no '?'.
				sb.append(sb.length() == 0 ? '?' : '&').append(entry.getKey()).append('=')
						.append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
			}
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
		return sb.toString();
	}

	/**
	 * MainActivity forwards its lifecycle callbacks to the matching methods below, and the result
	 * of onKeyDown decides whether the activity's own handling still runs.
	 */
	public abstract void accountSwitch(String accountId);
	public abstract void charge(String realData);
	public abstract String getAccountId();
	public abstract String getChargePlatform();
	public abstract String getIsLogined();
	public abstract String getPlatform();
	public abstract void hideToolBar();
	public abstract void initSDK(String initData);
	public abstract void login(String loginData);
	public abstract void logout(String logoutData);
	public abstract void onActivityResult(int requestCode, int resultCode, Intent data);
	public abstract void onConfigurationChanged(Configuration newConfig);
	public abstract void onCreate(Bundle savedInstanceState);
	public abstract void onCreateInstance();
	public abstract void onDestroy();
	public abstract boolean onKeyDown(int keyCode, KeyEvent keyEvent);
	public abstract void onNewIntent(Intent intent);
	public abstract void onPause();
	public abstract void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
	public abstract void onRestart();
	public abstract void onResume();
	public abstract void onStart();
	public abstract void onStop();
	public abstract void reportLogin(String realData);
	public abstract void sendTrackEvent(String realData);
	public abstract void setRoleData(String realData);
	public abstract void share(String realData);
	public abstract void showToolBar();
}
