/*
 * Buys, restores and consumes through GooglePay against the billing client in stubs, whose static
 * paid, serviceDown and ownedPurchases set the store's answers. It then reads what GooglePay told
 * Lua: BuyGoogleGoodSucc(<purchase JSON>), BuyGoodFail(<code>) or GoogleConnectionResult(<code>).
 */
package main.org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;

import game.payment.google.billing.GooglePay;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

public class GooglePayTest extends GameTestBase {

    private GooglePay pay() {
        return GooglePay.getInstance(activity);
    }

    /** The purchase JSON in Lua's one BuyGoogleGoodSucc call of heard. */
    private JSONObject purchaseHeard() throws Exception {
        // Requires exactly one call. The JSON is the text between "BuyGoogleGoodSucc(" and the
        // final ")".
        assertEquals(1, heard.size());
        String call = heard.get(0);
        assertTrue(call, call.startsWith("BuyGoogleGoodSucc("));
        return new JSONObject(call.substring("BuyGoogleGoodSucc(".length(), call.length() - 1));
    }

    private String buy(String productId) throws Exception {
        // Leaves paid true and returns the new purchase token. heard is cleared so the caller
        // starts with no calls.
        BillingClient.paid = true;
        pay().purchase(productId);
        String token = purchaseHeard().getString("productToken");
        heard.clear();
        return token;
    }

    @Test
    public void paidPurchaseReportsItToLua() throws Exception {
        BillingClient.paid = true;
        pay().purchase("gem_pack_1");
        JSONObject purchase = purchaseHeard();
        assertEquals(activity.getPackageName(), purchase.getString("packageName"));
        assertEquals("gem_pack_1", purchase.getString("productId"));
        assertFalse(purchase.getString("productToken").isEmpty());
        assertFalse(purchase.getString("googleOrderId").isEmpty());
        assertTrue(purchase.getLong("purchaseTime") > 0);
    }

    @Test
    public void unpaidOrBlankPurchaseFails() {
        // When unpaid, the client answers USER_CANCELED, heard as -2. A blank id is refused with
        // DEVELOPER_ERROR when its details are queried, heard as -1.
        pay().purchase("gem_pack_1");
        pay().purchase(" ");
        assertEquals(List.of("BuyGoodFail(-2)", "BuyGoodFail(-1)"), heard);
    }

    @Test
    public void buyingAnOwnedProductAgainRestoresIt() throws Exception {
        String token = buy("gem_pack_1");
        // paid is still true from buy, so the client answers ITEM_ALREADY_OWNED. GooglePay is
        // expected to report the owned purchase, with the same token, as a success.
        pay().purchase("gem_pack_1");
        assertEquals(token, purchaseHeard().getString("productToken"));
    }

    @Test
    public void consumedPurchaseIsNoLongerRestored() throws Exception {
        String token = buy("gem_pack_1");
        // Consuming removes the purchase from ownedPurchases, so the restore finds nothing and the
        // next purchase gets a fresh random token.
        pay().consumePurchase(token);
        pay().queryNonConsumedPurchases();
        assertEquals(List.of(), heard);
        pay().purchase("gem_pack_1");
        assertFalse(purchaseHeard().getString("productToken").equals(token));
    }

    @Test
    public void restoreReportsEachOwnedPurchase() throws Exception {
        pay().queryNonConsumedPurchases();
        assertEquals(List.of(), heard);
        buy("gem_pack_1");
        buy("gem_pack_2");
        // Purchases come back in the order they were bought, which is the order ownedPurchases
        // keeps.
        pay().queryNonConsumedPurchases();
        assertEquals(2, heard.size());
        assertTrue(heard.get(0).contains("\"productId\":\"gem_pack_1\""));
        assertTrue(heard.get(1).contains("\"productId\":\"gem_pack_2\""));
    }

    @Test
    public void serviceDownFailsUntilReconnected() throws Exception {
        // With the service down, isReady is false and startConnection answers only
        // onBillingServiceDisconnected. The test expects purchase and consume to fail with -1, and
        // ensureConnected to report -1.
        BillingClient.serviceDown = true;
        pay().purchase("gem_pack_1");
        pay().consumePurchase("any-token");
        pay().ensureConnected();
        assertEquals(List.of("BuyGoodFail(-1)", "BuyGoodFail(-1)", "GoogleConnectionResult(-1)"), heard);

        heard.clear();
        BillingClient.serviceDown = false;
        // Once the service is back, ensureConnected reconnects without telling Lua. buy then has
        // to succeed, or its own assertions fail.
        pay().ensureConnected();
        assertEquals(List.of(), heard);
        buy("gem_pack_1");
    }
}
