/*
 * Builds the rating popup from its layout and keeps the chosen star count in step with five star
 * labels. Each button and star gets a RatePopupClickListener with its own code: 0 close, 1 later,
 * 2 submit, and 3 to 7 for the stars.
 */
package app.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import snapedit.app.remove.R

/** Asks for a rating of one to five stars; the buttons act through RatePopupClickListener. */
class RatePopupDialog : DialogFragment() {
    var rating = 0
        private set
    var onClose: (() -> Unit)? = null
    var extra: Any? = null
    private var stars = emptyList<TextView>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.popup_rate, container, false)
        view.findViewById<View>(R.id.close_button).setOnClickListener(RatePopupClickListener(this, 0))
        view.findViewById<View>(R.id.later_button).setOnClickListener(RatePopupClickListener(this, 1))
        view.findViewById<View>(R.id.submit_button).setOnClickListener(RatePopupClickListener(this, 2))
        // Star i (counting from 0) gets code i + 3, so the third star sends 5.
        stars = listOf(R.id.star_1, R.id.star_2, R.id.star_3, R.id.star_4, R.id.star_5).mapIndexed { i, id ->
            view.findViewById<TextView>(id).apply { setOnClickListener(RatePopupClickListener(this@RatePopupDialog, i + 3)) }
        }
        // Redraws the stars for a rating that was set before the view existed, when stars was
        // still empty.
        setRating(rating)
        return view
    }

    /** Sets the rating and fills that many stars. */
    fun setRating(n: Int) {
        rating = n
        stars.forEachIndexed { i, star -> star.text = if (i < n) "★" else "☆" }
    }
}
