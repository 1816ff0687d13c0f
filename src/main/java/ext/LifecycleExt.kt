package ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs [block] each time the owner (a fragment's view, else the owner itself) is started, and
 * cancels it when it stops.
 */
fun launchOnLifecycle(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job {
    val target = if (owner is Fragment) owner.viewLifecycleOwner else owner
    return target.lifecycleScope.launch { target.repeatOnLifecycle(Lifecycle.State.STARTED, block) }
}
