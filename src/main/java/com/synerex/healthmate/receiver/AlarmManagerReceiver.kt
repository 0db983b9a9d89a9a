/*
 * Posts a medicine-reminder notification when an alarm broadcast arrives. The alarm's intent
 * supplies a request code and a medicine name as extras. The request code is used both as the
 * PendingIntent request code and as the notification id. On API 26 and later, the notification
 * channel is registered before each notify call, because the builder posts to that channel id.
 */
package com.synerex.healthmate.receiver

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.synerex.healthmate.R
import java.util.Date

class AlarmManagerReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // getInt returns 0 when the key is absent. So requestCode is null only when the intent or
        // its extras are null, and in that case nothing is posted.
        val requestCode = if (intent != null && intent.extras != null) intent.extras!!.getInt("requestCode") else null
        val nameMedicine = if (intent != null && intent.extras != null) intent.extras!!.getString("nameMedicine") else null


        Log.d("Notification", " Receiver : " + Date().toString())

        // A tap opens the app at its start screen (the medicine detail is a screen, not an activity).
        val notificationIntent = context?.packageManager?.getLaunchIntentForPackage(context.packageName)
        notificationIntent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // FLAG_ONE_SHOT lets a tap fire the PendingIntent only once. FLAG_IMMUTABLE keeps its
        // contents fixed.
        val contentIntent = if (requestCode != null) PendingIntent.getActivity(context, requestCode, notificationIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE) else null
        // The channel id "channel_id" must match the channel created below, or the notification is
        // not shown on API 26 and later.
        val notificationBuilder = if (context != null) NotificationCompat.Builder(context, "channel_id")
                .setContentTitle("เตือนกินยา : $nameMedicine")
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .setSmallIcon(R.mipmap.ic_launcher) else null

        val notificationManager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from API 26 (O). Re-creating an existing channel id does not change
        // its importance, lights or vibration, so edits to these settings do not reach installs
        // that already have the channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                "channel_id", "channel_name",
                NotificationManager.IMPORTANCE_DEFAULT)

            notificationChannel.description = "channel description"
            notificationChannel.setShowBadge(true)
            notificationChannel.canShowBadge()
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.enableVibration(true)
            notificationChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500)

            notificationManager.createNotificationChannel(notificationChannel)
        }

        // With the request code as the notification id, a second alarm with the same code replaces
        // the earlier notification instead of adding another.
        if (requestCode != null) notificationManager.notify(requestCode, notificationBuilder?.build())

    }
}
