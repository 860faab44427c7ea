// Stand-in for the Facebook SDK (the code calls it under names no published SDK has): only what
// FacebookLogin and FacebookHelper call. Its screens are activities started for a result.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
