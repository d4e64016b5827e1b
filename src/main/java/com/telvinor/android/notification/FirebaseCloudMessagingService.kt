/*
 * Receives Firebase push messages and token refreshes, and turns order updates into grouped system
 * notifications. A new token goes to NotificationHelper, which saves it and tells its listeners.
 * For a message carrying the Leanplum version key, only its Adjust deep link is forwarded. A
 * message with non-blank content text is stored in the inbox and copied into the FoodTracker
 * prefs. It is then shown as a child notification plus a per-order summary, broadcast inside the
 * app package, and passed to NotificationHelper for its listeners. Each order's message history
 * lives in the "orderMessages" shared preferences and supplies the summary's expanded text.
 */
package com.telvinor.android.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.graphics.drawable.DrawableCompat

import com.adjust.sdk.Adjust
import com.google.firebase.messaging.RemoteMessage
import com.leanplum.LeanplumPushFirebaseMessagingService
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.content.inbox.repository.TakeawayInboxDataSource
import com.telvinor.android.activity.orderdetails.OrderDetailsActivityImpl
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.notification.NotificationHelper.Companion.LEANPLUM_NOTIFICATION_CHANNEL_ID
import com.telvinor.android.notification.NotificationHelper.Companion.PROPERTY_MESSAGE_CONTENT_TEXT
import com.telvinor.android.notification.NotificationHelper.Companion.PROPERTY_MESSAGE_DATE
import com.telvinor.android.notification.NotificationHelper.Companion.PROPERTY_MESSAGE_ID
import com.telvinor.android.notification.NotificationHelper.Companion.PROPERTY_MESSAGE_MESSAGE
import com.telvinor.android.notification.NotificationHelper.Companion.PROPERTY_MESSAGE_ORDER_ID
import com.telvinor.android.notification.NotificationHelper.Companion.PROPERTY_MESSAGE_ORDER_NUMBER
import com.telvinor.android.notification.NotificationHelper.Companion.PROPERTY_MESSAGE_TEXT
import com.telvinor.android.notification.NotificationHelper.Companion.PROPERTY_MESSAGE_TICKER_TEXT
import com.telvinor.android.notification.NotificationHelper.Companion.PROPERTY_MESSAGE_TIMESTAMP
import com.telvinor.android.notification.NotificationHelper.Companion.PROPERTY_MESSAGE_TITLE
import com.telvinor.android.notification.NotificationHelper.Companion.TAKEAWAY_NOTIFICATION_CHANNEL_ID
import com.telvinor.android.orderdetails.OrderDetailsActivity
import com.telvinor.android.repositories.leanplum.model.TakeawayMessage
import com.telvinor.android.repositories.sharedprefs.Prefs

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

/**
 * Runs as the app's Firebase messaging service on top of Leanplum's push service; each override
 * calls super first, so the base class still sees every token and message.
 */
class FirebaseCloudMessagingService : LeanplumPushFirebaseMessagingService() {

    /**
     * Set by the inject call in onCreate; onNewToken and processTakeawayMessage both rely on it
     * having been filled.
     */
    @Inject
    protected lateinit var notificationHelper: NotificationHelper

    private lateinit var notificationChannelName: String
    private lateinit var notificationChannelDescription: String
    /**
     * Alternating pause and vibrate durations in milliseconds, starting with a 500 ms pause;
     * shared by the channel and by the builder used on devices without channels.
     */
    private val vibration = longArrayOf(500, 500, 500, 500, 500)

