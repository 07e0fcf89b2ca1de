/*
 * Stand-in for Google Mobile Ads (no ad network here): told when an interstitial has loaded.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
