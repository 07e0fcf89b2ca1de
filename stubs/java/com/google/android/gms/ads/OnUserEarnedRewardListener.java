/*
 * Stand-in for Google Mobile Ads (no ad network here): told when the user has earned an ad's reward.
 */
package com.google.android.gms.ads;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward();
}
