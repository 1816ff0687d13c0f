package ui.video.viewmodel

import com.bumptech.glide.d_2
import services.EnhancerService
import snapedit.app.remove.screen.video.enhance.VideoEnhancerActivity
import org.koin.androidx.viewmodel.resolveViewModel

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class ViewModelInitializer(val activity: VideoEnhancerActivity, val clIndex: Int) :
    Function0<Any> {

    override fun invoke(): Any {
        // A clIndex of 0 resolves an EnhancerService. Any other index resolves a
        // VideoEnhancerViewModel from the activity's store and default creation extras, using the
        // same d_2.n(activity) result.
        return when (clIndex) {
            0 -> d_2.n(activity).get<EnhancerService>(EnhancerService::class, null, null)
            else -> {
                val viewModelStore = activity.viewModelStore
                val creationExtras = activity.defaultViewModelCreationExtras
                val scope = d_2.n(activity)
                resolveViewModel(
                    VideoEnhancerViewModel::class, viewModelStore, null, creationExtras, null,
                    scope, null
                )
            }
        }
    }
}
