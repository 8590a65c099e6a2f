// Stand-in for the cocos2d-x engine's activity: keeps the running activity as the context and
// shows a plain FrameLayout where the engine would put its GL game view.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;

public class Cocos2dxActivity extends Activity {

    private static Context sContext = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
        FrameLayout gameView = new FrameLayout(this);
        gameView.setBackgroundColor(Color.rgb(40, 90, 140));
        setContentView(gameView);
    }

    public static Context getContext() {
        return sContext;
    }
}
