/*
 * Robolectric tests of buying through a started Game, checked through the "billing" and "native"
 * logs. Without a shadow, the expected billing log records the cn5 purchase flow as cancelled by
 * the user. PaidPlayStore shadows BillingClient so that the flow ends paid and consuming succeeds,
 * which exercises BillingManager's path of consuming first and then handing the item on.
 */
package org.cocos2dx.cpp;

import static org.cocos2dx.cpp.GameTest.logs;
import static org.cocos2dx.cpp.GameTest.send;
import static org.cocos2dx.cpp.GameTest.start;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private static final int OK = BillingClient.BillingResponseCode.OK;

    @Test
    public void unpaidPurchaseOfMessage55HandsNothingOnAndIdsOutOfRangeLaunchNothing() {
        Game game = start();
        send(game, 55);
        game.buyItem(0);
        game.buyItem(200);
        send(game, 3000);
        assertEquals(List.of("purchase flow of cn5 cancelled by the user"), logs("billing"));
        assertEquals(List.of(), logs("native"));
    }

    @Test
    @Config(shadows = PaidPlayStore.class)
    public void paidPurchaseIsConsumedThenHandedToTheGameOnce() {
        Game game = start();
        send(game, 55);
        assertEquals(List.of("notifyItemBought(5)"), logs("native"));
        assertEquals(List.of("token-cn5"), PaidPlayStore.consumed);
    }

    /**
     * A Play Store that sells: the purchase flow ends paid, and the purchase can be consumed.
     */
    @Implements(BillingClient.class)
    public static class PaidPlayStore {
        /**
         * Static, so tokens recorded in one test stay in the list for any later test that uses
         * this shadow.
         */
        static final List<String> consumed = new ArrayList<>();

        @RealObject
        private BillingClient client;

        @Implementation
        protected BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) throws JSONException {
            String sku = ReflectionHelpers.<SkuDetails>getField(params, "skuDetails").getSku();
            Purchase purchase = new Purchase(
                    "{\"productId\":\"" + sku + "\",\"purchaseToken\":\"token-" + sku + "\"}", "");
            PurchasesUpdatedListener listener = ReflectionHelpers.getField(client, "listener");
            // Posted to the main looper rather than called directly, so the update runs after
            // launchBillingFlow has returned, once the looper is idled.
            new Handler(Looper.getMainLooper()).post(
                    () -> listener.onPurchasesUpdated(new BillingResult(OK), List.of(purchase)));
            return new BillingResult(OK);
        }

        @Implementation
        protected void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
            String token = ReflectionHelpers.getField(params, "purchaseToken");
            consumed.add(token);
            listener.onConsumeResponse(new BillingResult(OK), token);
        }
    }
}
