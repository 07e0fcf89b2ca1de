/*
 * Buys the in-app products "cn" plus an item number through Google Play Billing: it connects,
 * looks the product up and launches its purchase flow. A purchased product is consumed, so it can
 * be bought again, and then handed to the game through Game.SomeoneBuyItem.
 */
package org.cocos2dx.cpp;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.Collections;
import java.util.List;

public class BillingManager implements PurchasesUpdatedListener {
    private static final int OK = BillingClient.BillingResponseCode.OK;

    private final BillingClient billingClient;

    public BillingManager(Activity activity) {
        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
    }

    public void launchPurchase(Activity activity, String productId) {
        billingClient.startConnection(setup -> {
            if (setup.getResponseCode() != OK) {
                return;
            }
            SkuDetailsParams params = SkuDetailsParams.newBuilder()
                    .setSkusList(Collections.singletonList(productId))
                    .setType(BillingClient.SkuType.INAPP).build();
            billingClient.querySkuDetailsAsync(params, (result, details) -> {
                if (result.getResponseCode() == OK && details != null && !details.isEmpty()) {
                    billingClient.launchBillingFlow(activity,
                            BillingFlowParams.newBuilder().setSkuDetails(details.get(0)).build());
                }
            });
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() != OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            // A pending purchase is not paid yet, so it is neither consumed nor handed on.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            billingClient.consumeAsync(params, (result, token) -> {
                if (result.getResponseCode() == OK) {
                    for (String productId : purchase.getSkus()) {
                        Game.SomeoneBuyItem(Integer.parseInt(productId.substring(2)));
                    }
                }
            });
        }
    }
}
