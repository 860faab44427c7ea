// Stand-in for Google Play Billing (no registry here serves it): only what GooglePay calls.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    /** purchases is null when none was made. */
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
