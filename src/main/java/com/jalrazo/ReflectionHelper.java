/*
 * Builds a call expression from an event name and its arguments, and hands it to the script engine
 * on the game thread; callJsCb sends text to a numbered callback through the same path.
 */
package com.jalrazo;

import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;

import org.json.JSONObject;

/**
 * Sends results to the script side: each call becomes a script that the engine evaluates on its
 * game thread.
 */
public class ReflectionHelper {
    /** Evaluates event(args...): numbers and booleans bare, anything else as a quoted string. */
    public static void callJs(String event, Object... args) {
        StringBuilder script = new StringBuilder(event).append('(');
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (i > 0) {
                script.append(',');
            }
            // A null argument becomes the quoted string "null", not a script null. Quoting escapes
            // quote marks and backslashes, so callJs("f", "a\"b\\", 1, true) gives
            // f("a\"b\\",1,true).
            script.append(arg instanceof Number || arg instanceof Boolean ? String.valueOf(arg) : JSONObject.quote(String.valueOf(arg)));
        }
        String js = script.append(')').toString();
        // The script is finished into js before the lambda is made, so the runnable captures one
        // fixed string whichever thread called.
        CocosHelper.runOnGameThread(() -> CocosJavascriptJavaBridge.evalString(js));
    }

    /** Hands text to the script callback numbered cb. */
    public static void callJsCb(int cb, String text) {
        callJs("ReflectionHelper.callCb", cb, text);
    }
}
