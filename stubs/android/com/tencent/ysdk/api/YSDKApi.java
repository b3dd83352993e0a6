// Stand-in for Tencent YSDK (sign-in and billing service), not the real SDK: only the members that this project calls.
// Sign-in makes a fresh local account; recharge always answers unpaid (the player cancelled).
package com.tencent.ysdk.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.WakeupRet;

import java.util.UUID;

public class YSDKApi {
    private static final String TAG = "YSDK";
    private static final UserLoginRet record = new UserLoginRet();
    private static UserLoginRet woken;
    private static UserListener userListener;
    private static BuglyListener buglyListener;

    static {
        logout();
    }

    /**
     * The real YSDK does its own work in these lifecycle calls; in this stub onCreate only logs
     * and the others have empty bodies.
     */
    public static void onCreate(Activity activity) {
        Log.d(TAG, "onCreate " + activity);
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onRestart(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public static void setUserListener(UserListener listener) {
        userListener = listener;
    }

    // The crash reporter: an uncaught exception is reported with the listener's extra data and message.
    public static void setBuglyListener(BuglyListener listener) {
        if (buglyListener == null) {
            final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                byte[] data = buglyListener.OnCrashExtDataNotify();
                Log.e(TAG, "crash report: " + e + "; extra message: " + buglyListener.OnCrashExtMessageNotify()
                        + "; extra data: " + (data == null ? 0 : data.length) + " bytes");
                if (previous != null) previous.uncaughtException(thread, e);
            });
        }
        buglyListener = listener;
    }

    /**
     * The real YSDK hands sign-in to the QQ or WeChat app and reports back later; this stub fills
     * the record with a random open id and calls OnLoginNotify before returning.
     */
    public static void login(ePlatform platform) {
        newAccount(platform, UUID.randomUUID().toString().replace("-", "").toUpperCase()).copyTo(record);
        notifyLogin();
    }

    public static int getLoginRecord(UserLoginRet ret) {
        record.copyTo(ret);
        return ret.flag;
    }

    public static void logout() {
        UserLoginRet signedOut = new UserLoginRet();
        signedOut.ret = 1;
        signedOut.flag = 3100;
        signedOut.copyTo(record);
    }

    /**
     * The real YSDK opens its payment screen; this stub ignores isCanChange and resData, charges
     * nothing, and delivers the result only once the main looper runs.
     */
    public static void recharge(String zoneId, String saveValue, boolean isCanChange, byte[] resData,
                                String ysdkExtInfo, final PayListener listener) {
        Log.d(TAG, "recharge zoneId=" + zoneId + " saveValue=" + saveValue + " ysdkExtInfo=" + ysdkExtInfo);
        final PayRet ret = new PayRet();
        ret.payState = 1;
        ret.ysdkExtInfo = ysdkExtInfo;
        new Handler(Looper.getMainLooper()).post(() -> listener.OnPayNotify(ret));
    }

    // A wake-up intent from QQ / WeChat carries the extras "platform" (QQ or WX) and "openid".
    public static void handleIntent(Intent intent) {
        if (intent == null || intent.getStringExtra("platform") == null) return;
        ePlatform platform = ePlatform.valueOf(intent.getStringExtra("platform"));
        WakeupRet ret = new WakeupRet();
        ret.platform = platform.val;
        ret.open_id = String.valueOf(intent.getStringExtra("openid"));
        if (record.ret != 0) {
            ret.flag = 3301;
            ret.msg = "need login";
        } else if (ret.open_id.equals(record.open_id)) {
            ret.flag = 3302;
            ret.msg = "same account";
        } else {
            ret.flag = 3303;
            ret.msg = "different account";
            woken = newAccount(platform, ret.open_id);
        }
        if (userListener != null) userListener.OnWakeupNotify(ret);
    }

    // Keeps the local account (false) or takes the one the wake-up brought (true).
    public static boolean switchUser(boolean useWakeupAccount) {
        UserLoginRet taken = woken;
        woken = null;
        if (useWakeupAccount && taken != null) {
            taken.copyTo(record);
            notifyLogin();
            return true;
        }
        return record.ret == 0;
    }

    private static UserLoginRet newAccount(ePlatform platform, String openId) {
        UserLoginRet account = new UserLoginRet();
        account.platform = platform.val;
        account.open_id = openId;
        account.pf = "desktop_m_" + platform.name().toLowerCase() + "-2002-android";
        account.pf_key = UUID.randomUUID().toString().replace("-", "");
        account.accessToken = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        account.payToken = platform == ePlatform.QQ ? UUID.randomUUID().toString().replace("-", "").toUpperCase() : "";
        return account;
    }

    private static void notifyLogin() {
        UserLoginRet ret = new UserLoginRet();
        record.copyTo(ret);
        if (userListener != null) userListener.OnLoginNotify(ret);
    }
}
