/*
 * Runs the launch flow as one test. It starts SplashActivity from a launcher intent and advances
 * the main looper 6 seconds, past the ad's 5-second timeout. It then builds UnityPlayerActivity
 * from the intent the splash started and tears the splash down, as the Android host would. Finally
 * it prints which class ends up in front.
 */
package com.sollero.zzyfk.vivo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The start: does the Android host's part. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        // If the splash started nothing, next is null and building the next activity fails.
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        Robolectric.buildActivity(UnityPlayerActivity.class, next).setup();
        splash.pause().stop().destroy();
        System.out.println("In front: " + next.getComponent().getClassName());
    }
}
