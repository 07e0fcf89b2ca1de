/*
 * Stand-in for Google Mobile Ads (no ad network here): a rewarded ad. A load succeeds on the main looper; a
 * shown ad logs the activity that it covers, then gives its reward.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new RewardedAd()));
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        Log.i("ads", "RewardedAd shown over " + activity.getClass().getSimpleName());
        new Handler(Looper.getMainLooper()).post(listener::onUserEarnedReward);
    }
}
