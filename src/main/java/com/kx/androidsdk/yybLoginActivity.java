/*
 * Shows a screen with two buttons that start YSDK sign-in with QQ or WeChat and then close it. The
 * activity returns no result: the outcome arrives through YSDK's user listener.
 */
package com.kx.androidsdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.kx.sgqyz.R;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;

// 应用宝登录页面：QQ登录、微信登录
public class yybLoginActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.plugin_activity_login_change);
		findViewById(R.id.plugin_qq_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				YSDKApi.login(ePlatform.QQ);
				// Finishing right after the login call returns the player to the game screen while
				// sign-in proceeds.
				finish();
			}
		});
		findViewById(R.id.plugin_wx_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				YSDKApi.login(ePlatform.WX);
				finish();
			}
		});
	}
}
