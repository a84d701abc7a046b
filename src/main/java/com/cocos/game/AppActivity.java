/*
 * Keeps the most recently created activity in a static field so other code can reach it without
 * holding a reference, and passes each lifecycle step, new intent and activity result on to
 * SdkHelper, always after the framework's own handling has run.
 */
package com.cocos.game;

import android.content.Intent;
import android.os.Bundle;

import com.cocos.lib.CocosActivity;
import com.jalrazo.SdkHelper;

/** The game's activity: the one every SDK call runs against, and whose lifecycle reaches SdkHelper. */
public class AppActivity extends CocosActivity {
    /**
     * Set in onCreate and never cleared, so it is null before the first onCreate and still points
     * at a finished activity after onDestroy, until the next onCreate replaces it.
     */
    private static AppActivity appActivity;

    public static AppActivity getAppActivity() {
        return appActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned after super.onCreate. A second activity replaces the first, so anything bound
        // to the old instance no longer matches getAppActivity().
        appActivity = this;
    }

    @Override
    protected void onStart() {
        super.onStart();
        SdkHelper.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SdkHelper.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SdkHelper.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SdkHelper.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SdkHelper.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SdkHelper.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SdkHelper.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SdkHelper.onActivityResult(requestCode, resultCode, data);
    }
}
