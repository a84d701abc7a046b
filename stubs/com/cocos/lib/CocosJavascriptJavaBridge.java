// Stand-in for the Cocos engine's script bridge: no script engine, each script goes to the log.
package com.cocos.lib;

import android.util.Log;

public class CocosJavascriptJavaBridge {
    /**
     * Only logs the script, unlike Cocos, which evaluates it in its script engine.
     */
    public static void evalString(String script) {
        Log.i("CocosJavascriptJavaBridge", script);
    }
}
