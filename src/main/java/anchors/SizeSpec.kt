package anchors

import container.LayoutScope

/** A size in [scope]: -2 wraps the content, -1 matches the available space, else a fixed size. */
class SizeSpec(val value: Int, val scope: LayoutScope)
