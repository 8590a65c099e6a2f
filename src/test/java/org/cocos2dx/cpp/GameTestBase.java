package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.function.BooleanSupplier;

// Starts the game as its launcher does and lets the main looper and background work run
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {

    @Before
    public void playBuildWithNoCalls() {
        AppActivity.apkType = AppActivity.apkTYPE.PLAY;
        ShadowAppActivity.calls.clear();
    }

    static AppActivity start() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        idle();
        return activity;
    }

    static View banner(AppActivity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    // Offline, the banner is hidden and the game back at scale 1; once online it is loaded again,
    // and shows when the game asks for it
    static void assertFailedBannerLoadsAgainOnceOnline() throws InterruptedException {
        setOnline(false);
        View banner = banner(start());
        assertEquals(View.INVISIBLE, banner.getVisibility());
        assertTrue(ShadowAppActivity.calls.contains("callCPPScaleMyView(1.0)"));

        setOnline(true);
        idleUntil(() -> {
            AppActivity.showBannerAdOnly();
            return banner.getVisibility() == View.VISIBLE;
        });
    }

    static void setOnline(boolean online) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Runs the main looper until done, while AsyncTasks and timers work on their own threads
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            idle();
        }
    }

    static void backKey(AppActivity activity) {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
    }
}