    override fun onCreate() {
        super.onCreate()
        // Injection and the channel name lookup happen once here; sendNotification reuses the name
        // and description each time it recreates the channel.
        TakeawayApplication.getFeatureComponent()?.inject(this)
        notificationChannelName = getString(R.string.takeaway_channel_name)
        notificationChannelDescription = ""
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        try {
            notificationHelper.registerFCM(token)
            TakeawayLog.log("Token has been refreshed")
        } catch (e: PackageManager.NameNotFoundException) {
            TakeawayLog.log(e)
        }

    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Leanplum payloads are recognised by the lp_version key and handled only while the
        // Leanplum channel is not switched off. There is no return here, so the content-text check
        // below runs for every message, Leanplum or not.
        if (remoteMessage.data.containsKey("lp_version") && isNotificationEnabled(LEANPLUM_NOTIFICATION_CHANNEL_ID)) {
            parseLeanplumMessage(remoteMessage)
        }

        val contentText = remoteMessage.data[PROPERTY_MESSAGE_CONTENT_TEXT]
        // Null, empty or whitespace-only content text is logged as an invalid push; text present
        // with the Takeaway channel switched off is dropped without a log.
        if (!contentText.isNullOrBlank()) {
            if (isNotificationEnabled(TAKEAWAY_NOTIFICATION_CHANNEL_ID)) {
                processTakeawayMessage(remoteMessage)
            }
        } else {
            TakeawayLog.log(IllegalStateException("Invalid push notification received"))
        }
    }

