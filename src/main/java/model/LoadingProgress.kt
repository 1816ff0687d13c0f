package model

/** How far a loading task has come, in percent. */
data class LoadingProgress(val progress: Int)
