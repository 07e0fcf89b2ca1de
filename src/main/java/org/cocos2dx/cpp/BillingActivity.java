/*
 * Activity built on AdsActivity that creates a BillingManager in onCreate and starts purchases
 * with product ids made of "cn" plus an item number.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;

/**
 * Cocos Android Activity.
 */
public class BillingActivity extends AdsActivity {
    public final static String TAG = "203fff";

    private BillingManager billingManager;

    public void buyItem(int itemId) {
        // Only ids 1 to 199 get through, so 42 launches "cn42" while 0 or 200 is ignored.
        if (itemId > 199 || itemId <= 0) {
            return;
        }
        billingManager.launchPurchase(this, "cn"+itemId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buyItem relies on this, so it must not be called before onCreate.
        billingManager = new BillingManager(this);
    }


}
