// Stand-in for the channel SDK's listener type.
package com.mqaw.sdk.listener;

public interface LogoutListener {
    void onSuccess();

    void onFailed(String msg);
}
