/*
 * Stand-in for Google Mobile Ads (no ad network here): the state handed over when initialisation completes.
 */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
