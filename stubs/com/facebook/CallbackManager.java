// Stand-in for the Facebook SDK (the code calls it under names no published SDK has): only what
// FacebookLogin and FacebookHelper call. Its screens are activities started for a result.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

/** Hands each Facebook screen's result to the callback registered for its request code. */
public class CallbackManager {
    /** The extra that a screen fills with the error's text when it failed. */
    public static final String EXTRA_ERROR = "error";

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    private final Map<Integer, BiConsumer<Integer, Bundle>> handlers = new HashMap<>();

    /** Registers callback for the screen started with requestCode; read turns its extras into a result. */
    public <R> void register(int requestCode, FacebookCallback<R> callback, Function<Bundle, R> read) {
        handlers.put(requestCode, (resultCode, extras) -> {
            if (extras.containsKey(EXTRA_ERROR)) {
                callback.onError(new FacebookException(extras.getString(EXTRA_ERROR)));
            } else if (resultCode == Activity.RESULT_OK) {
                callback.onSuccess(read.apply(extras));
            } else {
                callback.onCancel();
            }
        });
    }

    /** Returns false when the result is not a Facebook screen's that this manager waits for. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        BiConsumer<Integer, Bundle> handler = handlers.get(requestCode);
        if (handler == null) {
            return false;
        }
        Bundle extras = data == null ? null : data.getExtras();
        handler.accept(resultCode, extras == null ? new Bundle() : extras);
        return true;
    }
}
