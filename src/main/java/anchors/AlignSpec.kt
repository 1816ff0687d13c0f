package anchors

import container.LayoutScope

/** An alignment in [scope]: 0 at the start, 1 at the end. */
class AlignSpec(val value: Int, val scope: LayoutScope)
