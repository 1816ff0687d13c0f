package ui

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/** DialogFragment that can put child fragments into its own views. */
open class BaseDialogFragment : DialogFragment() {

    fun replaceFragment(fragment: Fragment, containerId: Int, backStackEnabled: Boolean) {
        val transaction = childFragmentManager.beginTransaction().replace(containerId, fragment)
        if (backStackEnabled) transaction.addToBackStack(null)
        transaction.commit()
    }
}
