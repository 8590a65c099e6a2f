/*
 * Exercises the AMAZON build. JUnit runs GameTestBase's @Before first, which resets apkType to
 * PLAY and clears the recorded calls, so this @Before switches each test to Amazon. Banner and
 * interstitial loads are answered on the main looper by the connection at that moment, so idle()
 * decides when a load completes. The tests cover the banner, the interstitial's reward and
 * kept-ready paths, and the plain exit dialog.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;

import com.amazon.device.ads.p;
import com.silverfunstudios.shopaholicgirlfashion.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;
import java.util.List;

public class AmazonAdActivityTest extends GameTestBase {

    @Before
    public void amazonBuild() {
        AppActivity.apkType = AppActivity.apkTYPE.AMAZON;
    }

    @Test
    public void startShowsTheAmazonBannerAndScalesTheGame() {
        AppActivity activity = start();
        View banner = banner(activity);
        // p is the TextView banner sized from ae, so this shows onCreate took the Amazon branch.
        assertTrue(banner instanceof p);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Robolectric starts online, so the banner loads and the game view is scaled to 0.9 to sit
        // above it.
        assertTrue(ShadowAppActivity.calls.contains("callCPPScaleMyView(0.9)"));
    }

    @Test
    public void failedBannerHidesAndLoadsAgainOnceOnline() throws InterruptedException {
        assertFailedBannerLoadsAgainOnceOnline();
    }

    @Test
    public void interstitialWithRewardReportsTheRewardOnceAndShowsIt() {
        start();
        List<String> calls = ShadowAppActivity.calls;
        // Set before the request, so the loaded interstitial counts as rewarded; after idle lets
        // the load answer, the reward must be reported exactly once.
        AmazonAdActivity.getInstance().isAmazonReward = true;
        AmazonAdActivity.getInstance().requestInterstitialAd();
        idle();
        assertEquals(1, Collections.frequency(calls, "callCPPSetRewardedVideoCompleted(true)"));

        // Shown, so the next request loads a new one instead of reporting at once
        calls.clear();
        // A shown interstitial is no longer ready, so this request starts a fresh load whose
        // answer waits for the next idle, leaving calls empty.
        AmazonAdActivity.getInstance().requestInterstitialAd();
        assertTrue(calls.isEmpty());
    }

    @Test
    public void interstitialWithoutRewardIsKeptForShowInterstitialAd() {
        start();
        List<String> calls = ShadowAppActivity.calls;
        AmazonAdActivity.getInstance().requestInterstitialAd();
        idle();
        assertTrue(calls.contains("callCPPCheckFullScreenAdStatus(true)"));

        calls.clear();
        AmazonAdActivity.getInstance().requestInterstitialAd();
        // Without a reward the loaded ad stays ready, so a second request reports status true at
        // once with no idle, and nothing else.
        assertEquals(Collections.singletonList("callCPPCheckFullScreenAdStatus(true)"), calls);

        calls.clear();
        AmazonAdActivity.getInstance().showInterstitialAd();
        // Once shown it is used up, so the next request only starts a load and reports nothing
        // yet.
        AmazonAdActivity.getInstance().requestInterstitialAd();
        assertTrue(calls.isEmpty());
    }

    @Test
    public void backKeyShowsThePlainExitDialogAndHidesTheBanner() {
        AppActivity activity = start();
        backKey(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The plain dialog has no native ad layout, so the headline view is absent; the game goes
        // back to scale 1.0 as the banner is hidden.
        assertNull(dialog.findViewById(R.id.ad_headline));
        assertTrue(ShadowAppActivity.calls.contains("callCPPScaleMyView(1.0)"));
    }
}
