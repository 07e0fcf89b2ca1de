/*
 * Stand-in for Google Play Billing (no store here): told how a consumption ended.
 */
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
