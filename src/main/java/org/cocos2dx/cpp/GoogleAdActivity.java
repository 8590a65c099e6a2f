package org.cocos2dx.cpp;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.d.b;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.e_2;
import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.h;
import com.google.android.gms.ads.k;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.n;
import com.google.android.gms.ads.reward.c;
import com.google.android.gms.ads.reward.d;
import com.google.android.gms.ads.t;
import com.silverfunstudios.shopaholicgirlfashion.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Ad objects here are instance fields, so a new instance from initialize() starts with no banner,
 * interstitial, rewarded or native ad.
 */
public class GoogleAdActivity extends AppActivity {

    // For creating instance
    private static GoogleAdActivity gAdInstance = null;
    // For banner ad, interstitial ad and contexts
    private h bannerAdView;
    private static Context parentContext;
    private k interstitialAd;
    private c rewardedVideoAd;
    private com.google.android.gms.ads.formats.k nativeAd;

    private boolean isBannerAdLoaded = false;
    private boolean isBannerAdShow = true;

    // For getting instance of this class
    public static GoogleAdActivity getInstance() {
        // If it is not already created
        if (gAdInstance == null)
            initialize();
        return gAdInstance;
    }

    // Initialize Google Ads
    public static void initialize() {
        gAdInstance = new GoogleAdActivity();
        // Assigning context
        parentContext = AppActivity.getContext();
        //Initializing Google Ad
        n.a(parentContext, new com.google.android.gms.ads.d.c() {
            @Override
            public void a(b adInitializationStatus) {
            }
        });
    }

    private void populateUnifiedNativeAdView(com.google.android.gms.ads.formats.k nativeAd, UnifiedNativeAdView adView) {
        // Set ad assets.
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.a());

