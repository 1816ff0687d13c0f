package core

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface

object AppState {
    /** Shows [title] and [message] with one OK button that runs [action]. */
    fun showMessageDialog(activity: Activity, title: String, message: String, action: DialogInterface.OnClickListener) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, action)
            .show()
    }
}
