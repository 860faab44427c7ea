// Stand-in for Google Play Billing (no registry here serves it): only what GooglePay calls.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {
    /**
     * Only PURCHASED is defined here. The real class also has PENDING and UNSPECIFIED_STATE.
     */
    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }

    private final String packageName;
    private final String productId;
    private final String purchaseToken;
    private final String orderId;
    private final long purchaseTime;

    Purchase(String packageName, String productId, String purchaseToken, String orderId, long purchaseTime) {
        this.packageName = packageName;
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.orderId = orderId;
        this.purchaseTime = purchaseTime;
    }

    public String getPackageName() {
        return packageName;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    /** Pending purchases are not made here, so every purchase is PURCHASED. */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }
}
