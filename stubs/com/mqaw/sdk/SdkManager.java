// Stand-in for the channel SDK (sign-in, billing, real-name, its screens): signs in a guest once
// initialised for the activity, always answers pay as unpaid, logs the rest under the tag SdkManager.
package com.mqaw.sdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.mqaw.sdk.entity.OrderInfo;
import com.mqaw.sdk.entity.RealNameInfo;
import com.mqaw.sdk.entity.RoleInfo;
import com.mqaw.sdk.entity.UserInfo;
import com.mqaw.sdk.listener.InitSdkListener;
import com.mqaw.sdk.listener.LoginListener;
import com.mqaw.sdk.listener.LogoutListener;
import com.mqaw.sdk.listener.PayResultListener;
import com.mqaw.sdk.listener.RealNameInfoListener;

import java.util.UUID;

public class SdkManager {
    private static final String TAG = "SdkManager";
    private static final SdkManager instance = new SdkManager();
    private Activity initialisedFor;
    private UserInfo user;
    private LoginListener loginListener;
    private LogoutListener logoutListener;

    public static SdkManager getInstance() {
        return instance;
    }

    public void init(Activity activity, InitSdkListener listener) {
        initialisedFor = activity;
        listener.onSuccess();
    }

    public void setLoginListener(LoginListener listener) {
        loginListener = listener;
    }

    public void setLogoutListener(LogoutListener listener) {
        logoutListener = listener;
    }

    public void login(Activity activity) {
        if (activity != initialisedFor) {
            loginListener.onFailed("not initialised for this activity");
            return;
        }
        user = new UserInfo();
        user.userId = UUID.randomUUID().toString();
        user.token = UUID.randomUUID().toString();
        user.userName = "guest-" + user.userId.substring(0, 8);
        loginListener.onSuccess(user);
    }

    public void logout(Activity activity) {
        if (user == null) {
            logoutListener.onFailed("not signed in");
            return;
        }
        user = null;
        logoutListener.onSuccess();
    }

    public void realNameInfo(Activity activity, RealNameInfoListener listener) {
        if (user == null) {
            listener.onFailed("not signed in");
            return;
        }
        // A guest has no real-name record.
        RealNameInfo info = new RealNameInfo();
        info.userId = user.userId;
        info.resumeGame = true;
        listener.onSuccess(info);
    }

    public void pay(Activity activity, OrderInfo order, RoleInfo role, PayResultListener listener) {
        listener.onFailed("order " + order.getCpOrderID() + " (" + order.getGoodsName() + ", " + order.getAmount() + ") unpaid");
    }

    public void setGameRoleInfo(Activity activity, RoleInfo role, int type) {
        Log.i(TAG, "setGameRoleInfo " + role + " type=" + type);
    }

    public void onEvent(Activity activity, String event, String param) {
        Log.i(TAG, "onEvent " + event + " " + param);
    }

    public void openCustomerService(Activity activity) {
        Log.i(TAG, "openCustomerService");
    }

    public void openUserManagementCenter(Activity activity) {
        Log.i(TAG, "openUserManagementCenter");
    }

    public void exit(Activity activity) {
        activity.finish();
    }

    public String getChannelType() {
        return "standin";
    }

    public void onStop(Activity activity) {
        Log.i(TAG, "onStop");
    }

    public void onRestart(Activity activity) {
        Log.i(TAG, "onRestart");
    }

    public void onPause(Activity activity) {
        Log.i(TAG, "onPause");
    }

    public void onResume(Activity activity) {
        Log.i(TAG, "onResume");
    }

    public void onDestroy(Activity activity) {
        Log.i(TAG, "onDestroy");
    }

    public void onNewIntent(Intent intent) {
        Log.i(TAG, "onNewIntent " + intent);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }
}
