/*
 * Checks how the app's messaging service turns incoming messages into notifications by starting it
 * under Robolectric with a message intent and reading what the notification manager holds
 * afterwards. The helper starts the service once per message. The tests then assert two things: a
 * message with a title and body leaves one notification that opens MainActivity, and a message
 * with only data extras posts nothing.
 */
package com.elsanex.customAd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.elsanex.translate.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import testing.AppTest;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest extends AppTest {

    /**
     * Builds a new service instance around the message, runs create and then a single start
     * command, and returns the shadow of the app's notification manager so a test can inspect what
     * was posted.
     */
    private ShadowNotificationManager deliver(Intent message) {
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void aNotificationMessageShowsOneNotificationThatOpensTheTranslateScreen() {
        ShadowNotificationManager notifications = deliver(new Intent()
                .putExtra("from", "server").putExtra("title", "Hello").putExtra("body", "A message"));
        deliver(new Intent().putExtra("from", "server").putExtra("title", "Again").putExtra("body", "Second"));

        // Two messages were delivered but only one notification remains, and it carries the second
        // title. This means the second post replaced the first rather than adding to it.
        assertEquals(1, notifications.size());
        Notification shown = notifications.getNotification(0);
        assertEquals("default_channel", shown.getChannelId());
        assertEquals("Again", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Second", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The content intent is a PendingIntent, so its shadow is asked for the saved Intent to
        // learn which activity a tap would open.
        assertEquals(MainActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aDataOnlyMessageShowsNothing() {
        // Without "title" and "body" extras the message counts as data-only, so the service must
        // not post a notification.
        ShadowNotificationManager notifications = deliver(new Intent().putExtra("from", "server").putExtra("key", "value"));
        assertTrue(notifications.getAllNotifications().isEmpty());
    }
}
