/*
 * Stand-in for Google Play Billing (no store here): a product that the store has.
 */
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
