/*
 * Checks the default PLAY build: where onCreate puts the banner, and that the back key opens one
 * exit dialog at a time, with every way out of it clearing isExitPopupShowing. Going offline
 * before start makes the back key give the plain exit dialog rather than the native ad one.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.h;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class AppActivityTest extends GameTestBase {

    @Test
    public void startAttachesTheRequestedBannerAtTheBottomAndScalesTheGame() {
        AppActivity activity = start();

        // banner() takes the content frame's last child, which is the view onCreate added with
        // addContentView.
        View banner = banner(activity);
        assertTrue(banner instanceof h);
        // Must match the gravity onCreate set in bannerParams.
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(ShadowAppActivity.calls.contains("callCPPScaleMyView(0.9)"));
    }

    @Test
    public void backKeyOpensOneExitDialogAtATime() {
        setOnline(false);
        AppActivity activity = start();

        backKey(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // While isExitPopupShowing is true the press is swallowed, so no new dialog appears.
        backKey(activity);
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());

        // The No button must call reSetExitPopupFlag, or the next back press would be ignored and
        // no second dialog would appear.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        backKey(activity);
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(dialog, second);

        // Yes forwards the exit to the C++ side through callCPPCallBackOnKeyBack.
        second.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(ShadowAppActivity.calls.contains("callCPPCallBackOnKeyBack()"));
    }

    @Test
    public void exitGameDirectNoResetsTheExitFlag() {
        setOnline(false);
        AppActivity activity = start();
        backKey(activity);
        AlertDialog exitDialog = ShadowAlertDialog.getLatestAlertDialog();

        // exitGameDirect opens another dialog; dismissing it with No must also clear the flag, or
        // the back press would be ignored and the latest dialog would be the dismissed one,
        // failing isShowing.
        ExitGamePopup.getInstance().exitGameDirect(activity);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        backKey(activity);

        AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(exitDialog, latest);
        assertTrue(latest.isShowing());
    }
}