        // Optional assets are checked before trying to display them.
        if (nativeAd.d() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.d().a());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.f() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.f());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.g() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.g().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.c() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.c());
        }

        if (nativeAd.e() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.e());
        }

        // Attaching the native ad to the populated view.
        adView.setNativeAd(nativeAd);
    }

    // For checking internet connection and requesting banner ad
    void checkInternetConnectionBanner() {
        new CheckInternet(parentContext, new CheckInternet.OnConnectionCallback() {
            @Override
            public void onConnectionSuccess() {
                // If internet connected, then requesting banner ad GA
                getInstance().requestBannerAd();
            }

            @Override
            public void onConnectionFail(String msg) {
                // Retries every 5000 ms until the check succeeds, each time on a new Timer that ends
                // once it has run.
                final Timer timer = new Timer();
                TimerTask timerTask = new TimerTask() {

                    @Override
                    public void run() {
                        timer.cancel();
                        checkInternetConnectionBanner();
                    }
                };

                timer.schedule(timerTask, 5000);
            }
        }).execute();
    }

    // For hiding banner ad and resetting the view scale
    public void hideBannerAdGA() {
        isBannerAdShow = false;
        // Ends INVISIBLE and resets the game view scale to 1; hideBannerAdGAOnly() does the same
        // without touching the scale.
        bannerAdView.setVisibility(View.GONE);
        bannerAdView.setVisibility(View.INVISIBLE);
        callCPPScaleMyView(1);
    }

    // For hiding ad for Google only
    public void hideBannerAdGAOnly() {
        isBannerAdShow = false;
        bannerAdView.setVisibility(View.GONE);
        bannerAdView.setVisibility(View.INVISIBLE);
    }

    // For initialize banner ad GA
    public h initBannerAd() {
        //Creating a banner ad view
        bannerAdView = new h(parentContext);
        //Setting ad size
        bannerAdView.setAdSize(f_2.g);
        bannerAdView.setAdUnitId(parentContext.getString(R.string.BannerAdIDs));
        //Creating a banner ad listener
        bannerAdView.setAdListener(new c_2() {
            @Override
            public void a(l errorCode) {
                // Code to be executed when an ad request fails.
                super.a(errorCode);
                // A failed load hides the banner and starts the connection retry loop, which
                // requests again once online.
                isBannerAdLoaded = false;
                hideBannerAdGA();
                checkInternetConnectionBanner();
            }

            @Override
            public void a() {
                // Code to be executed when an ad finishes loading.
                super.a();
                isBannerAdLoaded = true;
                if (isBannerAdShow) {
                    showBannerAdGA();
                    // A second show through showBannerAd() one second later, run on the Timer's
                    // thread, which then ends.
                    final Timer timer = new Timer();
                    TimerTask timerTask = new TimerTask() {

                        @Override
                        public void run() {
                            timer.cancel();
                            showBannerAd();
                        }
                    };

                    timer.schedule(timerTask, 1000);
                }
            }

        });
        //Requesting load ad
        requestBannerAd();

        return bannerAdView;
    }

    // For initialize interstitial ad GA
    public void initInterstitialAd() {
        //Creating reference of interstitial ad and its context
        interstitialAd = new k(parentContext);
        //Assign interstitial ad unit ID
        interstitialAd.a(parentContext.getString(R.string.InterstitialAdIDs));
        //Setting interstitial ad listener
        interstitialAd.a(new c_2() {
            @Override
            public void c() {
            }

            @Override
            public void a(l errorCode) {
                // Code to be executed when an ad request fails.
                callCPPCheckFullScreenAdStatus(true);
            }

            @Override
            public void a() {
                // Code to be executed when an ad finishes loading.
                showInterstitialAd();
                // A loaded interstitial is shown at once, so every successful request here ends in
                // a show.
                callCPPCheckFullScreenAdStatus(true);
            }
        });
    }

    public void initRewardedVideoAd() {
        rewardedVideoAd = n.a(parentContext);
        rewardedVideoAd.a(new d() {
            @Override
            public void a() {
            }

            @Override
            public void a(com.google.android.gms.ads.reward.b rewardItem) {
                // This is called whenever a user watched video successfully and they should be rewarded
                callCPPSetRewardedVideoCompleted(true);
            }

            @Override
            public void b() {
            }

            @Override
            public void c() {
            }

            @Override
            public void d() {
                // Reporting the ad as closed and requesting the next one
                callCPPSetRewardedVideoClosed(true);
                // If another ad is already loaded this shows it; otherwise it loads one when
                // online.
                requestRewardedVideoAd();
            }

            @Override
            public void e() {
            }

            @Override
            public void f() {
            }

            @Override
            public void a(int reason) {
                // This is called when rewarded video ad has failed to load.
                callCPPSetRewardedVideoClosed(true);
            }
        });

        // Starts the first load; the listener above must be set before this.
        requestRewardedVideoAd();
    }

    // For requesting banner ad GA
    public void requestBannerAd() {

        Bundle extras = new Bundle();
        // Limits ads to the G content rating through the AdMob adapter extras; the interstitial
        // and rewarded requests set the same value.
        extras.putString("max_ad_content_rating", "G");

        // Creating an ad request
        e_2 adRequest = new e_2.a_2().a(AdMobAdapter.class, extras).a();

        bannerAdView.a(adRequest);
    }

    // For requesting interstitial ad GA
    public void requestInterstitialAd() {
        // If interstitial ad data is previously loaded
        if (interstitialAd.a()) {
            // Shows the loaded ad and reports at once; a new request reports through the listener
            // instead.
            showInterstitialAd();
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

        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", "G");

        // Creating an ad request
        e_2 adRequest = new e_2.a_2().a(AdMobAdapter.class, extras).a();

        interstitialAd.a(adRequest);
    }

    public void requestRewardedVideoAd() {
        // With an ad loaded this shows it instead of loading another; offline it reports closed
        // right away.
        if (rewardedVideoAd != null && rewardedVideoAd.a()) {
            rewardedVideoAd.b();
        } else {
            if (InternetConnection.getInstance().isConnectedToInternet(parentContext)) {
                requestRewardedVideoAdCall();
            }
            else {
                callCPPSetRewardedVideoClosed(true);
            }
        }
    }

    public void requestRewardedVideoAdCall() {
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", "G");

        // Creating an ad request
        rewardedVideoAd.a(parentContext.getString(R.string.RewardedVideoIDs), new e_2.a_2().a(AdMobAdapter.class, extras).a());
    }

    // Show ad for Google only
    public void showBannerAdGA() {
        isBannerAdShow = true;
        if (!isBannerAdLoaded)
            return;
        bannerAdView.setVisibility(View.GONE);
        bannerAdView.setVisibility(View.VISIBLE);
        int bannerHeight = bannerAdView.getHeight();
        // Example: a 120 pixel banner in a 1920 pixel window gives 1 - 0.0625 = 0.9375; anything
        // above 0.95 becomes 0.9.
        float scl = 1 - (float) (bannerHeight > 1 ? bannerHeight : 1) / winSizeHeight;
        if (scl > 0.95f) scl = 0.9f;
        callCPPScaleMyView(scl);
    }

    // For showing ad for Google only
    public void showBannerAdGAOnly() {
        // Shows without changing the game view scale.
        isBannerAdShow = true;
        if (!isBannerAdLoaded)
            return;
        bannerAdView.setVisibility(View.GONE);
        bannerAdView.setVisibility(View.VISIBLE);
    }

    // Show created interstitial ad
    public void showInterstitialAd() {
        //If interstitial ad created
        if ((interstitialAd != null) && interstitialAd.a()) {
            interstitialAd.b();
        }
    }

    public void showRewardedVideoAd() {
        if (rewardedVideoAd != null && rewardedVideoAd.a()) {
            rewardedVideoAd.b();
        }
    }

    public void showNativeAd(final AppActivity activity) {
        // Offline, or when the load fails, the plain exit dialog is shown, so this path always
        // ends in a dialog.
        if (InternetConnection.getInstance().isConnectedToInternet(parentContext)) {
            showNativeAdCall(activity);
        } else {
            //Showing message for exit game if no internet connection
            ExitGamePopup.getInstance().exitGame(activity);
        }
    }

    public void showNativeAdCall(final AppActivity activity) {
        d_2.a_2 builder = new d_2.a_2(parentContext, parentContext.getString(R.string.NativeAdvancedIDs));

        builder.a(new com.google.android.gms.ads.formats.k.a_2() {
            // Called when the native ad is loaded
            @Override
            public void a(com.google.android.gms.ads.formats.k unifiedNativeAd) {
                // The previous ad goes through k() before the field is replaced, so only the
                // newest ad is kept.
                if (nativeAd != null) {
                    nativeAd.k();
                }
                nativeAd = unifiedNativeAd;
                // Inflated fresh per load because a view can be attached to only one dialog.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);
                populateUnifiedNativeAdView(unifiedNativeAd, adView);
                //Showing message for exit game together with the native ad
                ExitGamePopup.getInstance().exitGame(activity, adView);
            }
        });

        t videoOptions = new t.a_2()
                .a(false)
                .a();

        com.google.android.gms.ads.formats.d nativeAdOptions = new com.google.android.gms.ads.formats.d.a_2()
                .a(videoOptions)
                .a();

        builder.a(nativeAdOptions);

        d_2 adLoader = builder.a(new c_2() {
            @Override
            public void a(l errorCode) {
                //Showing message for exit game if no nativeAd loaded
                ExitGamePopup.getInstance().exitGame(activity);
            }
        }).a();
        adLoader.a(new e_2.a_2().a());
    }
}
