/*
 * Stand-in for Google Mobile Ads (no ad network here): told when an ad has loaded.
 */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }
}
