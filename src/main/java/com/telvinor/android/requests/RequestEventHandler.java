package com.telvinor.android.requests;

import android.app.Activity;

import com.telvinor.android.requests.result.RequestError;
import com.telvinor.android.requests.result.RequestResult;

/**
 * Receives the outcome of a web-service call on the UI thread of the activity that made it.
 */
public abstract class RequestEventHandler {

    private final Activity activity;

    public RequestEventHandler(Activity activity) {
        this.activity = activity;
    }

    public abstract void onResult(RequestResult result);

    public abstract void onError(RequestError error);

    void deliverResult(final RequestResult result) {
        activity.runOnUiThread(() -> onResult(result));
    }

    void deliverError(final RequestError error) {
        activity.runOnUiThread(() -> onError(error));
    }
}
