/*
 * Checks the side panel's help and feedback entries. Each tap must start a chooser that wraps a
 * SENDTO mail intent, which mail unwraps and checks. The help mail's mailto data is parsed as a
 * mail app would read it, and the feedback mail's text must name the device model and Android
 * release.
 */
package com.telvinor.android.activity.sidebar

import android.content.Intent
import android.net.MailTo
import android.os.Build
import android.view.View
import com.telvinor.android.R
import com.telvinor.android.testing.nextStartedActivity
import com.telvinor.android.testing.openRestaurantListController
import com.telvinor.android.testing.startServer
import com.telvinor.android.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HelpFeedbackTest {

    private fun mail(chooser: Intent?): Intent {
        assertEquals(Intent.ACTION_CHOOSER, chooser?.action)
        // Fails unless the chooser carries an inner intent, and that inner intent must be SENDTO.
        return chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.also { assertEquals(Intent.ACTION_SENDTO, it.action) }
    }

    @Test
    fun `help without a support chat mails the country's support address`() {
        startServer().use {
            openRestaurantListController().get().sidebar.requireView().findViewById<View>(R.id.sidebarHelp).tap()
            // As a mail app reads the address: the whole subject with its case number, and the body
            val mail = MailTo.parse(mail(nextStartedActivity()).dataString!!)
            assertEquals("support@telvinor.test", mail.to)
            // The subject is passed as the failure message so the actual subject is shown if the
            // pattern fails. The case number must be eight lowercase letters or digits.
            assertTrue(mail.subject, Regex("Customer service - \\[Case #[0-9a-z]{8}]").matches(mail.subject))
            assertEquals("Question about my order", mail.body.trim())
        }
    }

    @Test
    fun `feedback composes a mail with the device details`() {
        startServer().use {
            openRestaurantListController().get().sidebar.requireView().findViewById<View>(R.id.sidebarFeedback).tap()
            val mail = mail(nextStartedActivity())
            assertTrue(mail.data.toString().startsWith("mailto:"))
            // Robolectric supplies its own Build values, so the expected text is built from them
            // rather than written out.
            assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("${Build.MODEL} on Android ${Build.VERSION.RELEASE}"))
        }
    }
}
