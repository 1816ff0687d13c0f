package app.input

/** Editing state that commands change; -1 in both composition ends means no composition. */
class EditingBuffer {
    var compositionStart = -1
    var compositionEnd = -1
}
