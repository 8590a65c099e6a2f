package org.cocos2dx.cpp;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    // Build types; ShareActivity adds the store link for PLAY, AMAZON builds use Amazon ads
    public enum apkTYPE {
        FREE,
        PLAY,
        AMAZON,
    }

    public static apkTYPE apkType = apkTYPE.PLAY;
    // Window height in pixels, for scaling the game view above the banner
    public static int winSizeHeight;

    // True while an exit pop up is showing, so the back key opens only one
    private boolean isExitPopupShowing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        winSizeHeight = getResources().getDisplayMetrics().heightPixels;

        // Every helper takes the running activity as its context
        ExitGamePopup.initialize();
        SaveToGallary.initialize();
        ShareActivity.initialize();

        // Banner at the bottom of the screen, over the game view
        FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        if (apkType == apkTYPE.AMAZON) {
            AmazonAdActivity.initialize();
            addContentView(AmazonAdActivity.getInstance().initBannerAd(), bannerParams);
            AmazonAdActivity.getInstance().initInterstitialAd();
        } else {
            GoogleAdActivity.initialize();
            addContentView(GoogleAdActivity.getInstance().initBannerAd(), bannerParams);
            GoogleAdActivity.getInstance().initInterstitialAd();
            GoogleAdActivity.getInstance().initRewardedVideoAd();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isExitPopupShowing) {
                isExitPopupShowing = true;
                if (apkType == apkTYPE.AMAZON)
                    ExitGamePopup.getInstance().exitGame(this);
                else
                    GoogleAdActivity.getInstance().showNativeAd(this);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // Called by every way out of an exit pop up
    public void reSetExitPopupFlag() {
        isExitPopupShowing = false;
    }

    // Shows the banner and scales the game view above it
    public static void showBannerAd() {
        ((Activity) getContext()).runOnUiThread(() -> {
            if (apkType == apkTYPE.AMAZON)
                AmazonAdActivity.getInstance().showBannerAdGA();
            else
                GoogleAdActivity.getInstance().showBannerAdGA();
        });
    }

    // Shows the banner without changing the game view scale
    public static void showBannerAdOnly() {
        ((Activity) getContext()).runOnUiThread(() -> {
            if (apkType == apkTYPE.AMAZON)
                AmazonAdActivity.getInstance().showBannerAdGA();
            else
                GoogleAdActivity.getInstance().showBannerAdGAOnly();
        });
    }

    public static void hideBannerAdOnly() {
        ((Activity) getContext()).runOnUiThread(() -> {
            if (apkType == apkTYPE.AMAZON)
                AmazonAdActivity.getInstance().hideBannerAdGA();
            else
                GoogleAdActivity.getInstance().hideBannerAdGAOnly();
        });
    }

    public static boolean checkPermission() {
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermission() {
        ActivityCompat.requestPermissions((Activity) getContext(),
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }

    // The game's C++ side
    public static native void callCPPScaleMyView(float scale);

    public static native void callCPPCheckFullScreenAdStatus(boolean status);

    public static native void callCPPSetRewardedVideoCompleted(boolean completed);

    public static native void callCPPSetRewardedVideoClosed(boolean closed);

    public static native void callCPPCallBackOnKeyBack();
}
