package app.input

/** One edit applied to an [EditingBuffer]. */
interface EditorCommand {
    fun apply(buffer: EditingBuffer)
}
