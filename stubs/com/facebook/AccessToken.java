// Stand-in for the Facebook SDK (the code calls it under names no published SDK has): only what
// FacebookLogin and FacebookHelper call. Its screens are activities started for a result.
package com.facebook;

public final class AccessToken {
    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    /** The account's user id. */
    public String goto14e1b600b1fd579f47433b88e8d85291() {
        return userId;
    }

    /** The token itself. */
    public String else14e1b600b1fd579f47433b88e8d85291() {
        return token;
    }
}
