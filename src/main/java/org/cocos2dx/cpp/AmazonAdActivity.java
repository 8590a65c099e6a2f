package org.cocos2dx.cpp;

import android.content.Context;
import android.view.View;

import com.amazon.device.ads.ae;
import com.amazon.device.ads.ah;
import com.amazon.device.ads.cm;
import com.amazon.device.ads.e;
import com.amazon.device.ads.m;
import com.amazon.device.ads.p;
import com.amazon.device.ads.q;
import com.amazon.device.ads.x;
import com.amazon.device.ads.y;
import com.silverfunstudios.shopaholicgirlfashion.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Banner and interstitial objects are static and shared by every instance; the loaded and shown
 * flags belong to one instance.
 */
public class AmazonAdActivity extends AppActivity {

    // For creating instance
    private static AmazonAdActivity aAdInstance = null;
    // For banner ad, interstitial ad and contexts
    private static p bannerAdView;
    private static cm interstitialAd;
    private static Context parentContext;

    private boolean isBannerAdLoaded = false;
    private boolean isBannerAdShow = true;
    public boolean isAmazonReward = false;

    // For getting instance of this class
    public static AmazonAdActivity getInstance() {
        // If it is not already created
        if (aAdInstance == null)
            initialize();
        return aAdInstance;
    }

    // For initialize Amazon Ads
    public static void initialize() {
        // Always builds a new instance, so a second call drops the old instance's flags while the
        // static ad objects stay.
        aAdInstance = new AmazonAdActivity();
        // Assigning context
        parentContext = AppActivity.getContext();
        y.a(false);
        y.b(false);
        //Setting amazon app key
        y.a(parentContext.getString(R.string.AmazonAppKey));
    }

    // For checking internet connection and requesting banner ad
    void checkInternetConnectionBannerAd() {
        new CheckInternet(parentContext, new CheckInternet.OnConnectionCallback() {
            @Override
            public void onConnectionSuccess() {
                // If internet connected, then requesting banner ad
                getInstance().requestBannerAd();
            }

            @Override
            public void onConnectionFail(String msg) {
                // Retries every 5000 ms until the check succeeds; each failure starts a new Timer,
                // whose thread runs the next check and then ends.
                final Timer timer = new Timer();
                TimerTask timerTask = new TimerTask() {

                    @Override
                    public void run() {
                        timer.cancel();
                        checkInternetConnectionBannerAd();
                    }
                };

                timer.schedule(timerTask, 5000);
            }
        }).execute();
    }

    // For hiding banner ad that is by Amazon
    public void hideBannerAdGA() {
        // Cleared first so a banner that finishes loading later stays hidden.
        isBannerAdShow = false;
        bannerAdView.setVisibility(View.GONE);
        // Ends INVISIBLE, so the banner keeps its layout space while the game view goes back to
        // scale 1.
        bannerAdView.setVisibility(View.INVISIBLE);
        callCPPScaleMyView(1);
    }

    // For initialize banner ad
    public p initBannerAd() {
        //Creating a banner ad view
        bannerAdView = new p(parentContext, ae.a);
        //Creating a banner ad listener
        bannerAdView.setListener(new q() {
            @Override
            public void a(e ad) {
            }

            @Override
            public void a(e ad, m error) {
                // Called when any error occurred
                isBannerAdLoaded = false;
                hideBannerAdGA();
                checkInternetConnectionBannerAd();
            }

            @Override
            public void b(e ad) {
            }

            @Override
            public void c(e ad) {
            }

            @Override
            public void a(e ad, x result) {
                // Called if any banner ad is available
                isBannerAdLoaded = true;
                if (isBannerAdShow) {
                    showBannerAdGA();
                }
            }
        });
        //Requesting load ad
        requestBannerAd();

        return bannerAdView;
    }

    // For initialize interstitial ad
    public void initInterstitialAd() {
        //Creating reference of interstitial ad and its context
        interstitialAd = new cm(parentContext);
        //Setting interstitial ad listener
        interstitialAd.a(new q() {
            @Override
            public void a(e ad) {
            }

            @Override
            public void a(e ad, x result) {
                callCPPCheckFullScreenAdStatus(true);
                if (isAmazonReward) {
                    // Cleared before reporting so one load yields at most one reward report; the
                    // call below is the same one showInterstitialAd() makes.
                    isAmazonReward = false;
                    callCPPSetRewardedVideoCompleted(true);
                    interstitialAd.i();
                }
            }

            @Override
            public void a(e ad, m advertisingEvent) {
                callCPPCheckFullScreenAdStatus(true);
            }

            @Override
            public void b(e ad) {
            }

            @Override
            public void c(e ad) {
            }
        });
    }

    // For requesting banner ad
    public void requestBannerAd() {
        //Requesting load ad
        ah adRequest = new ah();
        bannerAdView.a(adRequest);
    }

    // For requesting interstitial ad
    public void requestInterstitialAd() {
        // If interstitial ad data is previously loaded
        if (interstitialAd.g()) {
            // Every branch but the load request reports at once; after a request the listener
            // reports on load or error.
            callCPPCheckFullScreenAdStatus(true);
        } else {
            // If interstitial ad data is not loaded previously and Phone is connected to internet, then requesting interstitial ad,
            // so that it can be loaded.
            if (InternetConnection.getInstance().isConnectedToInternet(parentContext)) {
                requestInterstitialAdCall();
            } else {
                callCPPCheckFullScreenAdStatus(true);
            }
        }
    }

    // For loading interstitial ad
    public void requestInterstitialAdCall() {
        interstitialAd.b();
    }

    // Show ad by Amazon
    public void showBannerAdGA() {
        // Set before the loaded check, so a show asked for before loading ends is carried out by
        // the load listener.
        isBannerAdShow = true;
        if (!isBannerAdLoaded)
            return;
        bannerAdView.setVisibility(View.GONE);
        bannerAdView.setVisibility(View.VISIBLE);
        bannerAdView.r();
        int bannerHeight = bannerAdView.getHeight();
        // The game view shrinks by the banner's share of the window height, with a floor of 1
        // pixel. Example: 120 / 1920 gives 0.9375; a height of 0 gives about 0.9995, which the
        // next line turns into 0.9.
        float scl = 1 - (float) (bannerHeight > 1 ? bannerHeight : 1) / winSizeHeight;
        if (scl > 0.95f) scl = 0.9f;
        callCPPScaleMyView(scl);
    }

    // Show created interstitial ad
    public void showInterstitialAd() {
        if (interstitialAd.g())
            interstitialAd.i();
    }
}
