/*
 * Host activity that hands its lifecycle and input events to the Sdk singleton. onCreate first
 * passes the activity and the static engine listener to createInstance, and then each callback is
 * forwarded. The create, start, resume and restart callbacks run the super method before the Sdk.
 * Pause, stop and destroy call the Sdk first, while the activity is still in its earlier state.
 */
package com.kx.sgqyz;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.kx.androidsdk.Sdk;
import com.kx.androidsdk.SdkNotificationListener;

// 游戏的启动Activity：创建Sdk，并把生命周期转给Sdk
public class MainActivity extends Activity {

	// 游戏引擎（宿主）在Activity启动前设置，接收Sdk的通知
	public static SdkNotificationListener engine;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// createInstance must run before onCreate so that _context and the listener already exist
		// when the Sdk's onCreate runs.
		Sdk.getInstance().createInstance(this, engine);
		Sdk.getInstance().onCreate(savedInstanceState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		Sdk.getInstance().onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Sdk.getInstance().onResume();
	}

	@Override
	protected void onPause() {
		Sdk.getInstance().onPause();
		super.onPause();
	}

	@Override
	protected void onStop() {
		Sdk.getInstance().onStop();
		super.onStop();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Sdk.getInstance().onRestart();
	}

	@Override
	protected void onDestroy() {
		Sdk.getInstance().onDestroy();
		super.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Sdk.getInstance().onNewIntent(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Sdk.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		// The Sdk is asked first; the default back action, finishing the activity, runs only when
		// it returns false.
		if (!Sdk.getInstance().onBackPressed()) {
			super.onBackPressed();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Because of the short-circuit, the activity's own onKeyDown is never called once the Sdk
		// consumes the key.
		return Sdk.getInstance().onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		Sdk.getInstance().onConfigurationChanged(newConfig);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		Sdk.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
}
