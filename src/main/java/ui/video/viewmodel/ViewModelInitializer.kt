package ui.video.viewmodel

import services.EnhancerService
import snapedit.app.remove.screen.video.enhance.VideoEnhancerActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class ViewModelInitializer(val activity: VideoEnhancerActivity, val clIndex: Int) :
    Function0<Any> {

    override fun invoke(): Any {
        // A clIndex of 0 resolves an EnhancerService. Any other index resolves a
        // VideoEnhancerViewModel from the activity's store and default creation extras, using the
        // same activity.getKoinScope() result.
        return when (clIndex) {
            0 -> activity.getKoinScope().get<EnhancerService>(EnhancerService::class, null, null)
            else -> {
                val viewModelStore = activity.viewModelStore
                val creationExtras = activity.defaultViewModelCreationExtras
                val scope = activity.getKoinScope()
                resolveViewModel(
                    VideoEnhancerViewModel::class, viewModelStore, null, creationExtras, null,
                    scope, null
                )
            }
        }
    }
}
