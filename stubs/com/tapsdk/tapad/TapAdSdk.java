// Stand-in for the TapAd ad SDK: init with a media id and key makes it ready.
package com.tapsdk.tapad;

import android.content.Context;

public class TapAdSdk {
    static boolean ready;

    public static void init(Context context, TapAdConfig config) {
        ready = config.mediaId > 0 && !config.mediaKey.isEmpty();
    }
}
