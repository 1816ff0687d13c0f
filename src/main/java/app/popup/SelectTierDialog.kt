/*
 * Shows a full-screen dialog offering tier choices, reports its launch to analytics, and may
 * insert an extra block driven by remote config. The hosting context becomes the listener when it
 * implements SelectTierListener. The next button calls that listener before dismissing.
 */
package app.popup

import analytics.AnalyticsProvider
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import databinding.PopupSelectTierBinding
import ext.launchOnLifecycle
import org.koin.androidx.viewmodel.ext.android.viewModel
import snapedit.app.remove.R
import ui.BaseDialog
import ui.BaseDialogFragment

class SelectTierDialog : BaseDialogFragment() {
    /**
     * Inflated lazily on first use, so onCreateView and onViewCreated work on the same view tree.
     */
    private val binding by lazy { PopupSelectTierBinding.inflate(layoutInflater) }
    private val viewModel: SelectTierViewModel by viewModel()
    val service
        get() = arguments?.getString("BUNDLE_SERVICE").orEmpty()

    var listener: SelectTierListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set only when the host implements the interface; otherwise the next button just
        // dismisses.
        if (context is SelectTierListener) {
            listener = context
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BaseDialog(requireContext(), R.style.FullScreenDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener { dismiss() }
        binding.nextButton.setOnClickListener {
            listener?.onClickNext()
            dismiss()
        }
        binding.contentView.setOnClickListener { dismiss() }
        val params = Bundle()
        // Session and image ids are sent as empty strings, so only service_mode carries data.
        params.putString("session_id", "")
        params.putString("image_id", "")
        params.putAll(bundleOf("service_mode" to service))
        AnalyticsProvider.get().analytics.logEvent("POPUP_SELECT_TIER_LAUNCH", params)
        launchOnLifecycle(this) {
            // Runs for each config emission, with a fresh random draw each time.
            viewModel.remoteConfig.collect {
                // (1..4).random() % 3 is 0 only when the draw is 3, so without randomSelectAd the
                // block appears about one time in four.
                val randomSelection = it.randomSelectAd || (1..4).random() % 3 == 0
                if (it.removeAdsButton && randomSelection) {
                    // Puts a new block into R.id.block on each emission that qualifies.
                    replaceFragment(
                        fragment = SelectTierBlock(),
                        containerId = R.id.block,
                        backStackEnabled = false
                    )
                }
            }
        }
    }
}
