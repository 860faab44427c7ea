// Stand-in for Google Play Billing (no registry here serves it): only what GooglePay calls.
// The store is this process: products are always on sale, purchases are kept as owned until
// consumed. It answers unpaid unless a test sets paid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class BillingClient {
    /** Whether the buyer pays; while false every billing flow is cancelled. Only a test sets it. */
    public static boolean paid = false;
    /** Whether the billing service is down; a connected client loses its connection. */
    public static boolean serviceDown = false;
    /** The account's purchases that are owned and not consumed. */
    public static final List<Purchase> ownedPurchases = new ArrayList<>();

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * No checks are made here. The real build() throws IllegalArgumentException when no
         * listener is set or pending purchases were not enabled.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    private final PurchasesUpdatedListener listener;
    private boolean connected;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        if (serviceDown) {
            connected = false;
        }
        return connected;
    }

    /**
     * This answers before returning, while the real client connects asynchronously and calls the
     * listener later.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        if (serviceDown) {
            stateListener.onBillingServiceDisconnected();
        } else {
            connected = true;
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "connected"));
        }
    }

    /**
     * Any nonblank id is on sale and answered at once. The real client asks Google Play
     * asynchronously and leaves unknown products out of the list.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            if (product.productId == null || product.productId.trim().isEmpty()) {
                responseListener.onProductDetailsResponse(
                        new BillingResult(BillingResponseCode.DEVELOPER_ERROR, "product id is blank"), Collections.emptyList());
                return;
            }
            details.add(new ProductDetails(product.productId, product.productType));
        }
        responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), details);
    }

    /**
     * onPurchasesUpdated is called before this returns. The real client shows Google Play's
     * purchase screen and reports to the listener only after the buyer acts.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String productId = params.productDetailsParamsList.get(0).productDetails.getProductId();
        BillingResult result;
        List<Purchase> purchases = null;
        if (!paid) {
            result = new BillingResult(BillingResponseCode.USER_CANCELED, "the buyer did not pay");
        } else if (owned(productId) != null) {
            result = new BillingResult(BillingResponseCode.ITEM_ALREADY_OWNED, productId + " is owned and not consumed");
        } else {
            Purchase purchase = new Purchase(activity.getPackageName(), productId, UUID.randomUUID().toString(),
                    "GPA." + UUID.randomUUID(), System.currentTimeMillis());
            ownedPurchases.add(purchase);
            purchases = Collections.singletonList(purchase);
            result = new BillingResult(BillingResponseCode.OK, "purchased " + productId);
        }
        listener.onPurchasesUpdated(result, purchases);
        return result;
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> purchases = "inapp".equals(params.productType) ? new ArrayList<>(ownedPurchases) : new ArrayList<>();
        responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), purchases);
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        for (Purchase purchase : ownedPurchases) {
            if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                ownedPurchases.remove(purchase);
                responseListener.onConsumeResponse(new BillingResult(BillingResponseCode.OK, "consumed"), params.purchaseToken);
                return;
            }
        }
        responseListener.onConsumeResponse(
                new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "no owned purchase has this token"), params.purchaseToken);
    }

    private static Purchase owned(String productId) {
        for (Purchase purchase : ownedPurchases) {
            if (purchase.getProducts().contains(productId)) {
                return purchase;
            }
        }
        return null;
    }
}
