/*
 * Robolectric tests that drive the real Sdk through MainActivity against a local GameServer and
 * the YSDK and Feiliu stubs. Before each test, start() resets the singleton's _isInited flag by
 * reflection, signs YSDK out and builds a fresh MainActivity whose engine listener queues every
 * notification. next() then takes those notifications in order. The checks read Robolectric's log,
 * toasts, dialogs and notifications, as well as the SharedPreferences the Sdk writes. The YSDK
 * stub posts its pay result to the main looper, so tests idle that looper before they expect an
 * IAP notification.
 */
package com.kx.androidsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;

import com.kx.sgqyz.MainActivity;
import com.kx.sgqyz.R;
import com.kx.stubs.GameServer;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.UserLoginRet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SdkTest {
    /**
     * Static, so one server, started on a free port (0), serves every test in the run; the base
     * URL is rebuilt from its port each time.
     */
    private static GameServer server;
    /**
     * Each listener call lands here as {name, bundle}. JUnit makes a new test instance per method,
     * so notifications a test leaves unread do not reach the next test.
     */
    private final LinkedBlockingQueue<Object[]> notes = new LinkedBlockingQueue<>();
    /**
     * This is the same singleton MainActivity uses, so state from one test carries into the next
     * unless start() resets it.
     */
    private final Sdk sdk = Sdk.getInstance();
    private ActivityController<MainActivity> game;
    private String init;

    @Before
    public void start() throws Exception {
        if (server == null) server = GameServer.start(0);
        String url = "http://127.0.0.1:" + server.port();
        // Both the login-verify and the payment-callback endpoints point at the local server, so
        // login and payment checks make real HTTP calls to it.
        init = "feiliu_loginVerify=" + url + "/sdk/login/ysdk&feiliu_callBackUrl=" + url + "/sdk/pay/ysdk&gameId=5632&isFeiliuGame=1";
        // the Sdk is one object for the whole run: each test starts from an uninitialised, signed-out one
        Field inited = Sdk.class.getDeclaredField("_isInited");
        inited.setAccessible(true);
        // initSDK notifies only once per instance (see initSdkNotifiesOnceWithManifestAppIds), so
        // without this reset every later test would time out waiting for INITSDKNotification.
        inited.set(sdk, false);
        // The YSDK stub keeps its login record in static fields, so a sign-in from a previous test
        // would otherwise carry over.
        YSDKApi.logout();
        // Must be set before the activity is built, because MainActivity.onCreate passes this
        // listener to createInstance.
        MainActivity.engine = (name, bundle) -> notes.add(new Object[] {name, bundle});
        // setup() runs create, start, postCreate, resume and visible, so the lifecycle has already
        // been forwarded when each test body starts.
        game = Robolectric.buildActivity(MainActivity.class).setup();
    }

    private Bundle next(String name) throws InterruptedException {
        // Waits up to 10 seconds because some notifications follow a server round trip. On a
        // timeout note is null and the assert fails first, so note[1] is never read.
        Object[] note = notes.poll(10, TimeUnit.SECONDS);
        assertEquals(name, note == null ? null : note[0]);
        return (Bundle) note[1];
    }

    private String logged(String tag) {
        StringBuilder sb = new StringBuilder();
        // Joins every message logged under the tag, one per line, so a test can match an ordered
        // run such as "a\nb\n".
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) sb.append(item.msg).append('\n');
        return sb.toString();
    }

    /**
     * Calls YSDKApi.login directly, skipping yybLoginActivity, and returns the bundle of the login
     * notification.
     */
    private Bundle signIn(ePlatform platform) throws InterruptedException {
        sdk.initSDK(init);
        next("INITSDKNotification");
        YSDKApi.login(platform);
        return next("LoginNotification");
    }

    private SharedPreferences bill() {
        // The Sdk's pending-payment store: billno holds the order of a charge the server has not
        // yet confirmed.
        return BaseSdk._context.getSharedPreferences("PayRet", Context.MODE_PRIVATE);
    }

    @Test
    public void startCreatesSdkAndForwardsLifecycle() {
        // _context is static, so this proves createInstance ran with the activity built in
        // start().
        assertEquals(game.get(), BaseSdk._context);
        assertTrue(logged("YSDKApi").contains("YSDKApi.onCreate"));
        assertTrue(logged("FeiLiuGA").contains("init com.kx.sgqyz"));
        sdk.initSDK(init);
        game.pause().stop().restart().destroy();
        assertTrue(logged("FeiLiuGA").contains("onPause"));
        // Matching both lines in one string also checks that stop was forwarded before restart.
        assertTrue(logged("YSDKApi").contains("YSDKApi.onStop\nYSDKApi.onRestart\n"));
        assertTrue(logged("YSDKApi").contains("YSDKApi.onDestroy"));
    }

    @Test
    public void initSdkNotifiesOnceWithManifestAppIds() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is captured because the Sdk prints the QQ and WeChat app ids there.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            sdk.initSDK(init);
            sdk.initSDK(init);
        } finally {
            System.setOut(out);
        }
        assertEquals("true", next("INITSDKNotification").getString("result"));
        // An empty queue shows the second initSDK sent no further notification.
        assertTrue(notes.isEmpty());
        assertTrue(printed.toString("UTF-8").contains("qq_appid==========>>>1101234567\n"));
        assertTrue(printed.toString("UTF-8").contains("wx_appid==========>>>wx0123456789abcdef\n"));
    }

    @Test
    public void loginOpensScreenThenTapSignsInAndRecordIsCheckedAtOnce() throws Exception {
        sdk.initSDK(init);
        next("INITSDKNotification");
        sdk.login("");
        // With no login record, login opens yybLoginActivity instead of signing in.
        Intent screen = shadowOf(game.get()).getNextStartedActivity();
        assertEquals(yybLoginActivity.class.getName(), screen.getComponent().getClassName());
        yybLoginActivity login = Robolectric.buildActivity(yybLoginActivity.class, screen).setup().get();
        login.findViewById(R.id.plugin_qq_btn).performClick();
        assertTrue(login.isFinishing());
        Bundle first = next("LoginNotification");
        assertEquals(sdk.getAccountId(), first.getString("userId"));
        assertFalse(first.getString("token").isEmpty());

        // Once signed in, login reuses the stored record: it opens no screen and reports the same
        // userId right away.
        sdk.login("");
        assertNull(shadowOf(game.get()).getNextStartedActivity());
        assertEquals(first.getString("userId"), next("LoginNotification").getString("userId"));
    }

    @Test
    public void loginOrPaymentRefusedByYsdkOrUnreachableServerIsReported() throws Exception {
        // Both endpoints now end in /none, so every server check in this test fails.
        sdk.initSDK(init.replace("/ysdk", "/none"));
        next("INITSDKNotification");
        UserLoginRet refused = new UserLoginRet();
        refused.flag = 2002;
        // A login result with flag 2002 makes the Sdk show the toast below and send a logout
        // notification.
        sdk.OnLoginNotify(refused);
        assertEquals("用户取消授权，请重试", ShadowToast.getTextOfLatestToast());
        assertEquals("true", next("LogoutNotification").getString("result"));

        YSDKApi.login(ePlatform.QQ);
        // Login verification against /none fails, so the login notification carries result false.
        assertEquals("false", next("LoginNotification").getString("result"));
        sdk.charge("orderID=A5&productName=yb60&productPrice=6&productId=p60&roleId=r1&zoneId=z1");
        // Runs the pay callback the stub posted, which reports the first attempt as unpaid.
        shadowOf(Looper.getMainLooper()).idle();
        next("IAPNotification");
        // paid() simulates YSDK reporting a completed payment; the server check against /none then
        // fails.
        paid();
        assertEquals("false", next("IAPNotification").getString("result"));
    }

    @Test
    public void logoutSignsOutAndClearsLoginType() throws Exception {
        signIn(ePlatform.WX);
        sdk.logout("");
        assertEquals("true", next("LogoutNotification").getString("result"));
        assertEquals("false", sdk.getIsLogined());
        assertTrue(logged("FeiLiuGA").contains("accountLogout"));
        // Logout also empties the loginType preferences file.
        assertTrue(BaseSdk._context.getSharedPreferences("loginType", Context.MODE_PRIVATE).getAll().isEmpty());
    }

    @Test
    public void isLoginedAndAccountIdFollowTheLoginRecord() throws Exception {
        assertEquals("false", sdk.getIsLogined());
        Bundle login = signIn(ePlatform.QQ);
        assertEquals("true", sdk.getIsLogined());
        assertEquals(login.getString("userId"), sdk.getAccountId());
    }

    @Test
    public void chargeRechargesThroughYsdkAndReportsItsCancel() throws Exception {
        signIn(ePlatform.QQ);
        sdk.charge("orderID=A1&productName=yb60&productPrice=6&productId=p60&roleId=r1&zoneId=z1");
        // From productPrice=6 the Sdk sends saveValue 6 with a fixed zoneId of 1, and packs
        // roleId, zoneId, price (as 6.0) and productId into ysdkExtInfo joined by '!'.
        assertTrue(logged("YSDK").contains("recharge zoneId=1 saveValue=6 ysdkExtInfo=r1!z1!6.0!p60"));
        assertTrue(logged("FeiLiuGA").contains("payRequest orderId=A1 productId=p60"));
        shadowOf(Looper.getMainLooper()).idle();
        Bundle iap = next("IAPNotification");
        // The stub's recharge always answers unpaid, so the first IAP notification is a failure
        // that still names the product.
        assertEquals("false", iap.getString("result"));
        assertEquals("yb60", iap.getString("productName"));
    }

    private void paid() {
        PayRet paid = new PayRet();
        paid.realSaveNum = 60;
        // realSaveNum and ysdkExtInfo match what recharge was given for the yb60 order in these
        // tests.
        paid.ysdkExtInfo = "r1!z1!6.0!p60";
        sdk.OnPayNotify(paid);
    }

    @Test
    public void paidChargeIsVerifiedWithServerAndBillCleared() throws Exception {
        signIn(ePlatform.QQ);
        sdk.charge("orderID=A2&productName=yb60&productPrice=6&productId=p60&roleId=r1&zoneId=z1");
        shadowOf(Looper.getMainLooper()).idle();
        next("IAPNotification");
        paid();
        Bundle iap = next("IAPNotification");
        assertEquals("true", iap.getString("result"));
        assertEquals("A2", iap.getString("orderId"));
        // The bill can be cleared after the notification has arrived, so this polls for up to 5
        // seconds (100 × 50 ms).
        for (int i = 0; i < 100 && !bill().getAll().isEmpty(); i++) Thread.sleep(50);
        assertTrue(bill().getAll().isEmpty());
    }

    @Test
    public void paymentRefusedByServerIsRetriedAndCheckedAgainOnNextCharge() throws Exception {
        sdk.initSDK(init);
        next("INITSDKNotification");
        sdk.charge("orderID=A3&productName=yb60&productPrice=6&productId=p60&roleId=r1&zoneId=z1");
        shadowOf(Looper.getMainLooper()).idle();
        next("IAPNotification");
        paid(); // signed out: no openid, so the server refuses
        // A refused check is tried three times, with one failed notification each, and the loop
        // then stops.
        for (int i = 0; i < 3; i++) assertEquals("false", next("IAPNotification").getString("result"));
        // Half a second of silence shows there is no fourth attempt.
        assertNull(notes.poll(500, TimeUnit.MILLISECONDS));
        // The unconfirmed order stays stored under billno.
        assertEquals("A3", bill().getString("billno", ""));

        ShadowLog.clear();
        sdk.charge("orderID=A4&productName=yb60&productPrice=6&productId=p60&roleId=r1&zoneId=z1");
        // While A3 is still pending, the next charge rechecks it (three more failures) instead of
        // calling recharge for A4, and the bill still names A3.
        for (int i = 0; i < 3; i++) assertEquals("false", next("IAPNotification").getString("result"));
        assertFalse(logged("YSDK").contains("recharge"));
        assertEquals("A3", bill().getString("billno", ""));
    }

    @Test
    public void reportLoginAndRoleDataGoToStatistics() {
        sdk.initSDK(init);
        sdk.reportLogin("accountId=u1&serverId=s1");
        assertTrue(logged("FeiLiuGA").contains("accountLogin accountId=u1"));
        sdk.setRoleData("roleId=r9&roleName=guan&roleLevel=12&zoneId=z3&zoneName=one");
        // The role's zoneId becomes serverId and roleLevel becomes level; the Sdk sets accountType
        // REGISTERED, and accountName stays empty.
        assertTrue(logged("FeiLiuGA").contains("accountId=u1 accountName= accountType=REGISTERED level=12 roleId=r9 roleName=guan serverId=z3"));
    }

    @Test
    public void platformNames() {
        assertEquals(SDKPlatforms.GAMESDK.getValue(), sdk.getPlatform());
        assertEquals(SDKPlatforms.GAMESDK.getValue(), sdk.getChargePlatform());
    }

    @Test
    public void setupNotificationPostsTitleAndContent() {
        sdk.setupNotification("title=Stamina&content=Come back");
        NotificationManager manager = (NotificationManager) game.get().getSystemService(Context.NOTIFICATION_SERVICE);
        // Robolectric's shadow keeps posted notifications, so their extras can be read back.
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Stamina", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Come back", shown.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void sendTrackEventLogsTheEvent() {
        sdk.sendTrackEvent("eventName=createRole");
        // The Sdk logs the event name twice under tag sgqyz: first prefixed with "sendTrackEvent",
        // then on its own.
        assertTrue(logged("sgqyz").contains("sendTrackEventcreateRole\ncreateRole"));
    }

    @Test
    public void wakeupFromAnotherAccountLetsPlayerTakeItAndNeedLoginLogsOut() throws Exception {
        sdk.initSDK(init);
        next("INITSDKNotification");
        // A wake-up while signed out is flagged "need login" by the stub, and the Sdk answers with
        // a logout notification.
        game.newIntent(new Intent().putExtra("platform", "QQ").putExtra("openid", "WOKEN"));
        assertEquals("true", next("LogoutNotification").getString("result"));

        YSDKApi.login(ePlatform.QQ);
        next("LoginNotification");
        // Signed in with a different open id, the wake-up is flagged as a different account, and
        // after the looper runs the Sdk shows a dialog whose neutral button takes the woken
        // account.
        game.newIntent(new Intent().putExtra("platform", "QQ").putExtra("openid", "WOKEN"));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Taking the woken account copies it into the login record and sends a fresh login
        // notification with its open id.
        assertEquals("WOKEN", next("LoginNotification").getString("userId"));
        assertEquals("WOKEN", sdk.getAccountId());
    }

    @Test
    public void crashReportCarriesSdkExtraMessage() throws Exception {
        Thread crashing = new Thread(() -> {
            // The exception escapes a plain thread and reaches the default handler installed by
            // the stub's setBuglyListener. That handler logs the Sdk's extra message, and the test
            // matches only its fixed start.
            throw new IllegalStateException("boom");
        });
        crashing.start();
        crashing.join();
        assertTrue(logged("YSDK").contains("crash report: java.lang.IllegalStateException: boom; extra message: new Upload extra crashing message for bugly on "));
    }
}
