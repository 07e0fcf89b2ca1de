/*
 * Stand-in for the Pangle SDK, with no ad network here: a rewarded video; showing it logs the
 * activity that it covers, then gives its reward.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class TTRewardVideoAd {
    private RewardAdInteractionListener listener;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        Log.i("ads", "TTRewardVideoAd shown over " + activity.getClass().getSimpleName());
        new Handler(Looper.getMainLooper()).post(() -> listener.onRewardVerify(true));
    }

    public interface RewardAdInteractionListener {
        void onRewardVerify(boolean rewardVerify);
    }
}
