// Stand-in for the Facebook SDK (the code calls it under names no published SDK has): only what
// FacebookLogin and FacebookHelper call. Its screens are activities started for a result.
// This is the content of a game request: a message to some recipients.
package com.facebook.share.switch14e1b600b1fd579f47433b88e8d85291;

import java.util.List;

public final class catch14e1b600b1fd579f47433b88e8d85291 {
    public final String message;
    public final List<String> recipients;

    private catch14e1b600b1fd579f47433b88e8d85291(String message, List<String> recipients) {
        this.message = message;
        this.recipients = recipients;
    }

    /** Builds the request's content. */
    public static final class catch14e1b600b1fd579f47433b88e8d85291_2 {
        private String message;
        private List<String> recipients;

        public catch14e1b600b1fd579f47433b88e8d85291_2 do14e1b600b1fd579f47433b88e8d85291(String message) {
            this.message = message;
            return this;
        }

        public catch14e1b600b1fd579f47433b88e8d85291_2 do14e1b600b1fd579f47433b88e8d85291(List<String> recipients) {
            this.recipients = recipients;
            return this;
        }

        public catch14e1b600b1fd579f47433b88e8d85291 do14e1b600b1fd579f47433b88e8d85291() {
            return new catch14e1b600b1fd579f47433b88e8d85291(message, recipients);
        }
    }
}
