/*
 * A ViewModel with no members of its own that keeps the EnhancerService it is built with.
 */
package ui.video.viewmodel

import androidx.lifecycle.ViewModel
import services.EnhancerService

class VideoEnhancerViewModel(private val enhancerService: EnhancerService) : ViewModel()
