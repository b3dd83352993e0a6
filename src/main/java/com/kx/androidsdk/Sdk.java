/*
 * Adapts the game's common SDK interface (BaseSdk) to YSDK login and payment, and mirrors account
 * and purchase events to the FeiLiuGA statistics library while _isFeiliuGame is "1". One instance
 * is created eagerly and returned by getInstance; createInstance registers it as the YSDK user and
 * crash listener, and initSDK then reads configuration and sets _isInited, which gates login,
 * charge, logout and setRoleData. A login result reaches OnLoginNotify, which checks the token
 * against a verification server on a background thread and answers with LoginNotification. charge
 * calls YSDKApi.recharge; OnPayNotify then stores the bill in the "PayRet" preferences and
 * payVerify confirms it with the callback server, retrying and clearing the stored bill on
 * success, before sendMessage reports IAPNotification.
 */
package com.kx.androidsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.feiliu.gameplatform.statistics.FLGAAccount;
import com.feiliu.gameplatform.statistics.FLVirtualCurrency;
import com.feiliu.gameplatform.statistics.FeiLiuGA;
import com.kx.sgqyz.R;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationRet;
import com.tencent.ysdk.module.user.WakeupRet;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * Implements the three YSDK listener interfaces so that this one object receives user,
 * crash-report and payment callbacks: createInstance registers it for user and crash events, and
 * charge passes it to recharge for the payment result.
 */
