// Stand-in for the Facebook SDK (the code calls it under names no published SDK has): only what
// FacebookLogin and FacebookHelper call. Its screens are activities started for a result.
// This is the game-request dialog.
package com.facebook.share.throws14e1b600b1fd579f47433b88e8d85291;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.switch14e1b600b1fd579f47433b88e8d85291.catch14e1b600b1fd579f47433b88e8d85291;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class void14e1b600b1fd579f47433b88e8d85291 {
    public static final String ACTION_GAME_REQUEST = "com.facebook.GAME_REQUEST";
    public static final int REQUEST_CODE = 64213;
    /** The extras the request screen takes and answers with, beside CallbackManager.EXTRA_ERROR. */
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_REQUEST_ID = "request";
    public static final String EXTRA_RECIPIENTS = "to";

    private final Activity activity;

    public void14e1b600b1fd579f47433b88e8d85291(Activity activity) {
        this.activity = activity;
    }

    /** Registers the callback that gets this dialog's result. */
    public void do14e1b600b1fd579f47433b88e8d85291(CallbackManager callbackManager, FacebookCallback<cla14e1b600b1fd579f47433b88e8d85291> callback) {
        callbackManager.register(REQUEST_CODE, callback, extras -> {
            List<String> recipients = extras.getStringArrayList(EXTRA_RECIPIENTS);
            return new cla14e1b600b1fd579f47433b88e8d85291(extras.getString(EXTRA_REQUEST_ID), recipients == null ? Collections.emptyList() : recipients);
        });
    }

    /** Shows the request screen for content. */
    public void do14e1b600b1fd579f47433b88e8d85291(catch14e1b600b1fd579f47433b88e8d85291 content) {
        Intent intent = new Intent(ACTION_GAME_REQUEST)
                .putExtra(EXTRA_MESSAGE, content.message)
                .putStringArrayListExtra(EXTRA_RECIPIENTS, new ArrayList<>(content.recipients));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /** A sent request: its id and recipients. */
    public static final class cla14e1b600b1fd579f47433b88e8d85291 {
        private final String requestId;
        private final List<String> recipients;

        cla14e1b600b1fd579f47433b88e8d85291(String requestId, List<String> recipients) {
            this.requestId = requestId;
            this.recipients = recipients;
        }

        public String do14e1b600b1fd579f47433b88e8d85291() {
            return requestId;
        }

        public List<String> if14e1b600b1fd579f47433b88e8d85291() {
            return recipients;
        }
    }
}
