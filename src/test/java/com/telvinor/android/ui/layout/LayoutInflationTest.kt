package com.telvinor.android.ui.layout

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.telvinor.android.R
import com.telvinor.android.common.TextProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * Every layout of the app (the R.layout entries that come from the app's own res/layout rather
 * than from a library) inflates under the app theme, in an activity that can host the fragments
 * some layouts name.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutInflationTest {

    /** Layouts whose fragments need their own screen as host; the screens' tests inflate them. */
    private val hostedByTheirScreen = setOf("checkout_host_layout", "takeaway_activity")

    @Test
    fun everyLayoutInflates() {
        TextProvider.setContext(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val appLayouts = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.toSet()

        val failures = R.layout::class.java.fields
            .filter { it.name in appLayouts && it.name !in hostedByTheirScreen }
            .mapNotNull { field ->
                try {
                    activity.layoutInflater.inflate(field.getInt(null), FrameLayout(activity), true)
                    null
                } catch (e: Exception) {
                    var cause: Throwable = e
                    while (cause.cause != null && cause.cause !== cause) cause = cause.cause!!
                    "${field.name}: $cause"
                }
            }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
