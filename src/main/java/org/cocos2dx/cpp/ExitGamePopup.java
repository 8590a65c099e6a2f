package org.cocos2dx.cpp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import com.silverfunstudios.shopaholicgirlfashion.R;

/**
 * Builds the exit dialogs; every way out of a dialog calls reSetExitPopupFlag() on the activity
 * passed in.
 */
public class ExitGamePopup extends AppActivity {

    // For creating instance
    private static ExitGamePopup egpInstance = null;
    // For contexts
    private static Context parentContext;

    // For getting instance of this class
    public static ExitGamePopup getInstance() {
        // If it is not already created
        if (egpInstance == null)
            initialize();
        return egpInstance;
    }

    // Initialize this class
    public static void initialize() {
        // Always replaces the instance; the context is taken once here and used for every dialog
        // built later.
        egpInstance = new ExitGamePopup();
        // Assigning context
        parentContext = AppActivity.getContext();
    }

    // For exiting from game
    public void exitGame(final AppActivity activity) {
        // Hiding banner ad
        hideBannerAdOnly();

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(parentContext);

        // Setting pop up title
        alertDialog.setTitle("Are you sure want to exit? You will lose your progress!");
        // Setting image on pop up tile
        alertDialog.setIcon(R.mipmap.ic_launcher);
        // Setting button for Yes
        alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            // The button click already dismisses the dialog; Yes does not end the activity here,
            // the decision goes to callCPPCallBackOnKeyBack().
            public void onClick(DialogInterface dialog, int which) {
                // Setting Parent class's pop up is showing flag to false
                activity.reSetExitPopupFlag();
                // Showing banner ad only if it was previously visible
                showBannerAdOnly();
                // Calling CPP for back key button
                callCPPCallBackOnKeyBack();
            }
        });
        // Setting button for No
        alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Canceling the pop up
                dialog.dismiss();
                // Setting Parent class's pop up is showing flag to false
                activity.reSetExitPopupFlag();
                // Showing banner ad only if it was previously visible
                showBannerAdOnly();
            }
        });
        // Handling key
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            // Runs for both key down and key up, and returning false lets the dialog handle the
            // key too, which can cancel it and run onCancel as well; the flag reset and banner
            // show must tolerate running more than once.
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Pressed back key
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    // Setting Parent class's pop up is showing flag to false
                    activity.reSetExitPopupFlag();
                    // Showing banner ad only if it was previously visible
                    showBannerAdOnly();
                }

                return false;
            }
        });
        // Setting cancel
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
                // Setting Parent class's pop up is showing flag to false
                activity.reSetExitPopupFlag();
                // Showing banner ad only if it was previously visible
                showBannerAdOnly();
            }
        });
        // Showing Alert Message
        alertDialog.show();
    }

    // For exiting from game with a loaded native ad view shown in the pop up
    public void exitGame(final AppActivity activity, View unifiedNativeAdView) {
        // Hiding banner ad
        hideBannerAdOnly();
        // Same flow as exitGame(activity), with the native ad view as the dialog body.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(parentContext);
        // Setting pop up title
        alertDialog.setTitle("Are you sure want to exit? You will lose your progress!");
        // Setting image on pop up tile
        alertDialog.setIcon(R.mipmap.ic_launcher);
        // A View can have only one parent, so each call needs a freshly inflated native ad view;
        // GoogleAdActivity inflates a new one per load.
        alertDialog.setView(unifiedNativeAdView);
        // Setting button for Yes
        alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Setting Parent class's pop up is showing flag to false
                activity.reSetExitPopupFlag();
                // Showing banner ad only if it was previously visible
                showBannerAdOnly();
                // Calling CPP for back key button
                callCPPCallBackOnKeyBack();
            }
        });
        // Setting button for No
        alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Canceling the pop up
                dialog.dismiss();
                // Setting Parent class's pop up is showing flag to false
                activity.reSetExitPopupFlag();
                // Showing banner ad
                showBannerAd();
            }
        });
        // Handling key
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Pressed back key
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    // Setting Parent class's pop up is showing flag to false
                    activity.reSetExitPopupFlag();
                    // Showing banner ad only if it was previously visible
                    showBannerAdOnly();
                }

                return false;
            }
        });
        // Setting cancel
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
                // Setting Parent class's pop up is showing flag to false
                activity.reSetExitPopupFlag();
                // Showing banner ad only if it was previously visible
                showBannerAdOnly();
            }
        });
        // Showing Alert Message
        alertDialog.show();
    }

    // For exiting from game with message
    public void exitGameDirect(final AppActivity activity) {
        // This variant leaves the banner alone, so none of its close paths hide or show it.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(parentContext);
        // Setting pop up title
        alertDialog.setTitle("Exit Game");
        // Setting pop up content
        alertDialog.setMessage("Are you sure want to exit?\nYou will lose your progress!");
        // Setting image on pop up tile
        alertDialog.setIcon(R.mipmap.ic_launcher);
        // Setting button for Yes
        alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            // Ends the activity and then the whole process; the exit flag is not reset because
            // nothing runs afterwards.
            public void onClick(DialogInterface dialog, int which) {
                // Destroying activity
                activity.finish();
                // Exiting System
                System.exit(0);
            }
        });
        // Setting button for No
        alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Canceling the pop up
                dialog.dismiss();
                // Setting Parent class's pop up is showing flag to false
                activity.reSetExitPopupFlag();
            }
        });
        // Handling key
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            // As above, this runs on key down and key up and also lets the dialog handle the key.
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Pressed back key
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    // Setting Parent class's pop up is showing flag to false
                    activity.reSetExitPopupFlag();
                }
                return false;
            }
        });
        // Setting cancel
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
                // Setting Parent class's pop up is showing flag to false
                activity.reSetExitPopupFlag();
            }
        });
        // Showing Alert Message
        alertDialog.show();
    }
}
