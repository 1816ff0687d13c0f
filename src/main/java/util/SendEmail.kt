package util

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the email app with a new message carrying [body]. */
fun Context.sendEmail(body: String) {
    startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_TEXT, body))
}
