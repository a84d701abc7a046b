// Stand-in for the channel SDK's listener type.
package com.mqaw.sdk.listener;

public interface PayResultListener {
    void onSuccess(String s);

    void onFailed(String msg);
}
