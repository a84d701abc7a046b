// Stand-in for the channel SDK's listener type.
package com.mqaw.sdk.listener;

import com.mqaw.sdk.entity.UserInfo;

public interface LoginListener {
    void onSuccess(UserInfo userInfo);

    void onFailed(String msg);
}
