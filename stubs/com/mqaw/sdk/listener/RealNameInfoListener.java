// Stand-in for the channel SDK's listener type.
package com.mqaw.sdk.listener;

import com.mqaw.sdk.entity.RealNameInfo;

public interface RealNameInfoListener {
    void onSuccess(RealNameInfo realNameInfo);

    void onFailed(String msg);
}
