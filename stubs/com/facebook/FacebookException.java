// Stand-in for the Facebook SDK (the code calls it under names no published SDK has): only what
// FacebookLogin and FacebookHelper call. Its screens are activities started for a result.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
