/*
 * Keeps the saved FCM token and a list of in-app listeners that are told about token registration
 * and food tracker messages. FirebaseCloudMessagingService calls registerFCM with each new token
 * and parseFCMNotification with each processed message. Both of these notify every subscribed
 * listener in subscription order. Push counts as enabled exactly when a non-empty token is stored.
 */
package com.telvinor.android.notification

import android.os.Bundle

import com.adjust.sdk.Adjust
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.sharedprefs.Prefs

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class NotificationHelper {

    /**
     * Holds each listener once: subscribeListener skips duplicates, and unsubscribing a listener
     * that is not in the list does nothing.
     */
    private val listenerList = ArrayList<NotificationListener>()

    /**
     * The token is saved before listeners are notified, so a listener reading getFirebaseToken in
     * postRegistration sees the new value.
     */
    fun registerFCM(firebaseToken: String) {
        Prefs.UserInfo.fcmToken.save(firebaseToken)
        postRegisterGCM(firebaseToken)
        TakeawayLog.log("Register and save the new FCM token")
    }

    private fun postRegisterGCM(fcmToken: String) {
        Adjust.setPushToken(fcmToken)
        listenerList.forEach { it.postRegistration() }
    }

    fun parseFCMNotification(bundle: Bundle?) {
        // Nothing happens without a stored token or a bundle. Missing longs read as 0, and a blank
        // message stops any prefs write or listener call.
        if (pushNotificationsEnabled() && bundle != null) {
            val messageId = bundle.getLong(PROPERTY_MESSAGE_ID)
            val messageDate = bundle.getLong(PROPERTY_MESSAGE_DATE)
            val message = bundle.getString(PROPERTY_MESSAGE_TEXT)
            val orderId = bundle.getString(PROPERTY_MESSAGE_ORDER_ID) ?: ""

            if (!message.isNullOrBlank()) {
                Prefs.FoodTracker.message.save(message)
                Prefs.FoodTracker.messageId.save(messageId)
                Prefs.FoodTracker.messageOrderId.save(orderId)
                // Because the prefs are written here as well, they end up set whoever calls this
                // method, not only the service.
                Prefs.FoodTracker.messageTime.save(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(messageDate))

                listenerList.forEach { it.postParseNotification(messageId, message, orderId) }
            }
        }
    }

    /**
     * An empty stored token counts as disabled; any other value counts as enabled.
     */
    fun pushNotificationsEnabled(): Boolean {
        if (getFirebaseToken().isNotEmpty()) {
            return true
        }
        return false
    }

    fun getFirebaseToken(): String {
        val savedValue = Prefs.UserInfo.fcmToken.get()
        return savedValue
    }

    fun subscribeListener(listener: NotificationListener) {
        if (!listenerList.contains(listener)) listenerList.add(listener)
    }

    fun unsubscribeListener(listener: NotificationListener) {
        listenerList.remove(listener)
    }

    interface NotificationListener {
        fun postParseNotification(messageId: Long, message: String, orderId: String)
        fun postRegistration()
    }

    companion object {
        const val TAKEAWAY_NOTIFICATION_CHANNEL_ID = "TAKEAWAY_NOTIFICATIONS_CHANNEL"
        const val LEANPLUM_NOTIFICATION_CHANNEL_ID = "LEANPLUM_NOTIFICATIONS_CHANNEL"
        const val PROPERTY_MESSAGE_CONTENT_TEXT = "contentText"
        const val PROPERTY_MESSAGE_ID = "messageId"
        const val PROPERTY_MESSAGE_ORDER_ID = "orderid"
        const val PROPERTY_MESSAGE_ORDER_NUMBER = "order"
        const val PROPERTY_MESSAGE_DATE = "foodtrackerTime"
        const val PROPERTY_MESSAGE_TEXT = "foodtrackerMessage"
        const val PROPERTY_MESSAGE_MESSAGE = "message"
        const val PROPERTY_MESSAGE_TITLE = "title"
        const val PROPERTY_MESSAGE_TIMESTAMP = "tk-timestamp"
        const val PROPERTY_MESSAGE_TICKER_TEXT = "tickerText"
    }
}
