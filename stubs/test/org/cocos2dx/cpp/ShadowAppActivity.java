// Stand-in for the game's C++ side: receives AppActivity's native calls in place of the engine's
// library, prints each, and keeps them in order for tests to read.
package org.cocos2dx.cpp;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@Implements(AppActivity.class)
public class ShadowAppActivity extends ShadowActivity {

    public static final List<String> calls = new ArrayList<>();

    private static void receive(String call) {
        System.out.println("C++ <- " + call);
        calls.add(call);
    }

    @Implementation
    protected static void callCPPScaleMyView(float scale) {
        receive("callCPPScaleMyView(" + scale + ")");
    }

    @Implementation
    protected static void callCPPCheckFullScreenAdStatus(boolean status) {
        receive("callCPPCheckFullScreenAdStatus(" + status + ")");
    }

    @Implementation
    protected static void callCPPSetRewardedVideoCompleted(boolean completed) {
        receive("callCPPSetRewardedVideoCompleted(" + completed + ")");
    }

    @Implementation
    protected static void callCPPSetRewardedVideoClosed(boolean closed) {
        receive("callCPPSetRewardedVideoClosed(" + closed + ")");
    }

    @Implementation
    protected static void callCPPCallBackOnKeyBack() {
        receive("callCPPCallBackOnKeyBack()");
    }
}
