// Stand-in for the AnyThink ad SDK: init with an app id and key, then start, make it ready.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    private static boolean initialised;
    private static boolean ready;

    public static void init(Context context, String appId, String appKey) {
        initialised = !appId.isEmpty() && !appKey.isEmpty();
    }

    public static void start() {
        ready = initialised;
    }

    public static boolean isReady() {
        return ready;
    }
}
