package app.premium.billing

import android.app.Activity
import android.content.DialogInterface

/** A dialog button that closes the dialog and, for type 0, the screen. */
class DismissAction(private val activity: Activity, private val type: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        if (type == 0) activity.finish()
    }
}
