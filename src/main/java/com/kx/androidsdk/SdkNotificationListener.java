/*
 * Single callback through which the SDK passes an event name and its Bundle to the host.
 */
package com.kx.androidsdk;

import android.os.Bundle;

// Sdk的通知回调，由游戏（宿主）在createInstance时传入
public interface SdkNotificationListener {
	void onNotification(String name, Bundle bundle);
}
