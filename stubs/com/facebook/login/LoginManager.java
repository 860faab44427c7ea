// Stand-in for the Facebook SDK (the code calls it under names no published SDK has): only what
// FacebookLogin and FacebookHelper call. Its screens are activities started for a result.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {
    public static final String ACTION_LOGIN = "com.facebook.LOGIN";
    public static final int REQUEST_CODE = 64206;
    /** The extras the login screen answers with, beside CallbackManager.EXTRA_ERROR. */
    public static final String EXTRA_USER_ID = "user_id";
    public static final String EXTRA_ACCESS_TOKEN = "access_token";
    public static final String EXTRA_PERMISSIONS = "permissions";

    private static final LoginManager instance = new LoginManager();
    private AccessToken currentAccessToken;

    /** The one LoginManager. */
    public static LoginManager if14e1b600b1fd579f47433b88e8d85291() {
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.register(REQUEST_CODE, callback, extras -> {
            currentAccessToken = new AccessToken(extras.getString(EXTRA_ACCESS_TOKEN), extras.getString(EXTRA_USER_ID));
            return new LoginResult(currentAccessToken);
        });
    }

    /** Logs out: the current access token is forgotten. */
    public void do14e1b600b1fd579f47433b88e8d85291() {
        // Only this instance's field is cleared here, while the Facebook SDK's logout also clears
        // the SDK-wide current access token and profile.
        currentAccessToken = null;
    }

    /** Starts the login screen, asking for permissions. */
    public void do14e1b600b1fd579f47433b88e8d85291(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(ACTION_LOGIN).putStringArrayListExtra(EXTRA_PERMISSIONS, new ArrayList<>(permissions));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
