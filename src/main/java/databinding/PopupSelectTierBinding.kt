/*
 * Gives typed access to the views of the popup_select_tier layout. inflate builds the layout with
 * no parent, looks up the close, next, content and block views by id, and hands them with the root
 * to the private constructor.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import snapedit.app.remove.R

/** View binding of layout popup_select_tier. */
class PopupSelectTierBinding private constructor(
    val root: View,
    val closeButton: Button,
    val nextButton: Button,
    val contentView: View,
    val block: FrameLayout
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): PopupSelectTierBinding {
            // With a null parent and attachToRoot false, this returns the layout's own root view,
            // still unattached.
            val root = inflater.inflate(R.layout.popup_select_tier, null, false)
            return PopupSelectTierBinding(
                root, root.findViewById(R.id.close_button), root.findViewById(R.id.next_button),
                root.findViewById(R.id.content_view), root.findViewById(R.id.block)
            )
        }
    }
}
