/*
 * Connects the game's script layer to three native SDKs: an account, payment and role-reporting
 * SDK (SdkManager), AnyThink rewarded video, and TapAd rewarded video. Script code calls the
 * static methods, and results come back asynchronously through ReflectionHelper.callJs under event
 * names such as sdk.login_call or sdk.ad_play_reward. Three static values are shared: AnyThink ads
 * cached per space id in _adMap, a single TapAd ad in cachedRewardVideoAd, and the one-shot
 * real-name flag. Each ad path expects its init call before loading, and a load before show.
 */
package com.jalrazo;

import android.content.Intent;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.cocos.game.AppActivity;
import com.mqaw.sdk.SdkManager;
import com.mqaw.sdk.entity.OrderInfo;
import com.mqaw.sdk.entity.RealNameInfo;
import com.mqaw.sdk.entity.RoleInfo;
import com.mqaw.sdk.entity.UserInfo;
import com.mqaw.sdk.listener.InitSdkListener;
import com.mqaw.sdk.listener.LoginListener;
import com.mqaw.sdk.listener.LogoutListener;
import com.mqaw.sdk.listener.PayResultListener;
import com.mqaw.sdk.listener.RealNameInfoListener;
import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.CustomUser;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.TapAdLocation;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapAdSdk;
import com.tapsdk.tapad.TapRewardVideoAd;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkHelper {
    /**
     * One ATRewardVideoAd per space id, created on the first load for that id and reused
     * afterwards. Because its listener is attached only at creation, every event from that ad
     * carries the space id it was created with.
     */
    static Map<String, ATRewardVideoAd> _adMap = new HashMap<>();
    /**
     * Guards realNameInfo so the SdkManager request is made at most once while this stays true. It
     * is public, so other code can read or reset it.
     */
    public static boolean IsYetRealname = false;
    public static void   onStart() {
    }
    /**
     * Registers the login and logout listeners on the same SdkManager instance that was just
     * initialized. login() and logout() report their results only through these listeners, so this
     * method must run first.
     */
    public static void   onInitSDK() {
        SdkManager.getInstance().init(AppActivity.getAppActivity(),new InitSdkListener() {
            @Override
            public void onSuccess() {

            }
            @Override
            public void onFailed(String msg) {
            }
        });
        /****************sdk配置登录回调接口，初始化后调用****************/
        SdkManager.getInstance().setLoginListener(new LoginListener() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                // Passes userId, token and userName to the script in that order, and the script
                // handler has to accept them in the same order.
                ReflectionHelper.callJs("sdk.login_call",userInfo.userId, userInfo.token,userInfo.userName);
            }
            @Override
            public void onFailed(String msg) {
                ReflectionHelper.callJs("sdk.login_failed_call");
            }
        });
        /**********************sdk配置退出登录回调接口，获取实例后调用***************/
        SdkManager.getInstance().setLogoutListener(new LogoutListener() {
            @Override
            public void onSuccess() {
                ReflectionHelper.callJs("sdk.logout_call");
            }
            @Override
            public void onFailed(String msg) {
                // A logout failure never reaches sdk.logout_call. Only the SDK message is sent to
                // the remote log, under a fixed tag.
                ReflectionHelper.callJs("sdk.remoteLog",msg,"logout exception");
            }
        });

    }
    public static void   initATS(String app_id,String app_key)
    {
        // The SDK is initialized with the app id and key before start() is called.
        ATSDK.init(AppActivity.getAppActivity(), app_id, app_key);
        ATSDK.start();
    }
    /**
     * On the first call for a space id, this creates the ad, caches it and attaches the listener.
     * Later calls skip straight to load(). For example, calling it twice with "A" makes one ad
     * object and two load requests.
     */
    public static void loadATRewardVideoAd(String space_id)
    {
        ATRewardVideoAd rewardedVideoAd = _adMap.get(space_id);
        if(rewardedVideoAd==null)
        {
            rewardedVideoAd = new ATRewardVideoAd(AppActivity.getAppActivity(), space_id);
             // The ad is cached before any load result arrives, so showATRewardVideoAd can find it
             // even while loading is still in progress.
             _adMap.put(space_id,rewardedVideoAd);
             rewardedVideoAd.setAdListener(new ATRewardVideoListener() {
               @Override
               public void onRewardedVideoAdLoaded() {
                   ReflectionHelper.callJs("sdk.ad_load_ok",space_id);
               }

               @Override
               public void onRewardedVideoAdFailed(AdError adError) {
                   // On failure the AdError object itself goes to the script along with the space
                   // id.
                   ReflectionHelper.callJs("sdk.ad_load_failed",space_id,adError);
               }

               @Override
               public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                   ReflectionHelper.callJs("sdk.ad_play_show",space_id);
               }

               @Override
               public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                   ReflectionHelper.callJs("sdk.ad_play_close",space_id);
               }

               @Override
               public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity) {
                 // Unlike the other events, a play failure carries no space id.
                 ReflectionHelper.callJs("sdk.ad_play_no");
               }

               @Override
               public void onRewardedVideoAdClosed(ATAdInfo entity) {
                   ReflectionHelper.callJs("sdk.ad_play_close",space_id);
               }

               @Override
               public void onReward(ATAdInfo entity) {
                  // Of the AnyThink callbacks, only the reward callback sends sdk.ad_play_reward.
                  ReflectionHelper.callJs("sdk.ad_play_reward",space_id);
               }

               @Override
               public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                ReflectionHelper.callJs("sdk.ad_play_click",space_id);
               }
             });
        }
        rewardedVideoAd.load();
    }
    /**
     * When no load was ever requested for this space id, nothing happens and the script gets no
     * event. When an ad exists but isn't ready, the script gets sdk.ad_load_failed with the space
     * id.
     */
    public static void showATRewardVideoAd(String space_id)
    {
        ATRewardVideoAd rewardedVideoAd = _adMap.get(space_id);
        if(rewardedVideoAd!=null)
        {
            if (rewardedVideoAd.isAdReady()) {
                rewardedVideoAd.show(AppActivity.getAppActivity());
            } else {
                ReflectionHelper.callJs("sdk.ad_load_failed",space_id);
            }
        }


    }
    /**
     * A single TapAd ad shared by all placements. Each successful load replaces it, whichever
     * space id that load was for.
     */
    private static   TapRewardVideoAd cachedRewardVideoAd;
    public static void   initAD(int mediaId, String mediaName, String mediaKey, String mediaVersion, String tapClientId, boolean isDebug, String gameChannel, boolean shakeEnabled, String customJsonStr) throws JSONException {
        // A malformed customJsonStr throws JSONException here, before any config is built or
        // TapAdSdk.init runs.
        JSONObject customJson = new JSONObject(customJsonStr);
        TapAdConfig config = new TapAdConfig.Builder()
                .withMediaId(mediaId)
                .withMediaName(mediaName)
                .withMediaKey(mediaKey)
                .withMediaVersion(mediaVersion)
                .withTapClientId(tapClientId)
                .enableDebug(isDebug)
                .withGameChannel(gameChannel)
                .shakeEnabled(shakeEnabled)
                .withCustomController(new TapAdCustomController() {
                    @Override
                    public boolean isCanUsePhoneState() {
                        return false;
                    }
                    @Override
                    public String getDevImei() {
                        return "";
                    }
                    @Override
                    public boolean isCanUseLocation() {
                        return false;
                    }
                    @Override
                    public TapAdLocation getTapAdLocation() {
                        return null;
                    }
                    @Override
                    public boolean isCanUseWifiState() {
                        return false;
                    }
                    @Override
                    public String getDevOaid() {
                        return "";
                    }
                    @Override
                    public boolean alist() {
                        return false;
                    }
                    @Override
                    public boolean isCanUseWriteExternal() {
                        return false;
                    }
                    @Override
                    public CustomUser provideCustomUser() {
                        // Every user attribute given to TapAd is 0.
                        return new CustomUser.Builder()
                                .withRealAge(0)
                                .withRealSex(0)
                                .withAvatarSex(0)
                                .withAvatarLevel(0)
                                .withNewUserStatus(0)
                                .withPayedUserStatus(0)
                                .withBeginMissionFinished(0)
                                .withAvatarPayedToolCnt(0)
                                .build();
		    }  
                    @Override
                    public boolean isCanUseAndroidId() {
                        return true;
                    }
                })
                .build();
// 使用TapAdConfig进行初始化.
        TapAdSdk.init(AppActivity.getAppActivity(), config);
    }
    public static void   loadADWithPlacementID(String space_id){
        // Each load makes a new TapAdNative from the current activity, and nothing keeps it after
        // this method returns.
        TapAdNative adNative = TapAdManager.get().createAdNative(AppActivity.getAppActivity());
        AdRequest rewardVideoAdRequest = new AdRequest.Builder()
                .withSpaceId(Integer.parseInt(space_id))
                .withRewordName("")
                .withExtra1("")// optional
                .withUserId("")// optional
                .build();
        TapAdNative.RewardVideoAdListener adListener = new TapAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                // The error code is dropped; only the message goes to the script.
                ReflectionHelper.callJs("sdk.ad_load_failed",space_id,message);
            }

            @Override
            public void onRewardVideoAdLoad(TapRewardVideoAd ad) {
                // Storing the ad here is what makes showRewardedVideoWithPlacementID work. Loading
                // space 1 and then space 2 leaves only the space 2 ad cached.
                SdkHelper.cachedRewardVideoAd = ad;
                ReflectionHelper.callJs("sdk.ad_load_ok", space_id);
            }

            @Override
            public void onRewardVideoCached(TapRewardVideoAd ad) {
            
            }
        };
