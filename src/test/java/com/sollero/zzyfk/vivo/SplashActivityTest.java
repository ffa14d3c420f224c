/*
 * Robolectric tests that launch SplashActivity and check that it starts the SDKs, shows the splash
 * ad in its container, and leaves for UnityPlayerActivity after skip, timeout, a click followed by
 * return, ad failure or ad SDK init failure. They also check that back presses and callbacks
 * arriving after destroy do nothing. Most tests call start() first, which fills the shared
 * controller, splash and container fields that the assertion helpers read. The ad posts its load
 * and callbacks to the main looper, so tests advance that looper's clock instead of sleeping.
 */
package com.sollero.zzyfk.vivo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private ActivityController<SplashActivity> controller;
    private SplashActivity splash;
    private ViewGroup container;

    private void start() {
        controller = Robolectric.buildActivity(SplashActivity.class).setup();
        splash = controller.get();
        // The ad load is posted with zero delay, so idling here runs it; the ad view is then in
        // the container before any test reads it.
        ShadowLooper.idleMainLooper();
        container = splash.findViewById(R.id.container_splash_ad_view);
    }

    private void assertLeftForMainScreen() {
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Resolves the started intent through the package manager instead of reading its
        // component, so the check holds for explicit and implicit intents alike.
        assertEquals(UnityPlayerActivity.class.getName(), splash.getPackageManager().resolveActivity(next, 0).activityInfo.name);
        assertTrue(splash.isFinishing());
    }

    private void assertAdRemovedAndLeft() {
        // After skip or timeout the container must be empty and hidden, not just covered by the
        // next screen.
        assertEquals(0, container.getChildCount());
        assertEquals(View.GONE, container.getVisibility());
        assertLeftForMainScreen();
    }

    @Test
    public void splashStartsSdksAndShowsTheAdAlone() {
        start();
        // initSdk stores the id it is given in this static field, so this checks the id that was
        // passed to it.
        assertEquals("YOUR_VIVO_APP_ID", VivoUnionSDK.appId);
        assertEquals(1, container.getChildCount());
        // The ad layout holds the title TextView at index 0 and the Skip button at index 1, in the
        // order they are added; the title shows params.appTitle, so this checks that the app name
        // was set as the ad title.
        TextView title = (TextView) ((ViewGroup) container.getChildAt(0)).getChildAt(0);
        assertEquals(splash.getString(R.string.app_name), title.getText());
    }

    // Its own sandbox, so Umeng's static state starts fresh.
    @Test
    @Config(instrumentedPackages = "com.umeng")
    public void appPreInitialisesAnalyticsAndSplashInitialisesItInFull() {
        // The key is already set and init is still false before start(), so pre-initialisation
        // happens when the application is created and full init only when the splash is set up.
        assertEquals("YOUR_UMENG_APP_KEY", UMConfigure.sAppkey);
        assertFalse(UMConfigure.getInitStatus());
        start();
        assertTrue(UMConfigure.getInitStatus());
    }

    /**
     * Replaces Builder.setMediaId so the id is dropped; build() then yields a config whose mediaId
     * is null, and VivoAdManager.init reports failure through its callback.
     */
    @Implements(VAdConfig.Builder.class)
    public static class BuilderWithoutMediaId {
        @RealObject
        private VAdConfig.Builder builder;

        @Implementation
        protected VAdConfig.Builder setMediaId(String mediaId) {
            // Returning the real builder keeps call chains working while mediaId stays unset.
            return builder;
        }
    }

    /**
     * instrumentedPackages lets Robolectric apply the shadow to this non-Android SDK class.
     */
    @Test
    @Config(shadows = BuilderWithoutMediaId.class, instrumentedPackages = "com.vivo.mobilead.model")
    public void adSdkInitFailureIsLoggedAndGoesToMainScreen() {
        start();
        assertEquals(0, container.getChildCount());
        // init calls failed synchronously, so the SDKInit log entry exists by the time start()
        // returns.
        assertTrue(ShadowLog.getLogsForTag("SDKInit").get(0).msg.startsWith("failed"));
        assertLeftForMainScreen();
    }

    @Test
    public void adFailureWithoutNetworkGoesToMainScreen() {
        // With no active network the ad's answer step calls onAdFailed before building any view,
        // so only the exit is checked.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        start();
        assertLeftForMainScreen();
    }

    @Test
    public void skipRemovesTheAdAndGoesToMainScreen() {
        start();
        ((ViewGroup) container.getChildAt(0)).getChildAt(1).performClick();
        // Skip runs end(), which removes every pending ad callback first, so the 5-second timeout
        // cannot trigger a second exit.
        assertAdRemovedAndLeft();
    }

    @Test
    public void timeOverRemovesTheAdAndGoesToMainScreen() {
        start();
        // Five seconds reaches the 5000 ms delay posted for onAdTimeOver.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertAdRemovedAndLeft();
    }

    @Test
    public void clickThenPauseAndResumeGoesToMainScreen() {
        start();
        // The click only posts onAdClick; the exit is expected after the pause and resume that
        // follow it, as when the user returns from the ad.
        container.getChildAt(0).performClick();
        controller.pause().resume();
        assertLeftForMainScreen();
    }

    @Test
    public void backIsIgnored() {
        start();
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
    }

    @Test
    public void destroyedSplashGetsNoAdCallback() {
        start();
        controller.pause().stop().destroy();
        // Idling 6 seconds, past the 5-second timeout, shows that no ad callback starts an
        // activity once the splash is destroyed.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void appDeclaresItsPangolinPermission() throws Exception {
        // getPermissionInfo throws NameNotFoundException when the permission is not declared,
        // which fails the test, so no assertion is needed.
        RuntimeEnvironment.getApplication().getPackageManager().getPermissionInfo(Manifest.permission.TT_PANGOLIN, 0);
    }
}
