/*
 * Sets up a chain inside a LayoutScope: one anchor named "parent", a start pair and an end pair of
 * size and alignment specs built against the same scope, and twelve LayoutWeight objects created
 * during construction.
 */
package ui.layout

import anchors.AlignSpec
import anchors.SizeSpec
import container.LayoutScope

class LayoutChain(val owner: Any, val scope: LayoutScope) {

    val anchor = LayoutAnchor("parent")

    val sizeStart = SizeSpec(-2, scope)
    val alignStart = AlignSpec(0, scope)

    val sizeEnd = SizeSpec(-1, scope)
    val alignEnd = AlignSpec(1, scope)

    init {
        // The weights are created against this chain and not kept.
        LayoutWeight(this, 1f, null)
        LayoutWeight(this, 1f, null)
        LayoutWeight(this, 0f, null)
        LayoutWeight(this, 0f, null)
        LayoutWeight(this, 0f, null)

        LayoutWeight(this, 0f)
        LayoutWeight(this, 0f)
        LayoutWeight(this, 0f)
        LayoutWeight(this, 0.5f, null)
        LayoutWeight(this, 0.5f, null)
        // These two weights are the only ones given names, and both start as NaN.
        LayoutWeight(this, Float.NaN, "hWeight")
        LayoutWeight(this, Float.NaN, "vWeight")
    }
}
