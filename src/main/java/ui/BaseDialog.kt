package ui

import android.app.Dialog
import android.content.Context

/** Plain dialog window with the given theme, for the app's dialog fragments. */
open class BaseDialog(context: Context, theme: Int) : Dialog(context, theme)
