/*
 * Exercises the default PLAY build's Google ads: banner calls from a non-UI thread, the
 * failed-banner retry, the interstitial, the rewarded video and the native ad in the exit dialog.
 * Loads are expected to complete only on the next idle(), so each test places idle() and setOnline
 * between calls to choose whether a load succeeds or fails when it is answered.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.silverfunstudios.shopaholicgirlfashion.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.List;

public class GoogleAdActivityTest extends GameTestBase {

    // A call from the game's own thread, then the UI thread's turn
    static void onGameThread(Runnable call) throws InterruptedException {
        // From a non-UI thread runOnUiThread only posts the work; join waits for the post and idle
        // runs it, so the asserts see its effect.
        Thread gameThread = new Thread(call);
        gameThread.start();
        gameThread.join();
        idle();
    }

    @Test
    public void bannerCallsWorkFromAnyThread() throws InterruptedException {
        View banner = banner(start());

        onGameThread(AppActivity::hideBannerAdOnly);
        assertEquals(View.INVISIBLE, banner.getVisibility());
        onGameThread(AppActivity::showBannerAdOnly);
        assertEquals(View.VISIBLE, banner.getVisibility());

        ShadowAppActivity.calls.clear();
        onGameThread(AppActivity::showBannerAd);
        // Only the prefix is checked: showBannerAd must report a scale of 0.x as its first call.
        assertTrue(ShadowAppActivity.calls.get(0).startsWith("callCPPScaleMyView(0."));
    }

    @Test
    public void failedBannerHidesAndLoadsAgainOnceOnline() throws InterruptedException {
        assertFailedBannerLoadsAgainOnceOnline();
    }

    @Test
    public void interstitialIsShownWhenLoadedAndReportedAtOnceOffline() {
        start();
        GoogleAdActivity.getInstance().requestInterstitialAd();
        // Right after the request nothing is reported; the load answers on idle, and then status
        // true is reported.
        assertFalse(ShadowAppActivity.calls.contains("callCPPCheckFullScreenAdStatus(true)"));
        idle();
        assertTrue(ShadowAppActivity.calls.contains("callCPPCheckFullScreenAdStatus(true)"));

        ShadowAppActivity.calls.clear();
        setOnline(false);
        GoogleAdActivity.getInstance().requestInterstitialAd();
        // Offline, the request reports status true at once, exactly one call, without waiting for
        // a load.
        assertEquals(Arrays.asList("callCPPCheckFullScreenAdStatus(true)"), ShadowAppActivity.calls);
    }

    @Test
    public void rewardedVideoWatchedGivesTheRewardThenClosedAndLoadsTheNext() {
        start();
        // A rewarded video was loaded during start, so showing it reports completed and then
        // closed, in that order.
        GoogleAdActivity.getInstance().showRewardedVideoAd();
        List<String> calls = ShadowAppActivity.calls;
        int completed = calls.indexOf("callCPPSetRewardedVideoCompleted(true)");
        assertTrue(completed >= 0);
        assertEquals("callCPPSetRewardedVideoClosed(true)", calls.get(completed + 1));

        calls.clear();
        // Shown again at once it reports nothing, as the next video is still loading; after idle
        // it is ready and the reward comes again.
        GoogleAdActivity.getInstance().showRewardedVideoAd();
        assertTrue(calls.isEmpty());
        idle();
        GoogleAdActivity.getInstance().showRewardedVideoAd();
        assertTrue(calls.contains("callCPPSetRewardedVideoCompleted(true)"));
    }

    @Test
    public void rewardedVideoOfflineOrFailedReportsClosed() {
        setOnline(false);
        start();
        // Offline at start the rewarded load fails and reports closed, so the game is not left
        // waiting.
        assertTrue(ShadowAppActivity.calls.contains("callCPPSetRewardedVideoClosed(true)"));

        ShadowAppActivity.calls.clear();
        setOnline(true);
        GoogleAdActivity.getInstance().requestRewardedVideoAd();
        assertTrue(ShadowAppActivity.calls.isEmpty());
        // The result follows the connection when the load answers, not when it was requested:
        // going offline before idle makes this load fail.
        setOnline(false);
        idle();
        assertTrue(ShadowAppActivity.calls.contains("callCPPSetRewardedVideoClosed(true)"));
    }

    @Test
    public void backKeyOnlineShowsTheNativeAdInTheExitDialog() {
        AppActivity activity = start();
        backKey(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The native ad's headline is expected to be the app's label, which d_2.houseAd reads with
        // loadLabel and which must equal R.string.app_name.
        TextView headline = dialog.findViewById(R.id.ad_headline);
        assertEquals(activity.getString(R.string.app_name), headline.getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ad_app_icon).getVisibility());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(ShadowAppActivity.calls.contains("callCPPCallBackOnKeyBack()"));
    }

    @Test
    public void failedNativeLoadGivesThePlainExitDialog() {
        AppActivity activity = start();
        // A null KeyEvent is fine, as onKeyDown reads only keyCode for the back key; calling it
        // directly skips backKey's idle, so going offline first makes the native load fail and the
        // plain dialog appear.
        activity.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        setOnline(false);
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertNull(dialog.findViewById(R.id.ad_headline));
    }
}
