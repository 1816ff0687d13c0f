/*
 * Checks that a new LayoutChain has an anchor named "parent", start and end size and align values
 * of -2, 0, -1 and 1, and that both ends share the given LayoutScope.
 */
package ui.layout

import container.LayoutScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class LayoutChainTest {
    @Test fun startWrapsAtTheStartAndEndMatchesAtTheEnd() {
        val scope = LayoutScope()
        val chain = LayoutChain(Any(), scope)
        assertEquals("parent", chain.anchor.name)
        assertEquals(listOf(-2, 0, -1, 1), listOf(chain.sizeStart.value, chain.alignStart.value, chain.sizeEnd.value, chain.alignEnd.value))
        assertSame(scope, chain.sizeEnd.scope)
        assertSame(scope, chain.alignStart.scope)
    }
}
