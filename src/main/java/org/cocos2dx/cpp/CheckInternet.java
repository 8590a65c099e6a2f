/*
 * Runs InternetConnection's check on an AsyncTask worker thread and hands the answer to an
 * OnConnectionCallback on the UI thread, where onPostExecute runs. A caller builds one task per
 * check and calls execute(), since an AsyncTask instance runs only once.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.os.AsyncTask;

// Checks the connection off the UI thread and answers on it
public class CheckInternet extends AsyncTask<Void, Void, Boolean> {

    private final Context context;
    private final OnConnectionCallback callback;

    public interface OnConnectionCallback {
        void onConnectionSuccess();

        void onConnectionFail(String msg);
    }

    public CheckInternet(Context context, OnConnectionCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return InternetConnection.getInstance().isConnectedToInternet(context);
    }

    @Override
    protected void onPostExecute(Boolean connected) {
        // Every failure carries the same fixed message, so a callback cannot tell why the check
        // failed.
        if (connected)
            callback.onConnectionSuccess();
        else
            callback.onConnectionFail("No internet connection");
    }
}