    /**
     * Returns true when the channel has not been created yet, so the first messages still get
     * through, or when its importance is above NONE. Below Android O there are no channels, so the
     * app-wide notification switch decides for either id.
     */
    private fun isNotificationEnabled(notificationChannelId: String) : Boolean {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val channel = manager.getNotificationChannel(notificationChannelId)
                channel == null || channel.importance != NotificationManager.IMPORTANCE_NONE
            }
            else -> {
                val notificationManagerCompat = NotificationManagerCompat.from(applicationContext)
                notificationManagerCompat.areNotificationsEnabled()
            }
        }
    }

    private fun parseLeanplumMessage(message: RemoteMessage) {
        // lp_message is read only for the log line below.
        val leanplumMessage = message.data["lp_message"]
        val adjustDeeplinkUrl = message.data["adjustDeeplinkURL"]
        // Without this key no Adjust call is made.
        if (adjustDeeplinkUrl != null) {
            Adjust.appWillOpenUrl(Uri.parse(adjustDeeplinkUrl), applicationContext)
        }
        TakeawayLog.log("Leanplum Push - Message = $leanplumMessage")
    }

    private fun processTakeawayMessage(message: RemoteMessage) {

        // Both fall back to empty strings; contentText is already known to be non-blank because
        // onMessageReceived checked it.
        val contentText = message.data[PROPERTY_MESSAGE_CONTENT_TEXT] ?: ""
        val orderId = message.data[PROPERTY_MESSAGE_ORDER_ID] ?: ""

        // The inbox row is written first so that its id can go into the prefs, the broadcast and
        // the helper call.
        val id = storeNotification(message.data)

        Prefs.FoodTracker.message.save(contentText)
        Prefs.FoodTracker.messageId.save(id)
        Prefs.FoodTracker.messageOrderId.save(orderId)
        // sentTime is in epoch milliseconds and is formatted in the device's default time zone,
        // with English month and digit formatting.
        Prefs.FoodTracker.messageTime.save(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(message.sentTime))
        sendNotification(message.data)
        // The action is the package name plus ".foodtracker", and setPackage limits delivery to
        // receivers in this app.
        val intent = Intent("${packageName ?: ""}.foodtracker")
            .setPackage(packageName)
            .putExtra(PROPERTY_MESSAGE_CONTENT_TEXT, contentText)
            .putExtra(PROPERTY_MESSAGE_ID, id)
            .putExtra(PROPERTY_MESSAGE_ORDER_ID, orderId)
            .putExtra(PROPERTY_MESSAGE_DATE, message.sentTime)
        // After the broadcast, the same intent's extras are handed to the helper; the helper reads
        // the text under PROPERTY_MESSAGE_TEXT rather than the content-text key, so the text is
        // added under that key.
        sendBroadcast(intent)
        // The screens that listen to the helper (not to the broadcast) show the message too.
        notificationHelper.parseFCMNotification(intent.extras?.apply { putString(PROPERTY_MESSAGE_TEXT, contentText) })
    }

    /**
     * Returns the id that TakeawayInboxDataSource.storeMessage gives back for the new inbox row.
     */
    private fun storeNotification(messageData: Map<String, String>): Long {
        val takeawayMessage = parseTakeawayMessage(messageData)
        return TakeawayInboxDataSource(this).storeMessage(takeawayMessage)
    }

    /**
     * The title falls back to the ticker text when it is missing or empty. The calendar holds the
     * moment of receipt, not the message's sentTime, and contentText fills two of the
     * constructor's arguments.
     */
    private fun parseTakeawayMessage(messageData: Map<String, String>): TakeawayMessage {
        val calendar = Calendar.getInstance()
        val contentText = messageData[PROPERTY_MESSAGE_CONTENT_TEXT] ?: ""
        var title = messageData[PROPERTY_MESSAGE_TITLE] ?: ""
        if (TextUtils.isEmpty(title)) {
            title = messageData[PROPERTY_MESSAGE_TICKER_TEXT] ?: ""
        }
        return TakeawayMessage(-1, calendar, false, contentText, title, contentText, null)
    }

    private fun sendNotification(extras: Map<String, String>) {
        // A missing content text is the only early exit here; an empty value still produces a
        // notification.
        if (extras[PROPERTY_MESSAGE_CONTENT_TEXT] == null) {
            TakeawayLog.log(IllegalStateException("Push notification with no content text received"))
            return
        }

        val color = ContextCompat.getColor(this, R.color.primary_color)
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val pref = getSharedPreferences("orderMessages", MODE_PRIVATE)
        // History is keyed per order as "order_" plus the id, so a message without an order id
        // uses the key "order_null".
        val prevMessage = pref.getString("order_${extras[PROPERTY_MESSAGE_ORDER_ID]}", null)
        // The newest text goes first. With "Preparing" stored and "On its way" arriving, both tmp
        // and the saved value become "On its way", a line break, then "Preparing".
        val tmp = if (prevMessage == null) extras[PROPERTY_MESSAGE_CONTENT_TEXT]
        else "${extras[PROPERTY_MESSAGE_CONTENT_TEXT]}\n$prevMessage"

        // save to pref
        pref.edit {
            putString("order_${extras[PROPERTY_MESSAGE_ORDER_ID]}", tmp)
        }

        // Creating a channel whose id already exists keeps the user's settings for it, so this can
        // run for every message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(TAKEAWAY_NOTIFICATION_CHANNEL_ID, notificationChannelName, NotificationManager.IMPORTANCE_DEFAULT).apply {
                description = notificationChannelDescription
                lightColor = color
                vibrationPattern = vibration
                enableLights(true)
                enableVibration(true)
            }
            manager.createNotificationChannel(channel)
        }

        // The summary's expanded text is the whole per-order history. Its summary line is the
        // order number, or a text from TextProvider when there is none.
        val notificationSummary = getGenericNotificationBuilder(extras)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .setSummaryText(extras[PROPERTY_MESSAGE_ORDER_NUMBER] ?: TextProvider.get("foodtracker", "popup", "your_order"))
                    .setBigContentTitle(extras[PROPERTY_MESSAGE_TITLE])
                    .bigText(tmp)
            )
            .setGroupSummary(true)
            .build()

        // The child shows only this message and is removed when tapped.
        val notificationChild = getGenericNotificationBuilder(extras)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(extras[PROPERTY_MESSAGE_CONTENT_TEXT])
                    .setBigContentTitle(extras[PROPERTY_MESSAGE_TITLE])
            )
            .setGroupSummary(false)
            .setAutoCancel(true)
            .build()

        NotificationManagerCompat.from(this).apply {
            // Child ids are random, so each message keeps its own entry. The summary id is derived
            // from the group key, so every message of one order replaces the same summary.
            val childNotificationId = (Math.random() * Int.MAX_VALUE).toInt()
            notify(childNotificationId, notificationChild)
            notify(getSummaryNotificationId(extras[PROPERTY_MESSAGE_ORDER_ID] ?: TAKEAWAY_NOTIFICATION_GROUP), notificationSummary)
        }

    }

    /**
     * Any Int is accepted as a notification id, including the negative values hashCode can return.
     */
    private fun getSummaryNotificationId(orderId: String): Int {
        return orderId.hashCode()
    }

    /**
     * Tap target used when the message has no order id: it opens the restaurant list with the food
     * tracker flag. CLEAR_TOP with SINGLE_TOP brings an existing instance forward instead of
     * stacking a new one.
     */
    private fun getContentIntent(): PendingIntent {

        val intent = Intent(this, RestaurantListActivity::class.java)
        intent.putExtra("open_foodtracker", true)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

        // The request code is the current time in seconds. FLAG_UPDATE_CURRENT reuses any earlier
        // matching PendingIntent with the same code and updates its extras.
        return PendingIntent.getActivity(this, (System.currentTimeMillis() / 1000).toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * Opens order details with arguments built by OrderDetailsActivity. It uses the same flags and
     * seconds-based request code as getContentIntent.
     */
    private fun getOrderIntent(orderId: String): PendingIntent {

        val intent = Intent(this, OrderDetailsActivityImpl::class.java)
        intent.putExtra("arguments", OrderDetailsActivity.getPushNotificationActionArguments(orderId))
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

        return PendingIntent.getActivity(this, (System.currentTimeMillis() / 1000).toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * A null order id picks the restaurant list; any other value, even an empty string, picks
     * order details.
     */
    private fun createIntent(orderId: String?): PendingIntent {
        return orderId?.let { getOrderIntent(it) } ?: getContentIntent()
    }

    /**
     * Shared by the summary and the child, so both carry the same group, channel, tap intent,
     * colour and time. GROUP_ALERT_SUMMARY lets only the summary sound or vibrate.
     */
    private fun getGenericNotificationBuilder(extras: Map<String, String>) : NotificationCompat.Builder {

        val ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val color = ContextCompat.getColor(this, R.color.primary_color)

        // The when time is tk-timestamp in seconds times 1000, so "120" gives 120000 ms; a missing
        // or non-numeric value falls back to the current time. The lights blink 500 ms on and 500
        // ms off.
        return NotificationCompat.Builder(this, TAKEAWAY_NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.ta_notificationicon)
            .setLargeIcon(getLargeIcon())
            .setContentTitle(extras[PROPERTY_MESSAGE_TITLE])
            .setContentText(extras[PROPERTY_MESSAGE_MESSAGE])
            .setGroup(extras[PROPERTY_MESSAGE_ORDER_ID] ?: TAKEAWAY_NOTIFICATION_GROUP)
            .setGroupAlertBehavior(Notification.GROUP_ALERT_SUMMARY)
            .setContentIntent(createIntent(extras[PROPERTY_MESSAGE_ORDER_ID]))
            .setColor(color)
            .setLights(color, 500, 500)
            .setWhen(if (extras[PROPERTY_MESSAGE_TIMESTAMP]?.toLongOrNull()?.let { it * 1000 } != null) extras[PROPERTY_MESSAGE_TIMESTAMP]!!.toLong() * 1000 else System.currentTimeMillis())
            .setShowWhen(true)
            .setTicker(extras[PROPERTY_MESSAGE_TICKER_TEXT])
            .setVibrate(vibration)
            .setSound(ringtoneUri)
            .setChannelId(TAKEAWAY_NOTIFICATION_CHANNEL_ID)
    }

    /**
     * Returns a square bitmap sized to the system's large-icon width, or null when the resource
     * cannot be loaded.
     */
    private fun getLargeIcon(): Bitmap? {

        val iconSize =
            resources.getDimension(android.R.dimen.notification_large_icon_width).toInt()

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val image = ContextCompat.getDrawable(this, R.drawable.ic_ta_ordering_push)
            if (image != null) {
                val drawable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    image
                } else {
                    DrawableCompat.wrap(image).mutate()
                }

                // Drawing into a blank square bitmap also works for vector drawables, which
                // BitmapFactory cannot decode.
                val bitmap = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, iconSize, iconSize)
                drawable.draw(canvas)
                Bitmap.createScaledBitmap(bitmap, iconSize, iconSize, false)
            } else {
                null
            }
        } else {
            val bitmap = BitmapFactory.decodeResource(this.resources, R.drawable.ta_logo)
            if (bitmap != null) {
                Bitmap.createScaledBitmap(bitmap, iconSize, iconSize, false)
            } else {
                null
            }
        }
    }

    companion object {
        /**
         * Group key for messages without an order id, and the string whose hash becomes their
         * summary id.
         */
        private const val TAKEAWAY_NOTIFICATION_GROUP = "TAKEAWAY_NOTIFICATIONS"
    }
}
