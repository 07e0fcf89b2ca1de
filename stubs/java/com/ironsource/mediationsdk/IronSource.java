/*
 * Stand-in for the ironSource (LevelPlay) SDK, with no ad network here: init() starts it anew, with the
 * offerwall ready on the main looper; a load succeeds on the main looper; a shown ad logs the
 * activity that it covers, and a rewarded video then gives its reward.
 */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSource {
    private static Activity activity;
    private static boolean offerwall, interstitial, rewardedVideo;
    private static RewardedVideoListener rewardedVideoListener;

    public static void init(Activity activity, String appKey) {
        IronSource.activity = activity;
        offerwall = interstitial = rewardedVideo = false;
        post(() -> offerwall = true);
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static boolean isOfferwallAvailable() {
        return offerwall;
    }

    public static void loadInterstitial() {
        post(() -> interstitial = true);
    }

    public static boolean isInterstitialReady() {
        return interstitial;
    }

    public static void showInterstitial(String placementName) {
        interstitial = false;
        Log.i("ads", "IronSource interstitial shown over " + activity.getClass().getSimpleName());
    }

    public static void loadRewardedVideo() {
        post(() -> rewardedVideo = true);
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedVideo;
    }

    public static void showRewardedVideo(String placementName) {
        rewardedVideo = false;
        Log.i("ads", "IronSource rewarded video shown over " + activity.getClass().getSimpleName());
        post(() -> rewardedVideoListener.onRewardedVideoAdRewarded(placementName));
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
