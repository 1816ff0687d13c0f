/*
 * Checks that VideoEnhancerActivity gets the same EnhancerService instance that Koin's global
 * context holds. It also checks that recreate() hands back the same viewModel rather than a new
 * one.
 */
package snapedit.app.remove.screen.video.enhance

import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import services.EnhancerService

@RunWith(RobolectricTestRunner::class)
class VideoEnhancerActivityTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun opensWithKoinPartsAndKeepsViewModelAcrossRecreate() {
        val controller = Robolectric.buildActivity(VideoEnhancerActivity::class.java).setup()
        val viewModel = controller.get().viewModel
        assertSame(GlobalContext.get().get<EnhancerService>(), controller.get().enhancerService)
        // recreate() tears down and rebuilds the activity as a configuration change would, so only
        // a retained viewModel passes the next check.
        controller.recreate()
        assertSame(viewModel, controller.get().viewModel)
    }
}