// 加载激励视频.
        adNative.loadRewardVideoAd(rewardVideoAdRequest,adListener);
    }
    public static void   showRewardedVideoWithPlacementID(String space_id){
        // The ad comes from the last successful load; space_id here only tags the events sent
        // back. With none loaded yet it is reported as not ready, as for AnyThink.
        if(cachedRewardVideoAd==null){
            ReflectionHelper.callJs("sdk.ad_load_failed",space_id);
            return;
        }
        // The interaction listener is replaced on every show, so its events carry the space_id of
        // the current show call.
        cachedRewardVideoAd.setRewardAdInteractionListener(new TapRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                ReflectionHelper.callJs("sdk.ad_play_show",space_id);
            }
            @Override
            public void onAdClose() {
                ReflectionHelper.callJs("sdk.ad_play_close",space_id);
            }
            @Override
            public void onVideoComplete() {
                // Completion, close and skip all map to sdk.ad_play_close, so the script may get
                // it up to three times for one viewing.
                ReflectionHelper.callJs("sdk.ad_play_close",space_id);
            }
            @Override
            public void onVideoError() {
                ReflectionHelper.callJs("sdk.ad_play_no");
            }
            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                // The reward event is sent whatever rewardVerify and errorCode contain. The amount
                // and name are not passed on.
                ReflectionHelper.callJs("sdk.ad_play_reward",space_id);
            }
            @Override
            public void onSkippedVideo() {
                ReflectionHelper.callJs("sdk.ad_play_close",space_id);
            }
            @Override
            public void onAdClick() {
                ReflectionHelper.callJs("sdk.ad_play_click",space_id);
            }
        });
        cachedRewardVideoAd.showRewardVideoAd(AppActivity.getAppActivity());
    }

    /**
     * Builds a RoleInfo from six keys of the player JSON and reports it as a level-up. If any key
     * is missing, getString throws JSONException and nothing is reported.
     */
    public static void   lv_up(String player_json) throws JSONException {
        JSONObject player_info = new JSONObject(player_json);
        RoleInfo roleInfo = new RoleInfo();
        roleInfo.setGameRoleID(player_info.getString("gameRoleID"));
        roleInfo.setGameRoleName(player_info.getString("gameRoleName"));
        roleInfo.setServerID(player_info.getString("serverIDStr"));
        roleInfo.setServerName(player_info.getString("serverName"));
        roleInfo.setGameRoleLevel(player_info.getString("gameRoleLevelStr"));
        roleInfo.setVipLevel(player_info.getString("vipLevelStr"));
        //角色等级提升
        SdkManager.getInstance().setGameRoleInfo(AppActivity.getAppActivity(),roleInfo,RoleInfo.LEVEL_UP);
    }

    public static void   login() {
        // Returns at once. The result arrives later through the LoginListener that onInitSDK
        // registered.
        SdkManager.getInstance().login(AppActivity.getAppActivity());
    }
    public static void   logout() {
        // The result arrives later through the LogoutListener that onInitSDK registered.
        SdkManager.getInstance().logout(AppActivity.getAppActivity());
    }
    public static void   onStop() {
        // This method and the onRestart, onPause, onResume and onDestroy methods below forward the
        // activity's lifecycle to SdkManager, using the activity from
        // AppActivity.getAppActivity().
        SdkManager.getInstance().onStop(AppActivity.getAppActivity());
    }

    public static void onNewIntent(Intent intent) {
        SdkManager.getInstance().onNewIntent(intent);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the activity result to SdkManager unchanged, together with the current activity.
        SdkManager.getInstance().onActivityResult(AppActivity.getAppActivity(),requestCode, resultCode,  data);
    }

    public static void pay_up(String p_id,String p_num) {

    }

    public static void setParams(String type,String val) {

    }

    public static void   vip_up(String vip_rlv) {
    }
    public static void entry_town(String town_flag) {
    }

    /**
     * Uses the same six player JSON keys as lv_up, but reports the role with the CREATE_ROLE type.
     */
    public static void create_role(String player_json) throws JSONException {
        JSONObject player_info = new JSONObject(player_json);
        RoleInfo roleInfo = new RoleInfo();
        roleInfo.setGameRoleID(player_info.getString("gameRoleID"));
        roleInfo.setGameRoleName(player_info.getString("gameRoleName"));
        roleInfo.setServerID(player_info.getString("serverIDStr"));
        roleInfo.setServerName(player_info.getString("serverName"));
        roleInfo.setGameRoleLevel(player_info.getString("gameRoleLevelStr"));
        roleInfo.setVipLevel(player_info.getString("vipLevelStr"));
        SdkManager.getInstance().setGameRoleInfo(AppActivity.getAppActivity(),roleInfo,RoleInfo.CREATE_ROLE);

    }

    /**
     * Both JSON strings are parsed and every field is read before SdkManager.pay is called, so a
     * missing key throws JSONException and no payment starts. The amountStr and countStr values
     * must be readable as a number and an int.
     */
    public static void pay(String player_json,String order_json) throws JSONException {
        JSONObject player_info = new JSONObject(player_json);
        JSONObject _order_info = new JSONObject(order_json);
        /****************提交订单信息****************/
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setGoodsID(_order_info.getString("goodsID"));
        orderInfo.setGoodsName(_order_info.getString("goodsName"));
        orderInfo.setAmount(_order_info.getDouble("amountStr"));
        orderInfo.setCount(_order_info.getInt("countStr"));
        orderInfo.setCpOrderID(_order_info.getString("orderid"));
        orderInfo.setCallBackInfo("自定义参数。。。。");
        /****************提交角色信息****************/
        RoleInfo roleInfo = new RoleInfo();
        roleInfo.setGameRoleID(player_info.getString("gameRoleID"));
        roleInfo.setGameRoleName(player_info.getString("gameRoleName"));
        roleInfo.setServerID(player_info.getString("serverIDStr"));
        roleInfo.setServerName(player_info.getString("serverName"));
        roleInfo.setGameRoleLevel(player_info.getString("gameRoleLevelStr"));
        roleInfo.setVipLevel(player_info.getString("vipLevelStr"));
        SdkManager.getInstance().pay(AppActivity.getAppActivity(),orderInfo,roleInfo,new PayResultListener() {
            @Override
            public void onSuccess(String s) {
                // On success the script gets sdk.pay_call first, then the SDK message is logged.
                // On failure it only logs and sends the script no failure event.
                ReflectionHelper.callJs("sdk.pay_call");
                ReflectionHelper.callJs("sdk.remoteLog",s,"pay_suc");
            }

            @Override
            public void onFailed(String s) {
                ReflectionHelper.callJs("sdk.remoteLog", s,"pay_failed");
            }
        });
    }


    public static void openCustomerService() {
        SdkManager.getInstance().openCustomerService(AppActivity.getAppActivity());
    }

    public static void openUserManagementCenter() {
        SdkManager.getInstance().openUserManagementCenter(AppActivity.getAppActivity());
    }

    /**
     * Asks SdkManager to exit and then always returns false.
     */
    public static Boolean   exit() {
        SdkManager.getInstance().exit(AppActivity.getAppActivity());
        return false;
    }
    public static void switchAcc() {
    }
    public static void unlockAchievementEvent(String ach_id) {

    }
    public static void onEvent(String event, String param) {
        // Forwards the event name and its parameter string to SdkManager with the current
        // activity.
        SdkManager.getInstance().onEvent(AppActivity.getAppActivity(),event,param);
    }
    public static void onRestart() {
        SdkManager.getInstance().onRestart(AppActivity.getAppActivity());
    }

    public static void onPause() {
        SdkManager.getInstance().onPause(AppActivity.getAppActivity());
    }

    public static void onResume() {
        SdkManager.getInstance().onResume(AppActivity.getAppActivity());
    }

    public static void onDestroy() {
        SdkManager.getInstance().onDestroy(AppActivity.getAppActivity());
    }


    public static String getChannelType() {
        // Returns whatever channel type string SdkManager reports.
        return SdkManager.getInstance().getChannelType();
    }

    public static void   realNameInfo() {
        // The flag is set before the request, so later calls return here even if the first request
        // fails. Nothing in this class clears it.
        if(IsYetRealname==true){
            return;
        }
        IsYetRealname =true;
        SdkManager.getInstance().realNameInfo(AppActivity.getAppActivity(), new RealNameInfoListener() {
            @Override
            public void onSuccess(RealNameInfo realNameInfo) {
                // Sends userId, resumeGame, realName and age to sdk_realname_cb in that order. A
                // failure sends the script nothing.
                ReflectionHelper.callJs("sdk_realname_cb", realNameInfo.userId,realNameInfo.resumeGame,realNameInfo.realName,realNameInfo.age);
            }

            @Override
            public void onFailed(String s) {

            }
        });
    }



    public static void onTestCb(int cb,String a)
    {
        // Sends "hello " followed by a back through callJsCb under the given callback id. For
        // example, cb 3 with "x" delivers "hello x" to callback 3.
        ReflectionHelper.callJsCb(cb,"hello "+a);
    }
}
