/*
 * Handles every clickable part of the rating popup with one listener class, where the
 * constructor's type code picks the action. Codes 3 to 7 set a star rating on the dialog, codes 0
 * and 1 close it, and code 2 submits whatever rating is current.
 */
package app.popup

import analytics.AnalyticsProvider
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import common.AppPrefs
import prefs.PrefUtils
import snapedit.app.remove.R
import snapedit.app.remove.screen.home.HomeComposeActivity
import util.sendEmail

class RatePopupClickListener(val dialog: RatePopupDialog, val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                AnalyticsProvider.get().analytics.logEvent("POPUP_RATE_APP_CLICK_CLOSE", Bundle())
                dialog.dismiss()
            }
            // Logs the same close event as code 0 but leaves dismissing to the onClose callback;
            // if that callback is null, nothing else happens.
            1 -> {
                AnalyticsProvider.get().analytics.logEvent("POPUP_RATE_APP_CLICK_CLOSE", Bundle())
                dialog.onClose?.invoke()
            }
            2 -> {
                // Only a full five-star rating goes to the store listing. Zero or less means no
                // star was picked, and ratings 1 to 4 go to email feedback.
                if (dialog.rating == 5) {
                    AnalyticsProvider.get().analytics.logEvent("POPUP_RATE_APP_CLICK_LIKE", Bundle())
                    // Tries the market: URI first; if no app can handle it, the catch opens the
                    // web address of the same listing.
                    try {
                        dialog.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.photoeditor")))
                    } catch (ignore: ActivityNotFoundException) {
                        dialog.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.photoeditor")))
                    }

                    // The submitted flag is stored on both the like and dislike paths, but not
                    // when no rating was picked.
                    PrefUtils.putBoolean(AppPrefs.instance, "submitted_rating", true)
                    dialog.extra?.let { HomeComposeActivity.state }
                    dialog.dismiss()
                } else if (dialog.rating <= 0) Toast.makeText(dialog.requireActivity(), R.string.text_alert_submit_rating, Toast.LENGTH_LONG).show()
                else {
                    AnalyticsProvider.get().analytics.logEvent("POPUP_RATE_APP_CLICK_DISLIKE", Bundle())
                    dialog.extra?.let { HomeComposeActivity.state }
                    PrefUtils.putBoolean(AppPrefs.instance, "submitted_rating", true)
                    // Opens an email whose prefilled message is built from a string resource and a
                    // version text.
                    dialog.requireContext().sendEmail(dialog.getString(R.string.product_message_mail, "7.5.6"))
                    dialog.dismiss()
                }
            }
            // Example: type 5 sets rating 3. Any code above 7 also sets rating 5.
            3 -> dialog.setRating(1)
            4 -> dialog.setRating(2)
            5 -> dialog.setRating(3)
            6 -> dialog.setRating(4)
            7 -> dialog.setRating(5)
            else -> dialog.setRating(5)
        }
    }
}
