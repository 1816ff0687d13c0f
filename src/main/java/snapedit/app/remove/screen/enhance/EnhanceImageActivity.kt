/*
 * Wires the enhance screen to the Koin EnhanceViewModel. The intent's path becomes the view
 * model's input, and each mode button runs an enhance of its own index. While the screen is
 * started, it copies the view model's loading text, image path and error events into its views.
 * The select-tier popup is shown only on a fresh start, and an error's retry reruns the mode that
 * the event names.
 */
package snapedit.app.remove.screen.enhance

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.enhance.EnhanceImageTask
import app.enhance.EnhanceViewModel
import app.model.ApiType
import app.popup.SelectTierDialog
import app.popup.SelectTierListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import snapedit.app.remove.R
import state.Loading

/** Enhances the picture at [EXTRA_IMAGE_PATH] once the select-tier popup says Next, then in the mode tapped. */
class EnhanceImageActivity : FragmentActivity(), SelectTierListener {
    val viewModel: EnhanceViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enhance_image)
        viewModel.imagePath = intent.getStringExtra(EXTRA_IMAGE_PATH)
        val loadingText = findViewById<TextView>(R.id.loading_text)
        val enhancedImage = findViewById<ImageView>(R.id.enhanced_image)
        val errorText = findViewById<TextView>(R.id.error_text)
        val retryButton = findViewById<View>(R.id.retry_button)
        val modeButtons = findViewById<ViewGroup>(R.id.mode_buttons)
        // Buttons are matched to modes by position, so child i of mode_buttons runs mode i; the
        // layout needs at least as many children as modelTypes has entries.
        viewModel.modelTypes.indices.forEach { index ->
            modeButtons.getChildAt(index).setOnClickListener {
                viewModel.selectedTab = index
                viewModel.enhance(index, false)
            }
        }
        lifecycleScope.launch {
            // The collectors are cancelled when the screen stops and start again on each start, so
            // no view is updated while the screen is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Any state that is not Loading, such as Idle, clears the text.
                    viewModel.loadingState.collect { loadingText.text = if (it is Loading) getString(it.resId) else "" }
                }
                launch {
                    // A null path gives a null bitmap, which clears the image.
                    viewModel.enhancedImage.collect { path ->
                        enhancedImage.setImageBitmap(path?.let { BitmapFactory.decodeFile(it) })
                    }
                }
                // This loop runs in the repeating coroutine itself, so it reads events until the
                // stop cancels it. Each event re-arms retry with the index of the mode that
                // failed.
                for (event in viewModel.errorChannel) {
                    errorText.text = event.message
                    errorText.visibility = View.VISIBLE
                    retryButton.visibility = View.VISIBLE
                    retryButton.setOnClickListener {
                        errorText.visibility = View.GONE
                        retryButton.visibility = View.GONE
                        viewModel.enhance(event.retry.index, true)
                    }
                }
            }
        }
        // After recreation the fragment manager restores the popup itself, so showing it again
        // would stack a second one.
        if (savedInstanceState == null) {
            SelectTierDialog().apply { arguments = bundleOf("BUNDLE_SERVICE" to "enhance") }
                .show(supportFragmentManager, SELECT_TIER)
        }
    }

    override fun onClickNext() {
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        lifecycleScope.launch(block = EnhanceImageTask(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Starts the enhance of the default mode for the API service; the other values are unused. */
    fun handleApiType(apiType: ApiType, extra: Any?, moreExtra: Any?) {
        when (apiType) {
            ApiType.API -> viewModel.enhance(DEFAULT_MODE, false)
        }
    }

    companion object {
        const val EXTRA_IMAGE_PATH = "image_path"
        private const val SELECT_TIER = "select_tier"
        private const val DEFAULT_MODE = 0
    }
}
