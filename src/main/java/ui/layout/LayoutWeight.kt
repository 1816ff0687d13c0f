package ui.layout

/** A share of the free space along [chain]; NaN means no weight set yet. */
class LayoutWeight(val chain: LayoutChain, var weight: Float, val name: String? = null)
