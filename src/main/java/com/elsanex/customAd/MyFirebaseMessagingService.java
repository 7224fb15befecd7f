/*
 * Handles Firebase Cloud Messaging callbacks: incoming messages are logged, and any that carry a
 * notification payload are posted as a local notification that opens MainActivity when tapped. New
 * registration tokens are logged and passed to sendRegistrationToServer. showNotification builds
 * the tap intent, the sound and the builder, creates the channel on Android 8 and later, then
 * posts the notification under a fixed id.
 */
package com.elsanex.customAd;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.bengalitoenglish.languagetranslatorapp.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.elsanex.translate.activity.MainActivity;

import app.ads.AdUtility;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        AdUtility.log("From: " + remoteMessage.getFrom());
        // Messages with only a data payload arrive with a null notification, so only their sender
        // is logged.
        if (remoteMessage.getNotification() != null) {
            AdUtility.log("Message Notification Body: " + remoteMessage.getNotification().getBody());
            showNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
        }
    }

    @Override
    public void onNewToken(String token) {
        AdUtility.log("Refreshed token: " + token);
        sendRegistrationToServer(token);
    }

    public final void sendRegistrationToServer(String token) {
    }

    public final void showNotification(String title, String message) {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP closes activities above an existing MainActivity in the task instead of
        // stacking another copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this PendingIntent be sent only once; from Android 12 a PendingIntent
        // must say whether it is mutable.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The builder's channel id must match the channel created below, or on Android 8 and later
        // the notification is not shown.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, "default_channel")
                        .setSmallIcon(R.drawable.icon)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from API 26; creating one whose id already exists is allowed, so
        // this runs for every notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel =
                    new NotificationChannel("default_channel",
                            "Channel human readable title",
                            NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // The id is always 0, so each new notification replaces the one still showing.
        notificationManager.notify(0, notificationBuilder.build());
    }
}
