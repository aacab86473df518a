/*
 * Schedules a broadcast to Receiver through AlarmManager, and Receiver posts the notification when
 * the alarm fires. The tag is the key throughout: it is the intent's action and, through its hash,
 * the request code, so schedule and cancel with one tag reach the same PendingIntent, and it also
 * tags the shown notification.
 */
package com.dornerel.core.component.notifications

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat

/** Local notifications shown at a set time, each under a tag that a later schedule or cancel replaces. */
object NotificationScheduler {
    private const val EXTRA_TAG = "tag"
    private const val EXTRA_TEXT = "text"
    private const val CHANNEL = "reminders"
    /**
     * The application context is kept by init or schedule so that cancel can run without being
     * given a context.
     */
    private var appContext: Context? = null

    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext
    }

    /** Shows text at atMillis (wall-clock time), replacing what was scheduled under the tag. */
    @JvmStatic
    fun schedule(context: Context, tag: String, atMillis: Long, text: String) {
        init(context)
        val alarms = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // From API 19, set is inexact, so delivery may come somewhat after atMillis, and
        // RTC_WAKEUP wakes the device for it.
        alarms.set(AlarmManager.RTC_WAKEUP, atMillis, pendingIntent(context, tag, text))
    }

    @JvmStatic
    fun cancel(tag: String) {
        // Before any init or schedule there is no context, and nothing is cancelled.
        val context = appContext ?: return
        val alarms = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarms.cancel(pendingIntent(context, tag, null))
    }

    private fun pendingIntent(context: Context, tag: String, text: String?): PendingIntent {
        // Extras do not count when PendingIntents are matched, so cancel finds the alarm even
        // though it passes null text.
        val intent = Intent(context, Receiver::class.java).setAction(tag).putExtra(EXTRA_TAG, tag).putExtra(EXTRA_TEXT, text)
        return PendingIntent.getBroadcast(context, tag.hashCode(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /** Posts the scheduled notification when its time comes. */
    class Receiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= 26) {
                manager.createNotificationChannel(NotificationChannel(CHANNEL, "Reminders", NotificationManager.IMPORTANCE_DEFAULT))
            }
            val notification = NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentText(intent.getStringExtra(EXTRA_TEXT))
                .setAutoCancel(true)
                .build()
            // The tag plus id 0 makes a later notification under the same tag replace the one
            // shown.
            manager.notify(intent.getStringExtra(EXTRA_TAG), 0, notification)
        }
    }
}
