/*
 * Reacts to a lifecycle's start in one of two ways, chosen by kind. Kind 0 launches the user-data
 * sync in the owner's scope, and any other kind resumes a waiting coroutine continuation.
 */
package app.di

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.lantania.TapasApplication
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

class LifecycleStartObserver(
    private val target: Any,
    private val kind: Int
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        when (kind) {
            0 -> {
                owner.lifecycleScope
                    .launch {
                        AppInitLambda(target as TapasApplication, 1).invoke()
                    }
                // Removing itself keeps the sync from being launched again on later starts.
                owner.lifecycle.removeObserver(this)
            }
            else -> {
                (target as CancellableContinuation<Unit>).resume(Unit)
            }
        }
    }
}
