package state

/** What the enhance screen shows while it works. */
sealed interface LoadingState

/** Nothing is running. */
object Idle : LoadingState

/** Work is running; the screen shows the string [resId]. */
data class Loading(val resId: Int) : LoadingState
