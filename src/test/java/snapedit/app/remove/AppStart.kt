package snapedit.app.remove

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import java.io.File
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import snapedit.app.remove.screen.home.HomeComposeActivity
import snapedit.app.remove.screen.premium.PremiumPlanActivity
import snapedit.app.remove.screen.video.enhance.VideoEnhancerActivity
import standin.EnhanceApiServer
import standin.NtpServer

/**
 * The app's start on this machine: a screen under Robolectric (the host here), with the stand-in
 * enhance and NTP servers from stubs/ running, printing what it shows. Not a test of its own
 * (surefire runs it only when named): `mvn -B -q test -Dtest=AppStart`, with
 * - `-Dscreen=premium` or `video` to open that screen instead of the launcher;
 * - `-Dpicture=FILE` to pick that picture on the launcher, which opens the enhance screen on it;
 * - `-Dtap=TEXT,TEXT` to tap the controls showing those texts in turn, printing after each; a tap
 *   that opens a screen of the app goes on there.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val server = EnhanceApiServer(app.getString(R.string.jwt_key)).apply { start() }
        val ntp = NtpServer().apply { start() }
        try {
            val screen = when (System.getProperty("screen")) {
                "premium" -> PremiumPlanActivity::class.java
                "video" -> VideoEnhancerActivity::class.java
                else -> HomeComposeActivity::class.java
            }
            var activity: Activity = Robolectric.buildActivity(screen).setup().get()
            show(activity)
            System.getProperty("picture")?.let { picture ->
                println("> pick $picture")
                activity.findViewById<View>(R.id.pick_picture_button).performClick()
                val pick = shadowOf(activity).nextStartedActivityForResult
                shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(picture))))
                val opened = shadowOf(activity).nextStartedActivity
                shadowOf(activity).clearNextStartedActivities()
                activity = open(opened)
                show(activity)
            }
            System.getProperty("tap")?.split(",")?.forEach { text ->
                println("> tap $text")
                windows(activity).firstNotNullOfOrNull { find(it, text) }?.performClick() ?: println("(nothing shows $text)")
                settle(activity, app.getString(R.string.enhancing))
                val started = generateSequence { shadowOf(activity).nextStartedActivity }.onEach { println("(starts $it)") }.toList()
                started.firstOrNull { it.component != null }?.let { activity = open(it) }
                show(activity)
            }
        } finally {
            server.shutdown()
            ntp.stop()
        }
    }

    /** Builds and shows the app's screen that [intent] names. */
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    /** Runs the main looper until the work a tap started is done: no [busy] text shows. */
    private fun settle(activity: Activity, busy: String) {
        val end = System.currentTimeMillis() + 60_000
        do {
            Thread.sleep(200)
            ShadowLooper.idleMainLooper()
        } while (windows(activity).any { find(it, busy) != null } && System.currentTimeMillis() < end)
    }

    private fun windows(activity: Activity) = ShadowDialog.getShownDialogs()
        .filter { it.isShowing && owner(it.context) == activity }.mapNotNull { it.window?.decorView } + activity.window.decorView

    private fun owner(context: Context): Context =
        if (context is ContextWrapper && context !is Activity) owner(context.baseContext) else context

    private fun find(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Prints the screen's texts and pictures, then those of its open dialogs. */
    private fun show(activity: Activity) {
        ShadowLooper.idleMainLooper()
        println("== ${activity.javaClass.simpleName}")
        windows(activity).reversed().forEachIndexed { i, window -> print(window, if (i == 0) "" else "  [popup] ") }
    }

    private fun print(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        when (view) {
            is TextView -> if (view.text.isNotEmpty()) println("$indent${view.javaClass.simpleName}: ${view.text}")
            is ImageView -> view.drawable?.takeIf { it.intrinsicWidth > 0 }
                ?.let { println("${indent}ImageView: picture ${it.intrinsicWidth}x${it.intrinsicHeight}") }
            is ViewGroup -> (0 until view.childCount).forEach { print(view.getChildAt(it), indent) }
        }
    }
}