public class Sdk extends BaseSdk
		implements UserListener, BuglyListener, PayListener // 初始化Sdk接口，将主要公用方法替代为自己的方法。
{
	
	String TAG ="Sdk";

	/**
	 * Preferences file "loginType" that keeps the last login platform under "type". It is assigned
	 * only in initSDK, so the success branch of OnLoginNotify and logout rely on initSDK having
	 * run first.
	 */
	private SharedPreferences mSharedPreferences;

	/**
	 * Defaults that initSDK replaces when its data has the feiliu_callBackUrl or
	 * feiliu_loginVerify keys. payVerify and loginVerify append the output of paramBuilder
	 * straight onto these strings.
	 */
	private String callBackUrl = "https://203.0.113.1/sdk/pay/ysdk"; //SDK 充值回调服务器地址
	private String _loginVerifyURL = "https://203.0.113.1/sdk/login/ysdk"; //SDK 登录验证服务器地址
	/**
	 * Both hold only the latest order set by charge; OnPayNotify, payFailed and paySuccess read
	 * them later, so a second charge before the first result arrives changes what those report.
	 */
	private String productName = "";
	private String orderId = "";
	private static final Sdk _sdk = new Sdk();

	private String _userId = "";
	private boolean _isInited = false;
	/**
	 * Replaced by the Fvalue and gameId keys of initSDK's data; both are sent in the login
	 * verification request.
	 */
	private String _f = "";
	private String _gameId = "5632";
	/**
	 * Placeholders replaced from the manifest meta-data QQ_APPID and WX_APPID in initSDK; the one
	 * matching the login platform is sent as appid for login and pay verification.
	 */
	private String qq_appid = "YOUR_QQ_APPID"; //QQ平台APP ID
	private String wx_appid = "YOUR_WX_APPID"; //微信平台APP ID
	private Sdk() {
		// 请将所有支持的功能加入到supportedFunctions

		// 1:初始化
		addSupportedFunction("initSDK");

		// 2:登录
		addSupportedFunction("login");

		// 3:登出
		addSupportedFunction("logout");

		// 4:充值
		addSupportedFunction("charge");

		// 5:是否登录
		addSupportedFunction("getIsLogined");

		// 6:用户数据统计功能
		addSupportedFunction("reportLogin");

		// 7:查询SDK平台
		addSupportedFunction("getPlatform");

		// 8:设置角色数据
		addSupportedFunction("setRoleData");

		// 9:推送
		addSupportedFunction("setupNotification");

		// 10:发送事件
		addSupportedFunction("sendTrackEvent");

	}

	public static Sdk getInstance() {
		return _sdk;
	}

	/**
	 * Any value other than "1" from initSDK turns off every FeiLiuGA, FLGAAccount and
	 * FLVirtualCurrency call. createInstance checks it before initSDK can change it, so
	 * FeiLiuGA.init always sees this default.
	 */
	private String _isFeiliuGame = "1";
	private PayRet _payRet = null;

	/**
	 * Set to enterServer by a verified login and moved to levelUp by the first setRoleData after
	 * it.
	 */
	private String setRoleDataEvent = "enterServer";
	/**
	 * role_level goes through Integer.parseInt, so a non-numeric level such as "Lv5" throws
	 * NumberFormatException back to setRoleData. _userId comes from reportLogin and stays empty if
	 * that has not been called.
	 */
	private void setAccountInfo(String role_id,String role_name,String role_level,String zone_id,String zone_name) {
		if (_isFeiliuGame.equals("1")) {
			FLGAAccount.setAccountID(_userId);
			FLGAAccount.setAccountName("");
			FLGAAccount.setAccountType("REGISTERED");
			FLGAAccount.setLevel(Integer.parseInt(role_level));
			FLGAAccount.setRoleID(role_id);
			FLGAAccount.setRoleName(role_name);
			FLGAAccount.setServerID(zone_id);
			FLGAAccount.accountLogin(_userId, zone_id);
		}
	}

	// 弹出的toast提示框
		public static void show(Context context, CharSequence text) {
			Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
		}
		
		@Override
		public void createInstance(Activity act, SdkNotificationListener notificationlistener) {
			// The base setup runs first; the YSDK and FeiLiuGA calls below all read _context.
			super.createInstance(act, notificationlistener);
			
			YSDKApi.onCreate(_context);
			Log.d("YSDKApi", "YSDKApi.onCreate");
			YSDKApi.setBuglyListener(this);
			
			YSDKApi.setUserListener(this);

			if (_isFeiliuGame.equals("1")) {
				FeiLiuGA.init(_context);
			}
		}

	    @Override
	    public byte[] OnCrashExtDataNotify() {
	        return null;
	    }

	    @Override
	    public String OnCrashExtMessageNotify() {
	        Log.d("OnCrashExtMessageNotify", "OnCrashExtMessageNotify called");
	        // This text is what the crash report receives as its extra message, stamped with the
	        // current local time.
	        return "new Upload extra crashing message for bugly on " + new SimpleDateFormat("yyyy-MM-dd hh:mm:ss").format(new Date());
	    }

	    /** 用户登录的回调*/
		@Override
		public void OnLoginNotify(UserLoginRet ret) {
			Log.d("YSDKApi", "YSDKApi.OnLoginNotify");
			Log.d("YSDKApi", "called");
	        Log.d("YSDKApi", "ret.flag" + ret.flag);
	        Log.d("YSDKApi", ret.toString());
			// Flag 0 is success. Every other flag shows its message and logs out, except 1005 (QQ
			// version too old), which only shows the toast and leaves the session as it is.
			switch (ret.flag) {
			case 0:
				//登陆成功
				String tokenStr = ret.getAccessToken();
				// The platform is read again from the stored login record, not from ret. If it is
				// neither QQ nor WX, no verification runs and no LoginNotification is sent, but
				// showToolBar is still called.
				ePlatform platform = getYYBPlatform();
				if(platform == ePlatform.QQ){
					// commit writes synchronously, so the saved type is on disk before
					// verification begins.
					SharedPreferences.Editor editor = mSharedPreferences.edit();
					editor.putString("type", "QQ");
					editor.commit();
					loginVerify(ret.open_id, tokenStr, "QQ", qq_appid);
				}
				else if(platform == ePlatform.WX){
					SharedPreferences.Editor editor = mSharedPreferences.edit();
					editor.putString("type", "WX");
					editor.commit();
					loginVerify(ret.open_id, tokenStr, "WX", wx_appid);
				}
				showToolBar();
				break;
			case 1001:
				showToastTips("用户取消授权，请重试");
				logout("");
				break;
			case 1002:
				showToastTips("QQ登录失败，请重试");
				logout("");
				break;
			case 1003:
				showToastTips("QQ登录异常，请重试");
				logout("");
				break;
			case 1004:
				showToastTips("手机未安装手Q，请安装后重试");
				logout("");
				break;
			case 1005:
				showToastTips("手机手Q版本太低，请升级后重试");
				break;
			case 2000:
				showToastTips("手机未安装微信，请安装后重试");
				logout("");
				break;
			case 2001:
				showToastTips("手机微信版本太低，请升级后重试");
				logout("");
				break;
			case 2002:
				showToastTips("用户取消授权，请重试");
				logout("");
				break;
			case 2003:
				showToastTips("用户拒绝了授权，请重试");
				logout("");
				break;
			case 2004:
				showToastTips("微信登录失败，请重试");
				logout("");
				break;
			case 3100:
				showToastTips("您尚未登录或者之前的登录已过期，请重试");
				logout("");
				break;
			case 3101:
				showToastTips("您的账号没有进行实名认证，请实名认证后重试");
				logout("");
				break;
			default:
				logout("");
				break;
			}
		}

		//支付 回调
		@Override
		public void OnPayNotify(PayRet ret) {
			// ret 0 means the pay flow itself returned normally and payState then tells the
			// outcome. Only payState 0 goes on to server verification; cancel (1), error (2) and
			// unknown (-1) are reported as failures at once.
			if(ret.ret == 0) {
				switch (ret.payState) {
	            case 0:
	                Log.d("OnPayNotify","用户支付成功" + "，" + "支付金额" + ret.realSaveNum + ";" + "使用渠道：" + ret.payChannel + ";" + "发货状态："+ ret.provideState + ";" + "业务类型：" + ret.extendInfo + ";" + "建议查询余额：" + ret.toString());
					// sgqyz 支付成功
					UserLoginRet loginRet = new UserLoginRet();
					// The stored login record supplies openid, pf and pf_key for verification. QQ
					// sends its pay token and WX its access token, both in the paykey field.
					YSDKApi.getLoginRecord(loginRet);
					String open_id = loginRet.open_id;
					String pf_key = loginRet.pf_key;
					String pf = loginRet.pf;
					String pay_token="";
					String loginType = "";
					String appid ="";
					ePlatform platform = getYYBPlatform();
					if(platform == ePlatform.QQ){
						pay_token = loginRet.getPayToken();
						loginType = "qq";
						appid = qq_appid;
					}
					else if(platform == ePlatform.WX){
						pay_token = loginRet.getAccessToken();
						loginType = "wx";
						appid = wx_appid;
					}
					String amt = ""+ret.realSaveNum;
					String cpInfo = ret.ysdkExtInfo;
					// The bill is saved before verification so that, if it never succeeds, the
					// next charge finds billno and checks this bill again instead of starting a
					// new purchase. payVerify clears the file only on "pay success".
					SharedPreferences.Editor editor = _context.getSharedPreferences("PayRet", Context.MODE_PRIVATE).edit();
					editor.putString("appid", appid);
					editor.putString("openid", open_id);
					editor.putString("pfkey", pf_key);
					editor.putString("pf", pf);
					editor.putString("paykey", pay_token);
					editor.putString("type", loginType);
					editor.putString("amt", amt);
					editor.putString("billno", orderId);
					editor.putString("cpInfo", cpInfo);
					editor.commit();
					// count 3 allows at most three verification requests for this bill.
					payVerify(open_id, pf_key, pf, pay_token, loginType, appid, orderId, amt, cpInfo, 3);
	                break;
	            case 1:
	                Log.d("OnPayNotify","用户取消支付：" + ret.toString());
					payFailed();
	                break;
	            case 2:
	                Log.d("OnPayNotify","支付异常" + ret.toString());
					payFailed();
	                break;
	            case -1:
	                Log.d("OnPayNotify","用户支付结果未知，建议查询余额：" + ret.toString());
					payFailed();
	                break;
				}
			}
			else {
				// Failure is reported before the flag is examined, so an expired login (3100)
				// first sends IAPNotification false and then logs the user out.
				payFailed();

				switch (ret.flag) {
					case 4001:
						// 拉起的Fragment关闭，或者支付取消了
						Log.d("OnPayNotify","用户取消支付：" + ret.toString());
						break;
					case 4002:
						// 参数错误
						Log.d("OnPayNotify","支付失败，参数错误" + ret.toString());
						break;
					case 3100:
						showToastTips("登陆过期，请重新登陆：" + ret.toString());
						logout("");
						break;
					default:
						Log.d("OnPayNotify","支付异常" + ret.toString());
						break;
				}
			}
		}

		@Override
		public void OnRelationNotify(UserRelationRet ret) {
			
		}

		@Override
		public void OnWakeupNotify(WakeupRet ret) {
			Log.d("YSDKApi", "OnWakeupNotify");
			Log.d("YSDKApi", "called");
			Log.d("YSDKApi", "flag:"+ret.flag);
	        Log.d("YSDKApi", "msg:" + ret.msg);
	        Log.d("YSDKApi", "platform:" + ret.platform);
			// Flag 3302 is ignored, 3303 asks the user to choose an account, and 3301 and every
			// other flag log out.
			if(3302 == ret.flag){
				// 正在登录中，不做处理
			}
			else if (3303 == ret.flag) {
				Log.d("OnWakeupNotify","diff account");
				showDiffLogin();
			}
			else if (3301 == ret.flag) {
				Log.d("OnWakeupNotify","need login");
				logout("");
			}
			else {
				Log.d("OnWakeupNotify","logout");
				logout("");
			}
		}

		@Override
		public void accountSwitch(String accountId) {

		}

		@Override
		public void charge(String realData) {

			// Before initSDK nothing happens and the game receives no IAPNotification for this
			// request.
			if (_isInited) {

				Bundle bundle = CommonUtil.strings2Bundle(realData);

				// Any missing key falls back to "0".
				orderId = CommonUtil.getValueWithDefaultValue(bundle, "orderID", "0");
				productName = CommonUtil.getValueWithDefaultValue(bundle, "productName", "0");
				String productPrice = CommonUtil.getValueWithDefaultValue(bundle, "productPrice", "0");
				String productId = CommonUtil.getValueWithDefaultValue(bundle, "productId", "0");
				String roleId = CommonUtil.getValueWithDefaultValue(bundle, "roleId", "0");
				String zoneId = CommonUtil.getValueWithDefaultValue(bundle, "zoneId", "0");
				Log.d("charge bundle", bundle.toString());
				
				SharedPreferences sp = _context.getSharedPreferences("PayRet", Context.MODE_PRIVATE);
				String billno = sp.getString("billno", "");
				// A stored bill from an earlier purchase wins: its saved fields are verified again
				// and this order is not sent to YSDK. orderId and productName already hold this
				// call's values, so the notifications from that check carry the new order's name
				// and id.
				if(!billno.equals("")){
					Log.i(TAG,"failed bill check ok======================>>>>>>>" + billno);
					//检查到有补单信息，再次去做对账处理
					payVerify(sp.getString("openid", ""), sp.getString("pfkey", ""),sp.getString("pf", ""),
							sp.getString("paykey", ""),sp.getString("type", ""),sp.getString("appid", ""),
							billno,sp.getString("amt", ""), sp.getString("cpInfo", ""),3);						
				}
				else {
					Log.i(TAG,"no   failed bill check ok======================>>>>>>>" + billno);
					// Example: roleId "r1", zoneId "2", productPrice "6" and productId "p" give
					// "r1!2!6.0!p", since Float.parseFloat turns "6" into 6.0. A non-numeric price
					// throws NumberFormatException here.
					String cpInfo = roleId+"!"+zoneId+"!"+Float.parseFloat(productPrice)+"!"+productId;
					// The drawable is encoded to PNG bytes at full quality and passed to recharge
					// as the icon.
					Bitmap bmp_yuanbao = BitmapFactory.decodeResource(_context.getResources(), R.drawable.yuanbao);
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					bmp_yuanbao.compress(Bitmap.CompressFormat.PNG, 100, baos);
					// This object is the PayListener, so the result arrives in OnPayNotify, which
					// saves ret.ysdkExtInfo as the cpInfo to verify.
					YSDKApi.recharge("1", productPrice, false, baos.toByteArray(), cpInfo, 
							this);
			
					if (_isFeiliuGame.equals("1")) {
						FLVirtualCurrency.payRequest(orderId, productId, "CNY", "", productPrice,
								productPrice,
								"元宝");
					}
				}
			}
		}

		@Override
		public String getAccountId() {
	        // The account id is the open_id of the stored YSDK login record, read fresh on each
	        // call.
	        UserLoginRet ret = new UserLoginRet();
	        YSDKApi.getLoginRecord(ret);
	        return ret.open_id;
		}

		@Override
		public String getChargePlatform() {
			return SDKPlatforms.GAMESDK.getValue();
		}

		@Override
		public String getIsLogined() {
			UserLoginRet ret = new UserLoginRet();
	        YSDKApi.getLoginRecord(ret);
	        // An empty open_id in the stored record counts as logged out.
	        if(ret.open_id.isEmpty()){
	        	return "false";
	        }
			return "true";
		}

		@Override
		public String getPlatform() {
			return SDKPlatforms.GAMESDK.getValue();
		}

		@Override
		public void hideToolBar() {

		}

		@Override
		public void initSDK(String initData) {
			// Runs only once; later calls are ignored, so configuration cannot change after the
			// first call.
			if (!_isInited) {
				Bundle bundle = CommonUtil.strings2Bundle(initData);
				callBackUrl = CommonUtil.getValueWithDefaultValue(bundle, "feiliu_callBackUrl", callBackUrl);
				_loginVerifyURL = CommonUtil.getValueWithDefaultValue(bundle, "feiliu_loginVerify", _loginVerifyURL);
				_f = CommonUtil.getValueWithDefaultValue(bundle, "Fvalue", _f);
				_gameId = CommonUtil.getValueWithDefaultValue(bundle, "gameId", _gameId);
				_isFeiliuGame = CommonUtil.getValueWithDefaultValue(bundle, "isFeiliuGame", _isFeiliuGame);
				mSharedPreferences = _context.getSharedPreferences("loginType", Context.MODE_PRIVATE);

				//读取meta-data，初始化QQ和微信的APPID
				try {
					ApplicationInfo appInfo = _context.getPackageManager()
							.getApplicationInfo(_context.getPackageName(),
									PackageManager.GET_META_DATA);
					Bundle bundleSDK = appInfo.metaData;
					// If the manifest has no meta-data, bundleSDK is null and the
					// NullPointerException catch below leaves both placeholder ids in place.
					if(bundleSDK.getString("QQ_APPID") != null)
					{
						//去掉配置值末尾的一个字符
						qq_appid = bundleSDK.getString("QQ_APPID").substring(0, bundleSDK.get("QQ_APPID").toString().length()-1);
					}
					if(bundleSDK.getString("WX_APPID") != null)
					{
						wx_appid = bundleSDK.getString("WX_APPID");
					}
				} catch (PackageManager.NameNotFoundException e) {
					Log.e("initSDK", "Failed to load meta-data, NameNotFound: " + e.getMessage());
				} catch (NullPointerException e) {
					Log.e("initSDK", "Failed to load meta-data, NullPointer: " + e.getMessage());
				}

				//测试输出appid
				System.out.println("qq_appid==========>>>"+qq_appid);
				System.out.println("wx_appid==========>>>"+wx_appid);
				Bundle newb = new Bundle();
				newb.putString("result", "true");
				// The game is told initialisation succeeded even when the meta-data could not be
				// read.
				sendMessage("INITSDKNotification", newb);

				_isInited = true;
			}
		}

		@Override
		public void login(String loginData) {
			// When YSDK already holds a login record (ret 0), it is replayed through OnLoginNotify
			// instead of opening the login screen, so a returning user goes straight to server
			// verification.
			if (_isInited) {
				UserLoginRet ret = new UserLoginRet();
				YSDKApi.getLoginRecord(ret);
				if(ret.ret != 0)
				{
					//未登陆过：获取不到用户数据
					startLoginActivity();
				}else
				{
					OnLoginNotify(ret);
				}
			}
		}

		public void loginVerify(final String openid,final String token,final String verifyType, final String appid){
			// The verification request runs on a new thread because Android does not allow network
			// I/O on the main thread.
			new Thread(new Runnable() {
				@Override
				public void run() {
					long time = System.currentTimeMillis();
					HashMap<String, String> map = new HashMap<String,String>();
					map.put("appid",appid);
					map.put("f",_f);
					map.put("openid", openid);
					map.put("token", token);
					map.put("timestamp", ""+time);
					map.put("gameid",_gameId);
					map.put("type", verifyType);
					// The sign is computed from the other seven fields before it is added, so it
					// is not part of its own input.
					String sign = getMD5_ASC(map);
					map.put("sign",sign);
					String params = paramBuilder(map);
					String jsonData ;
					// 验证失败或请求出错时通知登录失败
					Bundle failb = new Bundle();
					failb.putString("result", "false");
					try {
						// The reply is split on ':'. For example, "ok:x:u1:t1" yields userId u1
						// and token t1. A successful reply with fewer than four parts throws and
						// ends in LoginNotification false, as does any request error.
						jsonData = HttpUtil.getUrl(_loginVerifyURL+params,60,false,null);
						Log.d("sdk.java loginVerify,jsonData", jsonData);
						String[] strLine = jsonData.split(":");
						// 返回以:分隔，成功时[0]为ok，[2]为userid，[3]为token
						if (strLine[0].equals("ok")) {
							Bundle newb = new Bundle();
							newb.putString("result", "true");
							newb.putString("userId", strLine[2]);
							newb.putString("token", strLine[3]);
							sendMessage("LoginNotification", newb);

							setRoleDataEvent = "enterServer";
						}else{
							sendMessage("LoginNotification", failb);
						}
					} catch (Exception e) {
						e.printStackTrace();
						sendMessage("LoginNotification", failb);
					}
				}
			}).start();
		}
		
		/**
		 * Returns None unless the stored login record has flag 0, in which case its platform value
		 * is converted.
		 */
		public ePlatform getYYBPlatform(){
			ePlatform result = ePlatform.None;
			UserLoginRet ret = new UserLoginRet();
			YSDKApi.getLoginRecord(ret);
			if(ret.flag == 0){
				result = ePlatform.getEnum(ret.platform);
			}
			return result;
		}

	// 要进行登出等处理
	@Override
	public void logout(String logoutData) {
		// Clears the saved login type but not the PayRet bill, so a pending bill survives logout
		// and is checked at the next charge.
		if (_isInited) {

			YSDKApi.logout();
			
			Bundle newb = new Bundle();
			newb.putString("result", "true");
			sendMessage("LogoutNotification", newb);

			if (_isFeiliuGame.equals("1")) {
				FLGAAccount.accountLogout();
			}
			
			SharedPreferences.Editor editor = mSharedPreferences.edit();
			editor.clear();
			editor.commit();
			
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d("YSDKApi", "YSDKApi.onActivityResult");
		if (_isInited) {

		}
		
		// The lifecycle event is forwarded to YSDK whether or not initSDK has run.
		YSDKApi.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public boolean onBackPressed() {
		return super.onBackPressed();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	}

	@Override
	public void onCreateInstance() {
	}

	@Override
	public void onDestroy() {
		Log.d("YSDKApi", "YSDKApi.onDestroy");
		if (_isInited) {
		}			
		// As with the other lifecycle callbacks, YSDK is told whatever the state of _isInited.
		YSDKApi.onDestroy(_context);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
		return false;
	}

	@Override
	public void onNewIntent(Intent intent) {
		Log.d("YSDKApi", "YSDKApi.onNewIntent");
		if (_isInited) {

		}
		
		// The new intent is handed to YSDK, which may report a wakeup through OnWakeupNotify.
		YSDKApi.handleIntent(intent);
	}

	@Override
	public void onPause() {
		Log.d("YSDKApi", "YSDKApi.onPause");
		if (_isInited) {
			
			if (_isFeiliuGame.equals("1")) {
				// FeiLiuGA pause and resume are reported only after initSDK; YSDK is always told.
				FeiLiuGA.onPause();
			}
		}
		
		YSDKApi.onPause(_context);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
	}

	@Override
	public void onRestart() {
		Log.d("YSDKApi", "YSDKApi.onRestart");
		if (_isInited) {
		}			
		YSDKApi.onRestart(_context);
	}

	@Override
	public void onResume() {
		Log.d("YSDKApi", "YSDKApi.onResume");
		if (_isInited) {

			if (_isFeiliuGame.equals("1")) {
				FeiLiuGA.onResume();
			}
		}
		
		YSDKApi.onResume(_context);
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onStop() {
		Log.d("YSDKApi", "YSDKApi.onStop");
		if (_isInited) {
		}			
		YSDKApi.onStop(_context);
	}

	/**
	 * Every failure, including errors and unknown results, is sent to FLVirtualCurrency with the
	 * same cancel reason. It is also called from payVerify's worker thread.
	 */
	public void payFailed() {
		Bundle newb = new Bundle();
		newb.putString("result", "false");
		newb.putString("productName", productName);

		sendMessage("IAPNotification", newb);
		if (_isFeiliuGame.equals("1")) {
			FLVirtualCurrency.payFailed(orderId, "取消支付");
		}
	}

	public void paySuccess() {
		Bundle newb = new Bundle();
		newb.putString("result", "true");
		newb.putString("orderId", orderId);
		newb.putString("productName", productName);

		sendMessage("IAPNotification", newb);
		if (_isFeiliuGame.equals("1")) {
			FLVirtualCurrency.paySuccess(orderId);
		}
	}

	/**
	 * count is the number of attempts left, and 0 does nothing. A reply other than "pay success"
	 * reports failure and retries on a new thread with count-1, so a start of 3 can send up to
	 * three failure notifications. An exception reports failure without a retry and leaves the
	 * bill stored for the next charge.
	 */
	public void payVerify(final String openid,final String pfkey,final String pf,
			final String paykey,final String loginType,final String appid,
			final String billno,final String amt,final String cpInfo,final int count){
		if(count!=0)
		new Thread(new Runnable() {
			@Override
			public void run() {
				HashMap<String, String> map = new HashMap<String,String>();
				map.put("appid",appid);
				map.put("openid",openid);
				map.put("pfkey", pfkey);
				map.put("pf", pf);
				map.put("paykey", paykey);
				map.put("type", loginType);
				map.put("amt", amt);
				map.put("billno", billno);
				//获取透传参数
				map.put("cpInfo", cpInfo);
				String params = paramBuilder(map);
				String result ="";
				try {
					result = HttpUtil.getUrl(callBackUrl+params,60,false,null);
					Log.d("sdk.java pay Verify,return data", result);
					if(result.equals("pay success")){
						paySuccess();
						// The whole PayRet file is cleared, removing the pending bill so the next
						// charge starts a new purchase.
						SharedPreferences.Editor editor = _context.getSharedPreferences("PayRet",Context.MODE_PRIVATE).edit();
						editor.clear();
						editor.commit();
					}else{
						payFailed();
						payVerify(openid, pfkey, pf, paykey, loginType, appid, billno, amt,cpInfo, count-1);//支付失败，自动补单
					}
				} catch (Exception e) {
					e.printStackTrace();
					payFailed();
				}				
			}
		}).start();
	}

	/**
	 * Does not check _isInited. A missing key falls back to the key name itself, so _userId can
	 * become "accountId".
	 */
	@Override
	public void reportLogin(String realData) {

		Bundle bundle = CommonUtil.strings2Bundle(realData);

		_userId = CommonUtil.getValueWithDefaultValue(bundle, "accountId", "accountId");
		String serverId = CommonUtil.getValueWithDefaultValue(bundle, "serverId", "serverId");

		if (_isFeiliuGame.equals("1")) {
			FLGAAccount.accountLogin(_userId, serverId);
		}
	}

	@Override
	public void sendTrackEvent(String realData){

		Bundle bundle = CommonUtil.strings2Bundle(realData);

		// The event is only logged; createRole gets one extra log line and nothing is sent
		// anywhere.
		String eventId = CommonUtil.getValueWithDefaultValue(bundle, "eventName", "");
		Log.i("sgqyz","sendTrackEvent"+eventId);
		if("createRole".equals(eventId)){
			Log.i("sgqyz","createRole");
		}
	}

	@Override
	public void setRoleData(String realData) {
		
		if (_isInited) {

			Bundle bundle = CommonUtil.strings2Bundle(realData);
			
			// Missing fields default to role "0", level 1 and zone 1.
			String roleId = CommonUtil.getValueWithDefaultValue(bundle, "roleId", "0");
			String roleName = CommonUtil.getValueWithDefaultValue(bundle, "roleName", "0");
			String roleLevel =  CommonUtil.getValueWithDefaultValue(bundle, "roleLevel", "1");
			String zoneId = CommonUtil.getValueWithDefaultValue(bundle, "zoneId", "1");
			String zoneName = CommonUtil.getValueWithDefaultValue(bundle, "zoneName", "三国群英传1区");
					
			setAccountInfo(roleId, roleName, roleLevel, zoneId, zoneName);

			if(setRoleDataEvent == "enterServer"){
				setRoleDataEvent = "levelUp";
			}
		}
	}

	@Override
	public void setupNotification(String realData) {
		super.setupNotification(realData);
	}

	@Override
	public void share(String realData) {
		
	}

	//异账号提示
	public void showDiffLogin()
	{
		// Posted to the main looper so the dialog is built on the UI thread, whatever thread
		// delivered the wakeup callback.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
	        	AlertDialog.Builder builder = new AlertDialog.Builder(BaseSdk._context);
	        	builder.setTitle("异账号提示");
	        	builder.setMessage("你当前拉起的账号与你本地的账号不一致，请选择使用哪个账号登陆：");
	        	// The positive button keeps the local account (switchUser false), the neutral one
	        	// takes the incoming account (switchUser true); if YSDK refuses the switch, the
	        	// user is logged out.
	        	builder.setPositiveButton("本地账号", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						showToastTips("选择使用本地账号");
						if (YSDKApi.switchUser(false) == false) {
							logout("");
						}
					}
				});
	        	builder.setNeutralButton("拉起账号", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						showToastTips("选择使用拉起账号");
						if (YSDKApi.switchUser(true) == false) {
							logout("");
						}
					}
				});
	        	builder.show();
			}
		});
	}
	
	public void showToastTips(String str) {
		Toast.makeText(_context, str, Toast.LENGTH_LONG).show();
	}

	@Override
	public void showToolBar() {

	}

	// 跳转到应用宝登录页面
	public void startLoginActivity() {
		final Intent intent = new Intent();
		// Opens yybLoginActivity from _context; the login result comes back later through
		// OnLoginNotify.
		intent.setClass(_context, yybLoginActivity.class);
		_context.startActivity(intent);
	}

}
