/*
 * Stand-in for Google Mobile Ads (no ad network here): why an ad failed.
 */
package com.google.android.gms.ads;

public class AdError {
}
