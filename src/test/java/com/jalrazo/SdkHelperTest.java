/*
 * Checks SdkHelper against the classes on the test path. Each test sets up a fresh AppActivity,
 * calls SdkHelper's static entry points, then compares two logs with the expected order: the
 * scripts handed to the bridge and the lines SdkManager writes. Some tests swap in a Robolectric
 * shadow, or drain the main looper so that posted callbacks run before the check.
 */
package com.jalrazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.cocos.game.AppActivity;
import com.mqaw.sdk.SdkManager;
import com.mqaw.sdk.entity.OrderInfo;
import com.mqaw.sdk.entity.RoleInfo;
import com.mqaw.sdk.listener.PayResultListener;

import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SdkHelperTest {
    /**
     * Single-quoted JSON, which org.json accepts. The six values are expected to reach RoleInfo
     * and appear in its log line as gameRoleID=r through vipLevel=1.
     */
    private static final String PLAYER = "{'gameRoleID':'r','gameRoleName':'n','serverIDStr':'s','serverName':'sn','gameRoleLevelStr':'3','vipLevelStr':'1'}";
    /**
     * amountStr "6.00" is expected to reach the order as the double 6.0, which is how the unpaid
     * message prints it.
     */
    private static final String ORDER = "{'goodsID':'g','goodsName':'gems','amountStr':'6.00','countStr':'2','orderid':'o1'}";
    private ActivityController<AppActivity> app;

    @Before
    public void start() {
        // setup() ends in resume, which is why every expected SdkManager log starts with
        // "onResume".
        app = Robolectric.buildActivity(AppActivity.class).setup();
    }

    private static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(entry -> entry.msg).collect(Collectors.toList());
    }

    /**
     * The bridge logs each script under this tag, so the list holds every script sent to the
     * script side, in order.
     */
    private static List<String> js() {
        return log("CocosJavascriptJavaBridge");
    }

    @Test
    public void startAndLifecycleReachTheChannelSdk() {
        assertSame(app.get(), AppActivity.getAppActivity());
        // An empty Intent prints as "Intent {  }", which is why that text appears in the expected
        // onNewIntent line.
        app.newIntent(new Intent()).pause().stop().restart().destroy();
        assertEquals(List.of("onResume", "onNewIntent Intent {  }", "onPause", "onStop", "onRestart", "onDestroy"), log("SdkManager"));
    }

    @Test
    public void signInAfterInitOnly() {
        // SdkManager remembers the activity it was initialised for. Building a second activity
        // replaces getAppActivity(), so the second login is expected to be refused.
        SdkHelper.onInitSDK();
        SdkHelper.login();
        Robolectric.buildActivity(AppActivity.class).setup();
        SdkHelper.login();
        // Matches login_call(userId, token, userName): \1 captures the first 8 characters of the
        // id, and the name must be "guest-" plus those same characters.
        assertTrue(js().get(0).matches("sdk.login_call\\(\"(\\w{8})[-\\w]+\",\"[-\\w]+\",\"guest-\\1\"\\)"));
        assertEquals("sdk.login_failed_call()", js().get(1));
    }

    @Test
    public void signOutOnlyWhenSignedIn() {
        SdkHelper.onInitSDK();
        SdkHelper.login();
        SdkHelper.logout();
        SdkHelper.logout();
        // Index 0 holds the login_call. The first logout succeeds; the second finds no user and is
        // expected to come back as a remoteLog carrying "not signed in".
        assertEquals(List.of("sdk.logout_call()", "sdk.remoteLog(\"not signed in\",\"logout exception\")"), js().subList(1, 3));
    }

    @Test
    public void roleReportsNeedEveryKey() throws JSONException {
        SdkHelper.create_role(PLAYER);
        SdkHelper.lv_up(PLAYER);
        // Renaming vipLevelStr removes a required key, so a JSONException is expected. The
        // expected log also shows that no third report is sent.
        assertThrows(JSONException.class, () -> SdkHelper.lv_up(PLAYER.replace("vipLevelStr", "vip")));
        String role = "setGameRoleInfo gameRoleID=r gameRoleName=n serverID=s serverName=sn gameRoleLevel=3 vipLevel=1 type=";
        // type is the RoleInfo constant: 1 for the create report, 2 for the level-up.
        assertEquals(List.of("onResume", role + RoleInfo.CREATE_ROLE, role + RoleInfo.LEVEL_UP), log("SdkManager"));
    }

    @Test
    public void unpaidOrderIsLoggedAndBadAmountThrows() throws JSONException {
        SdkHelper.pay(PLAYER, ORDER);
        // "six" cannot be read as a number, so the second pay throws and adds no script. Only the
        // first order's unpaid message is expected.
        assertThrows(JSONException.class, () -> SdkHelper.pay(PLAYER, ORDER.replace("6.00", "six")));
        assertEquals(List.of("sdk.remoteLog(\"order o1 (gems, 6.0) unpaid\",\"pay_failed\")"), js());
    }

    /**
     * Replaces SdkManager.pay so that every order succeeds at once with "paid".
     */
    @Implements(SdkManager.class)
    public static class PaidSdkManager {
        @Implementation
        protected void pay(Activity activity, OrderInfo order, RoleInfo role, PayResultListener listener) {
            listener.onSuccess("paid");
        }
    }

    /**
     * instrumentedPackages is needed because Robolectric applies shadows only to classes it
     * instruments, and the channel SDK's package is not instrumented by default.
     */
    @Test
    @Config(shadows = PaidSdkManager.class, instrumentedPackages = "com.mqaw.sdk")
    public void paidOrderReachesTheScriptSide() throws JSONException {
        SdkHelper.pay(PLAYER, ORDER);
        assertEquals(List.of("sdk.pay_call()", "sdk.remoteLog(\"paid\",\"pay_suc\")"), js());
    }

    @Test
    public void realNameIsAskedOnce() {
        // IsYetRealname is static, so it is set first. The two realNameInfo calls are expected to
        // send exactly one answer.
        SdkHelper.IsYetRealname = false;
        SdkHelper.onInitSDK();
        SdkHelper.login();
        SdkHelper.realNameInfo();
        SdkHelper.realNameInfo();
        // The expected user id is cut from the login_call script: after splitting on quote marks,
        // element 1 is its first argument.
        assertEquals(List.of("sdk_realname_cb(\"" + js().get(0).split("\"")[1] + "\",true,false,0)"), js().subList(1, js().size()));
    }

    @Test
    public void anyThinkAdLoadsAndPlays() {
        // Expected trace: a load and a show give show, reward and close. A second show of the
        // played ad gives a close and then a load failure, and a fresh load succeeds again. A show
        // for an id never loaded adds nothing. After init with empty strings, at2 fails with
        // AdError's text "2002: SDK not initialised".
        SdkHelper.initATS("app", "key");
        SdkHelper.loadATRewardVideoAd("at1");
        SdkHelper.showATRewardVideoAd("at1");
        SdkHelper.showATRewardVideoAd("at1");
        SdkHelper.loadATRewardVideoAd("at1");
        SdkHelper.showATRewardVideoAd("never");
        SdkHelper.initATS("", "");
        SdkHelper.loadATRewardVideoAd("at2");
        assertEquals(List.of("sdk.ad_load_ok(\"at1\")", "sdk.ad_play_show(\"at1\")", "sdk.ad_play_reward(\"at1\")", "sdk.ad_play_close(\"at1\")",
                "sdk.ad_play_close(\"at1\")", "sdk.ad_load_failed(\"at1\")", "sdk.ad_load_ok(\"at1\")",
                "sdk.ad_load_failed(\"at2\",\"2002: SDK not initialised\")"), js());
    }

    @Test
    public void tapAdLoadsAndPlays() throws JSONException {
        // Media id 1 with a non-empty key makes TapAdSdk ready. The last argument is read as JSON,
        // so "{" below is expected to throw.
        SdkHelper.initAD(1, "g", "key", "1", "c", false, "ch", false, "{}");
        // A show before any load is expected to report a load failure for that id.
        SdkHelper.showRewardedVideoWithPlacementID("7");
        SdkHelper.loadADWithPlacementID("7");
        SdkHelper.showRewardedVideoWithPlacementID("7");
        // TapRewardVideoAd posts its play to the main looper, so its callbacks, and the scripts
        // they cause, run only when the looper is drained here.
        shadowOf(Looper.getMainLooper()).idle();
        // Media id 0 leaves TapAdSdk not ready, so the later load of 8 fails with TapAdNative's
        // message.
        SdkHelper.initAD(0, "g", "key", "1", "c", false, "ch", false, "{}");
        assertThrows(JSONException.class, () -> SdkHelper.initAD(1, "g", "key", "1", "c", false, "ch", false, "{"));
        SdkHelper.loadADWithPlacementID("8");
        assertEquals(List.of("sdk.ad_load_failed(\"7\")", "sdk.ad_load_ok(\"7\")", "sdk.ad_play_show(\"7\")", "sdk.ad_play_close(\"7\")", "sdk.ad_play_reward(\"7\")",
                "sdk.ad_play_close(\"7\")", "sdk.ad_load_failed(\"8\",\"TapAdSdk not initialised\")"), js());
    }

    @Test
    public void screensEventsChannelAndExit() {
        SdkHelper.onEvent("e", "p");
        SdkHelper.openCustomerService();
        SdkHelper.openUserManagementCenter();
        // "standin" is the fixed value SdkManager.getChannelType returns.
        assertEquals("standin", SdkHelper.getChannelType());
        // exit is expected to return false. The activity still finishes, because SdkManager.exit
        // calls finish() on it.
        assertEquals(false, SdkHelper.exit());
        assertTrue(app.get().isFinishing());
        assertEquals(List.of("onResume", "onEvent e p", "openCustomerService", "openUserManagementCenter"), log("SdkManager"));
    }

    @Test
    public void scriptCallbacksAndArguments() {
        SdkHelper.onTestCb(3, "x");
        ReflectionHelper.callJs("f", "a\"b\\", 1, true);
        // The string argument gets its quote mark and backslash escaped, while 1 and true go in
        // bare.
        assertEquals(List.of("ReflectionHelper.callCb(3,\"hello x\")", "f(\"a\\\"b\\\\\",1,true)"), js());
    }
}
