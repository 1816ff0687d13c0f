package snapedit.app.remove.screen.video.enhance

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import services.EnhancerService
import snapedit.app.remove.R
import ui.video.viewmodel.VideoEnhancerViewModel
import ui.video.viewmodel.ViewModelInitializer

/** The video enhancer screen; its view model and service come from Koin. */
class VideoEnhancerActivity : FragmentActivity() {
    val enhancerService by lazy { ViewModelInitializer(this, 0).invoke() as EnhancerService }
    val viewModel by lazy { ViewModelInitializer(this, 1).invoke() as VideoEnhancerViewModel }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { setText(R.string.video_enhancer) })
        // The screen takes its view model and service from Koin as it opens.
        viewModel
        enhancerService
    }
}
