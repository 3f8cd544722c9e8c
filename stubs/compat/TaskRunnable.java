package compat;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import consent.ConsentUpdater;
import consent.OnConsentFailureListener;
import consent.OnConsentReadyListener;
import requests.RequestParameters;

/**
 * Stand-in for the User Messaging Platform's consent update task, run on the updater's executor:
 * it updates the consent information, then calls the ready listener on the main thread.
 */
public final class TaskRunnable implements Runnable {
    private final ConsentUpdater updater;
    private final OnConsentReadyListener ready;

    public TaskRunnable(ConsentUpdater updater, Activity activity, RequestParameters parameters,
            OnConsentReadyListener ready, OnConsentFailureListener failure, int kind) {
        this.updater = updater;
        this.ready = ready;
    }

    @Override
    public void run() {
        updater.update();
        new Handler(Looper.getMainLooper()).post(ready::onConsentInfoUpdateSuccess);
    }
}
