// Stand-in for the TapAd ad SDK's loader: loads a reward video once the SDK is ready.
package com.tapsdk.tapad;

public class TapAdNative {
    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TapRewardVideoAd ad);

        void onRewardVideoCached(TapRewardVideoAd ad);
    }

    public void loadRewardVideoAd(AdRequest request, RewardVideoAdListener listener) {
        if (!TapAdSdk.ready) {
            listener.onError(-1, "TapAdSdk not initialised");
            return;
        }
        listener.onRewardVideoAdLoad(new TapRewardVideoAd());
    }
}
