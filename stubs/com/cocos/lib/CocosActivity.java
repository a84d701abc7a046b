// Stand-in for the Cocos engine's activity: a plain Activity, with no engine behind it.
package com.cocos.lib;

import android.app.Activity;

/**
 * A plain Activity in this stub; Cocos's activity also starts the engine and its surface.
 */
public class CocosActivity extends Activity {
}
