package snapedit.app.remove.screen.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import app.popup.RatePopupDialog
import common.AppPrefs
import prefs.PrefUtils
import snapedit.app.remove.R
import snapedit.app.remove.screen.enhance.EnhanceImageActivity
import snapedit.app.remove.screen.video.enhance.VideoEnhancerActivity
import java.io.File

/** The launcher: asks for a rating until one is given, and leads to the enhance screens. */
class HomeComposeActivity : FragmentActivity() {
    private val pickPicture = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) openEnhance(uri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        findViewById<View>(R.id.pick_picture_button).setOnClickListener { pickPicture.launch("image/*") }
        findViewById<View>(R.id.video_enhancer_button).setOnClickListener {
            startActivity(Intent(this, VideoEnhancerActivity::class.java))
        }
        // A popup restored after a configuration change gets its close callback back.
        val shown = supportFragmentManager.findFragmentByTag(RATE_POPUP) as RatePopupDialog?
        if (shown != null) shown.onClose = { shown.dismiss() }
        else if (savedInstanceState == null && !PrefUtils.getBoolean(AppPrefs.get(), "submitted_rating", false)) {
            val dialog = RatePopupDialog()
            dialog.onClose = { dialog.dismiss() }
            dialog.show(supportFragmentManager, RATE_POPUP)
        }
    }

    /** Copies the picked picture into app storage and opens the enhance screen on the copy. */
    private fun openEnhance(uri: Uri) {
        val file = File(filesDir, "picked_${System.currentTimeMillis()}")
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return
        startActivity(Intent(this, EnhanceImageActivity::class.java).putExtra(EnhanceImageActivity.EXTRA_IMAGE_PATH, file.path))
    }

    companion object {
        private const val RATE_POPUP = "rate_popup"

        /** Home state that the rate popup looks at when a rating is submitted. */
        var state: Any? = null
    }
}
