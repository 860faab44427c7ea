// Stand-in for Google Play Billing (no registry here serves it): only what GooglePay calls.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
