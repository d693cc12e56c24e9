/*
 * Remembers the bound content and, through the app's repeatOnLifecycle helper with the IO
 * dispatcher and the RESUMED state, runs the listener's long-click callback with it. The
 * constructor that built the holder is recorded in mode. Mode decides whether payload binds reach
 * bindContent and whether the repeated block reads content fresh or uses the value captured when
 * collecting starts. startCollecting replaces job without cancelling the old one, so each call
 * should be matched by stopCollecting.
 */
package ui.viewholder

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.repeatOnLifecycle
import app.resources6.CommonContentListener
import app.scope.CoroutineConfig
import com.lantania.model.layout.CommonContent
import kotlinx.coroutines.Job
import paging.ListItem
import androidx.viewbinding.ViewBinding
import java.lang.ref.WeakReference

abstract class LifecycleViewHolder : BindingViewHolder {
    // 0 when built from a plain view binding, 1 when built from a data binding
    val mode: Int
    /**
     * Weak, so the holder does not keep the owner alive; once the owner is gone, startCollecting
     * starts nothing.
     */
    val lifecycleRef: WeakReference<LifecycleOwner>
    val callback: CommonContentListener
    var content: CommonContent? = null
    var job: Job? = null

    constructor(
        binding: ViewBinding,
        lifecycleRef: WeakReference<LifecycleOwner>,
        callback: CommonContentListener
    ) : super(binding) {
        mode = 0
        this.lifecycleRef = lifecycleRef
        this.callback = callback
    }

    constructor(
        binding: ViewDataBinding,
        lifecycleRef: WeakReference<LifecycleOwner>,
        callback: CommonContentListener
    ) : super(binding) {
        mode = 1
        this.lifecycleRef = lifecycleRef
        this.callback = callback
    }

    /**
     * Only mode 0 forwards payload binds, and item must then be a CommonContent or the cast throws
     * ClassCastException.
     */
    override fun bindWithPayloads(item: ListItem, position: Int, payloads: List<Any>) {
        if (mode == 0)
            bindContent(item as CommonContent, position, payloads)
    }

    override fun startCollecting() {
        // Mode 0 reads content on each run of the block, so a later bindContent is picked up; mode
        // 1 captures content once and starts nothing when it is null.
        if (mode == 0) {
            job = lifecycleRef.get()?.repeatOnLifecycle(CoroutineConfig.ioDispatcher, Lifecycle.State.RESUMED) {
                content?.let { callback.onContentLongClick(it) }
            }
        } else content?.let { item ->
            job = lifecycleRef.get()?.repeatOnLifecycle(CoroutineConfig.ioDispatcher, Lifecycle.State.RESUMED) {
                callback.onContentLongClick(item)
            }
        }
    }

    override fun stopCollecting() {
        job?.cancel()
        job = null
    }

    open fun bindContent(content: CommonContent, position: Int, payloads: List<Any>) {
        this.content = content
    }
}
