package status

/** Steps of one enhance, sent on EnhanceViewModel.statusChannel. */
enum class EnhanceStatus {
    STARTED,
    FIRST_RESULT,
    FINISHED
}
