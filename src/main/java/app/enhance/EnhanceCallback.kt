package app.enhance

/** Told by EnhanceRequestTask when its request starts. */
class EnhanceCallback(private val viewModel: EnhanceViewModel) {
    fun onStart() {
        viewModel.isEnhancing.value = true
    }
}
