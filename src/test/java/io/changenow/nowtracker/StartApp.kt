package io.changenow.nowtracker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.nio.file.Paths
import java.util.concurrent.TimeUnit

/**
 * The start command (`mvn -q test -Dtest=StartApp`): the host's part of starting the app. The
 * stand-in server gets the example data, the launcher activity the manifest declares starts, and
 * each screen shown (splash, then the main screen) is drawn to target/screens/<n>-<screen>.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp : AppTest() {

    private var shown = 0

    private fun draw(screen: Activity) {
        val root = screen.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/${++shown}-${screen.javaClass.simpleName}.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("${screen.javaClass.simpleName}: $file")
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    @Test
    fun start() {
        server.reset()
        server.load(Paths.get(System.getProperty("start.data", "stubs/server/example-data.json")))
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = open(launcher)
        draw(splash)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val main = open(shadowOf(splash).nextStartedActivity)
        repeat(10) { idle() }
        draw(main)
    }
}
