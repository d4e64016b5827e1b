package com.telvinor.android.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.telvinor.android.activity.Splash
import com.telvinor.android.testing.drawFrames
import com.telvinor.android.testing.nextStartedActivity
import com.telvinor.android.testing.startServer
import com.telvinor.android.testing.waitUntil
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The program's start on this host (README): the stand-in server, then the app under Robolectric from
 * its launcher activity, following each screen it starts. Each screen's picture goes to target/screens
 * and the texts it shows are printed. With -Dstart.server=unreachable the app's settings point at a
 * closed port instead. Not a test: it runs only when asked for by name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    private val screens = File("target/screens").apply { mkdirs() }

    @Test
    fun start() {
        val server = startServer()
        if (System.getProperty("start.server") == "unreachable") server.close()
        var intent: Intent? = Intent(RuntimeEnvironment.getApplication(), Splash::class.java)
            .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        var count = 0
        while (intent != null && count < MAX_SCREENS) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            waitUntil(SETTLE_MILLIS) { false }
            count++
            show("%02d-%s".format(count, type.simpleName), activity.window.decorView)
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
                show("%02d-%s-dialog".format(count, type.simpleName), it.window!!.decorView)
            }
            intent = nextStartedActivity()
        }
        server.close()
    }

    private fun show(name: String, root: View) {
        if (root.width > 0 && root.height > 0) {
            root.drawFrames() // what moves as the screen draws (a toolbar's colour fade) settles first
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(screens, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("== $name")
        texts(root).forEach { println("   $it") }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private companion object {
        const val MAX_SCREENS = 4
        const val SETTLE_MILLIS = 3_000L
    }
}
