// Stand-in for the TapAd ad SDK's privacy controller, which the game fills in.
package com.tapsdk.tapad;

public interface TapAdCustomController {
    boolean isCanUsePhoneState();

    String getDevImei();

    boolean isCanUseLocation();

    TapAdLocation getTapAdLocation();

    boolean isCanUseWifiState();

    String getDevOaid();

    boolean alist();

    boolean isCanUseWriteExternal();

    CustomUser provideCustomUser();

    boolean isCanUseAndroidId();
}
