// Stand-in for the TapAd ad SDK's entry point.
package com.tapsdk.tapad;

import android.content.Context;

public class TapAdManager {
    private static final TapAdManager instance = new TapAdManager();

    public static TapAdManager get() {
        return instance;
    }

    public TapAdNative createAdNative(Context context) {
        return new TapAdNative();
    }
}
