/*
 * An editor command that ends the current text composition by clearing the composition range of
 * the buffer it is applied to.
 */
package app.input

class FinishComposingTextCommand : EditorCommand {

    override fun apply(buffer: EditingBuffer) {
        // -1 marks that there is no composition range
        buffer.compositionStart = -1
        buffer.compositionEnd = -1
    }

    /**
     * The command has no state, so every instance equals every other, and the class-based hashCode
     * keeps equal instances consistent.
     */
    override fun equals(other: Any?): Boolean = other is FinishComposingTextCommand

    override fun hashCode(): Int = FinishComposingTextCommand::class.hashCode()

    override fun toString(): String = "FinishComposingTextCommand()"
}
