/*
 * Stand-in for Google Play Billing (no store here): told when the connection is set up.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);
}
