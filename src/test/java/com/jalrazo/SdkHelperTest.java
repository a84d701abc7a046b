package com.jalrazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import com.cocos.game.AppActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SdkHelperTest {
    private ActivityController<AppActivity> app;

    @Before
    public void start() {
        app = Robolectric.buildActivity(AppActivity.class).setup();
    }

    private static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(entry -> entry.msg).collect(Collectors.toList());
    }

    @Test
    public void startAndLifecycleReachTheChannelSdk() {
        assertSame(app.get(), AppActivity.getAppActivity());
        app.newIntent(new Intent()).pause().stop().restart().destroy();
        assertEquals(List.of("onResume", "onNewIntent Intent {  }", "onPause", "onStop", "onRestart", "onDestroy"), log("SdkManager"));
    }
}
