/*
 * Stand-in for the ironSource (LevelPlay) SDK, with no ad network here: told when a rewarded
 * video has given its reward.
 */
package com.ironsource.mediationsdk.sdk;

public interface RewardedVideoListener {
    void onRewardedVideoAdRewarded(String placementName);
}
