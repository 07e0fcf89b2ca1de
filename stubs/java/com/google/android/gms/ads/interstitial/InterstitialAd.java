/*
 * Stand-in for Google Mobile Ads (no ad network here): an interstitial ad. A load succeeds on the main
 * looper; a shown ad logs the activity that it covers.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
    }

    public void show(Activity activity) {
        Log.i("ads", "InterstitialAd shown over " + activity.getClass().getSimpleName());
    }
}
