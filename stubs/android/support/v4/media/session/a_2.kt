// Stand-in for an obfuscated analytics event of the limited-deal screen (see com.bumptech.glide.f_2).
package android.support.v4.media.session

import androidx.core.os.bundleOf
import com.bumptech.glide.f_2

object a_2 {
    fun V(productId: String) = f_2.Event("LIMITED_DEAL_SCREEN_CLICK_PURCHASE", bundleOf("product_id" to productId))
}
