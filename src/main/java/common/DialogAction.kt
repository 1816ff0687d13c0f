package common

import android.content.DialogInterface

/** A dialog button that closes the dialog. */
class DialogAction(val type: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}
