/*
 * Runs two CheckInternet tasks against Robolectric's connectivity state, first offline then
 * online, and expects the answers in that order. idleUntil keeps pumping the main looper because
 * doInBackground works on another thread and the answer is posted back. Each check needs a new
 * task.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class CheckInternetTest extends GameTestBase {

    @Test
    public void reportsFailOfflineAndSuccessOnline() throws InterruptedException {
        AppActivity activity = start();
        List<String> answers = new ArrayList<>();
        CheckInternet.OnConnectionCallback callback = new CheckInternet.OnConnectionCallback() {
            @Override
            public void onConnectionSuccess() {
                answers.add("success");
            }

            @Override
            public void onConnectionFail(String msg) {
                answers.add("fail");
            }
        };

        setOnline(false);
        new CheckInternet(activity, callback).execute();
        idleUntil(() -> answers.size() == 1);
        // Going online only after the first answer arrives ensures the first check saw the offline
        // state.
        setOnline(true);
        new CheckInternet(activity, callback).execute();
        idleUntil(() -> answers.size() == 2);
        assertEquals(List.of("fail", "success"), answers);
    }
}
