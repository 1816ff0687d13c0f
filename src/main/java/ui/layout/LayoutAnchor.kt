package ui.layout

/** A named point that layout parts attach to, such as "parent". */
class LayoutAnchor(val name: String)
