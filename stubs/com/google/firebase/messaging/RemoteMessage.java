// Stand-in for Firebase Messaging (not served here): a delivered message, read from the extras
// of the intent that delivered it: "from", and "title"/"body" for a notification message.
package com.google.firebase.messaging;

import android.os.Bundle;

public final class RemoteMessage {
    private final Bundle extras;

    public RemoteMessage(Bundle extras) {
        this.extras = extras;
    }

    public String getFrom() {
        return extras.getString("from");
    }

    /** The notification, or null for a data-only message. */
    public Notification getNotification() {
        if (!extras.containsKey("title") && !extras.containsKey("body")) return null;
        return new Notification(extras.getString("title"), extras.getString("body"));
    }

    public static final class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
