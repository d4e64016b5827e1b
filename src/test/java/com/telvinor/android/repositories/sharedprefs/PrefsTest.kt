/*
 * Saves one value of each kind through Prefs, builds a new Prefs over the same context and checks
 * that the values are read back from the shared-preference files. It also checks the defaults
 * given for keys never saved or removed.
 */
package com.telvinor.android.repositories.sharedprefs

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Values stored through Prefs, of each kind, read back by a new Prefs from the same files, with
 * the defaults of the values never stored.
 */
@RunWith(RobolectricTestRunner::class)
class PrefsTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun storedValuesAreReadBackByANewPrefs() {
        Prefs(context)
        Prefs.App.language.save("de")
        Prefs.App.faqHintShown.save(true)
        Prefs.App.orderMode.save(3)
        Prefs.FoodTracker.messageId.save(99L)
        Prefs.App.setOrderFlowTimeoutTimestamp()
        Prefs.Payment.setRecurringPayment(18, true)
        Prefs.Backup.setClientId("1", "client-nl")
        Prefs.UserInfo.token.save("secret")
        // Saving null removes the token. The checks below expect no stored value and the
        // empty-string default.
        Prefs.UserInfo.token.save(null)

        // A second Prefs over the same context, so the values below come from the files and not
        // from the first instance.
        Prefs(context)
        assertEquals("de", Prefs.App.language.get())
        assertTrue(Prefs.App.faqHintShown.get())
        assertEquals(3, Prefs.App.orderMode.get())
        assertEquals(99L, Prefs.FoodTracker.messageId.get())
        assertNotNull(Prefs.App.getOrderFlowTimeoutTimestamp())
        assertTrue(Prefs.Payment.getRecurringPayment(18))
        // A method never marked gives false, so the recurring flag is kept per payment method id.
        assertFalse(Prefs.Payment.getRecurringPayment(6))
        assertEquals("client-nl", Prefs.Backup.getClientId("1", ""))
        // Client ids are kept per key, and a key never set gives the default the caller passes in.
        assertEquals("new", Prefs.Backup.getClientId("2", "new"))
        // This reads the app_prefs file directly under the key language, without going through
        // Prefs, to show where App values end up.
        assertEquals("de", context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getString("language", null))

        // Never stored, or removed: the default, and no value.
        assertFalse(Prefs.UserInfo.token.exists())
        assertEquals("", Prefs.UserInfo.token.get())
        // With nothing saved, lastPaymentMethod gives its default of -1.
        assertEquals(-1, Prefs.Payment.lastPaymentMethod.get())
        assertNull(Prefs.FoodTracker.messageTime.getOrNull())
        // The reset removes the timestamp set earlier, so the getter goes back to null.
        Prefs.App.resetOrderFlowTimeoutTimestamp()
        assertNull(Prefs.App.getOrderFlowTimeoutTimestamp())
    }
}
