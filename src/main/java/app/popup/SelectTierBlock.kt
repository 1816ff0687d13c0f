/*
 * Shows one button whose click opens the premium plan screen; the view is built in code, not
 * inflated.
 */
package app.popup

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import snapedit.app.remove.R
import snapedit.app.remove.screen.premium.PremiumPlanActivity

/** The select-tier popup's way to the premium screen. */
class SelectTierBlock : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Button(inflater.context).apply {
            setText(R.string.select_tier_remove_ads)
            // requireContext throws if the fragment is detached when the click arrives.
            setOnClickListener { startActivity(Intent(requireContext(), PremiumPlanActivity::class.java)) }
        }
}
