/*
 * Robolectric tests that start AppActivity and then drain the paused main looper so the stubbed
 * SDK's posted config, load answers and show callbacks run. They check what reached the game by
 * counting the scripts that the bridge stub logs under its tag. They also check the permission
 * request and the Android ID lookup.
 */
package org.xo.libs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;

import org.cocos2dx.javascript.AppActivity;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// Static fields live on from one test to the next: the start test, first by name, sees the SDK set up anew.
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TTAdManagerHolderTest {
    /**
     * Only creates the activity, so onCreate has run but nothing it posted to the main looper has
     * run yet.
     */
    private static Activity start() {
        return Robolectric.buildActivity(AppActivity.class).create().get();
    }

    /**
     * Runs every task waiting on the main looper: stub config delivery, ad load answers, show
     * callbacks and GL-thread runnables all wait for this.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts logged lines equal to the whole script, so a script with other arguments would not
     * match.
     */
    private static long sent(String script) {
        return ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").stream().filter(l -> l.msg.equals(script)).count();
    }

    @Test
    public void appStartSetsSdkUpAndLoadsAdsOnceConfigArrives() {
        Activity activity = start();
        // The stub posts its config, so before idling the test expects no full video ad to exist.
        assertNull(TTAdManagerHolder.mTTFullVideoAd);
        idle();
        // Robolectric grants no permission by default, so the stub's check is expected to have
        // asked for READ_PHONE_STATE alone.
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // Stub ads report ready only after a load ran while the config was already loaded.
        assertTrue(TTAdManagerHolder.mTTFullVideoAd.isReady());
    }

    @Test
    public void rewardReachesGameOnlyOnceLoaded() {
        start();
        // Called before any idle; the test expects this first call to send no callback and each
        // later call to send exactly one, so the counts go 0, 1, 2.
        TTAdManagerHolder.showRewardVideoAD();
        idle();
        assertEquals(0, sent("cc.xo.adUtils.showVideoCallBack()"));
        TTAdManagerHolder.showRewardVideoAD();
        idle();
        assertEquals(1, sent("cc.xo.adUtils.showVideoCallBack()"));
        TTAdManagerHolder.showRewardVideoAD();
        idle();
        assertEquals(2, sent("cc.xo.adUtils.showVideoCallBack()"));
    }

    @Test
    public void fullVideoClosesToGameButNotOnQqgroup() {
        Activity activity = start();
        idle();
        TTAdManagerHolder.showFullVideoAD();
        idle();
        assertEquals(1, sent("cc.xo.adUtils.showFullscreenVideoCallBack()"));
        // The stub clears ready when it shows an ad, so true here means another load ran after the
        // close.
        assertTrue(TTAdManagerHolder.mTTFullVideoAd.isReady());
        // Changes the meta-data in Robolectric's package manager so that the next start stores
        // qqgroup in the static channel.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData.putString("APP_STORE_CHANNEL", "qqgroup");
        start();
        idle();
        TTAdManagerHolder.showFullVideoAD();
        idle();
        // Still 1: under qqgroup the show adds no callback, yet the test expects an ad to be ready
        // again.
        assertEquals(1, sent("cc.xo.adUtils.showFullscreenVideoCallBack()"));
        assertTrue(TTAdManagerHolder.mTTFullVideoAd.isReady());
    }

    @Test
    public void getAndroidIdAnswersDevicesIdOrNull() {
        Activity activity = start();
        // Sets a known ANDROID_ID in Robolectric's settings store; a null context is expected to
        // give null rather than throw.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        assertEquals("a1b2c3", TTAdManagerHolder.getAndroidId(activity));
        assertNull(TTAdManagerHolder.getAndroidId(null));
    }
}
