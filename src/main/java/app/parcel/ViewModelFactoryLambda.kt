/*
 * Packs many small zero-argument callbacks into one class: each instance stores a case number and
 * two untyped captured values, and invoke casts those values to the types that case expects and
 * runs its body. Most cases return a ViewModel factory, preferring the one from a lazily resolved
 * store owner and falling back to the owning screen's own default factory. Other cases build SDK
 * parameters from a config, run observer nodes over a node chain, refresh a text style node,
 * forward key and motion events, copy scroll movement into accessibility bounds, remove an attach
 * listener, and store a pointer lookup in a shared reference. A caseIndex paired with captured
 * values of the wrong types fails with a ClassCastException at invoke time.
 */
package app.parcel

import android.view.KeyEvent
import android.view.MotionEvent
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.resources13.HomeSubTabFragment
import app.resources13.SectionFragment
import app.resources13.SubTabLandingFragment
import app.series.EpisodeListFragment
import app.series.SeriesDetailsFragment
import app.tasks.HostView
import app.tasks.KeyInputHandler
import app.tasks.RentalTimerEventActions
import app.tasks.ScrollHandler
import app.fragment.InboxActivityLogFragment
import app.inbox.InboxGiftFragment
import com.lantania.ui.bottomsheet.SeriesMenuSheet
import com.lantania.ui.collection.CollectionFilterSheetFragment
import com.lantania.ui.collection.CollectionFragment
import com.lantania.ui.comment.CommentFragment
import com.lantania.ui.comment.ReplyFragment
import com.lantania.ui.dialog.EpisodeTutorialDialog
import com.lantania.ui.home.HomeFragment
import com.lantania.ui.inbox.InboxFragment
import com.lantania.ui.profile.ProfileFragment
import com.lantania.ui.series.SeriesFragment
import com.lantania.ui.settings.SettingsHomeFragment
import com.lantania.ui.settings.download.SettingsDownloadFragment
import com.lantania.ui.tutorial.UnlockTutorialDialog
import com.lantania.ui.webevent.WebViewEventFragment
import app.data.CollectionRepository2
import app.sdk.SdkClient
import app.sdk.SdkConfig
import app.sdk.SdkParams
import app.config.RemoteConfigManager2
import app.modifier.CallbackArg
import app.node.DelegatingNode
import app.node.NodeHead
import app.node.NodeHost
import app.node.NodeUtils
import app.node.ObserverNode
import app.node.TextStyleNode
import app.semantics.NodeBinding
import app.semantics.NodeState
import app.semantics.PropertyReceiver
import app.graphics.TextStyleBuilder
import app.collection.NodeVector
import app.input.PointerEvent
import app.listener.AttachListener
import app.observer.StateObserver
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Shared zero-argument lambda; [caseIndex] selects which body runs.
 */
class ViewModelFactoryLambda(val caseIndex: Int, val owner: Any, val backStackEntryLazy: Any) : Lambda<Any?>(0), () -> Any? {

    /**
     * Dispatches on caseIndex; any value outside 0..28 falls into else, so an unknown index is
     * treated as the EpisodeTutorialDialog factory case rather than rejected.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
        // Reading the Lazy's value forces it on first use, and that value must be a
        // ViewModelStoreOwner. If it does not implement HasDefaultViewModelProviderFactory, the
        // safe cast yields null and the elvis falls back to the owner's own factory. Every factory
        // case below follows this pattern with a different owner type.
        0 -> (((backStackEntryLazy as Lazy<*>).value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as SeriesMenuSheet).defaultViewModelProviderFactory
        1 -> (((backStackEntryLazy as Lazy<*>).value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as EpisodeListFragment).defaultViewModelProviderFactory
        2 -> (((backStackEntryLazy as Lazy<*>).value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as SeriesDetailsFragment).defaultViewModelProviderFactory
        3 -> (((backStackEntryLazy as Lazy<*>).value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as SeriesFragment).defaultViewModelProviderFactory
        4 -> (((backStackEntryLazy as Lazy<*>).value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as UnlockTutorialDialog).defaultViewModelProviderFactory
        5 -> (((backStackEntryLazy as Lazy<*>).value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as HomeFragment).defaultViewModelProviderFactory
        6 -> (((backStackEntryLazy as Lazy<*>).value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as SubTabLandingFragment).defaultViewModelProviderFactory
        7 -> (((backStackEntryLazy as Lazy<*>).value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as SectionFragment).defaultViewModelProviderFactory
        8 -> (((backStackEntryLazy as Lazy<*>).value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as HomeSubTabFragment).defaultViewModelProviderFactory
        9 -> (((backStackEntryLazy as Lazy<*>).value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as CollectionFilterSheetFragment).defaultViewModelProviderFactory
        10 -> (((backStackEntryLazy as Lazy<*>).value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as CollectionFragment).defaultViewModelProviderFactory
        11 -> (((backStackEntryLazy as Lazy<*>).value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as CommentFragment).defaultViewModelProviderFactory
        12 -> (((backStackEntryLazy as Lazy<*>).value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as ReplyFragment).defaultViewModelProviderFactory
        13 -> (((backStackEntryLazy as Lazy<*>).value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as InboxFragment).defaultViewModelProviderFactory
        14 -> (((backStackEntryLazy as Lazy<*>).value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as WebViewEventFragment).defaultViewModelProviderFactory
        15 -> (((backStackEntryLazy as Lazy<*>).value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as InboxActivityLogFragment).defaultViewModelProviderFactory
        16 -> {
            // In this case owner holds the SdkConfig and backStackEntryLazy holds the SdkClient.
            fun fromConfig(cfg: SdkConfig): SdkParams {
                val client = backStackEntryLazy as SdkClient
                // Remote config is read only when enableResource is set; otherwise overrides is
                // null. The device id and connected devices are queried on every call.
                return SdkParams(
                    apiUrl = cfg.baseUrl,
                    apiKey = cfg.apiKey,
                    overrides = if (cfg.enableResource) client.remoteConfig.value as RemoteConfigManager2 else null,
                    deviceId = client.deviceId(),
                    connectedDevices = client.connectedDevices(),
                )
            }

            // Builds and returns a fresh SdkParams each time this case is invoked.
            fromConfig(owner as SdkConfig)
        }
        17 -> (((backStackEntryLazy as Lazy<*>).value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as ProfileFragment).defaultViewModelProviderFactory
        18 -> (((backStackEntryLazy as Lazy<*>).value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as SettingsHomeFragment).defaultViewModelProviderFactory
        19 -> {
            // Walks the node chain and lets every observer node (kind bit 8) fill the shared state.
            val e = (owner as NodeHost).nodeChain
            // Shared mutable holder: an observer node may replace its element with a new
            // NodeState, and every node visited later in the walk sees that replacement.
            val g = backStackEntryLazy as Ref.ObjectRef<Any?>
            // Checking bit 8 in the tail's aggregate child kind set first lets the whole walk be
            // skipped when that bit is clear.
            if ((e.tail as CallbackArg).aggregateChildKindSet and 8 != 0) {
                // The outer walk starts at the head and advances through child links until it runs
                // out of nodes.
                var f: CallbackArg? = e.head as NodeHead
                while (f != null) {
                    // Only nodes whose own kind set has bit 8 are searched; for example kindSet 9
                    // passes (9 and 8 = 8), while kindSet 6 gives 0 and is skipped.
                    if (f.kindSet and 8 != 0) {
                        // Pending-node stack, created only when a delegating node has two or more
                        // matching delegates.
                        var e1: NodeVector? = null
                        var p: CallbackArg? = f
                        while (p != null) {
                            val z = p as? ObserverNode
                            if (z != null) {
                                // Precondition: g.element must already hold a NodeState unless
                                // this node needs init, because the casts below require one.
                                // needsInit installs a fresh attached state before the node runs.
                                if (z.needsInit()) {
                                    g.element = NodeState()
                                    (g.element as NodeState).attached = true
                                }
                                if (z.needsReset()) {
                                    (g.element as NodeState).dirty = true
                                }
                                z.runWith(g.element as PropertyReceiver)
                            } else if ((p.kindSet and 8) != 0 && p is DelegatingNode) {
                                // c counts the delegates with bit 8, found by following parent
                                // links from the first delegate.
                                var c = 0
                                var child: CallbackArg? = p.delegate
                                while (child != null) {
                                    if (child.kindSet and 8 != 0) {
                                        ++c
                                        // With exactly one match, p moves straight to it; from the
                                        // second match on, p and every later match are pushed onto
                                        // the stack.
                                        if (c == 1) {
                                            p = child
                                        } else {
                                            // The stack is created with room for 16 entries.
                                            // Clearing p after the push means the next node comes
                                            // from takeNext instead of p.
                                            if (e1 == null) e1 = NodeVector(arrayOfNulls<CallbackArg>(16))
                                            val p2 = p
                                            if (p2 != null) { e1.add(p2); p = null }
                                            e1.add(child)
                                        }
                                    }
                                    child = child.parent
                                }
                                // With one matching delegate, continue skips takeNext so that
                                // delegate is processed next, directly.
                                if (c == 1) continue
                            }
                            // Gets the next pending node from e1; the inner loop ends when this
                            // yields null.
                            p = NodeUtils.takeNext(e1)
                        }
                    }
                    f = f.child
                }
            }
            Unit
        }
        20 -> {
            // Here owner holds the style block and backStackEntryLazy holds the node being
            // updated.
            val content = owner as (TextStyleBuilder.() -> Unit)
            // The builder comes from a property on TextStyleNode rather than being made here, so
            // the block writes into that builder's style, flag and size fields.
            val builder = TextStyleNode.sharedBuilder
            builder.content()
            val node = backStackEntryLazy as TextStyleNode
            // Style change is tested by reference (!==), so an equal but newly created style
            // object still counts as changed.
            val styleChanged = node.lastStyle !== builder.style
            val flagChanged = node.lastFlag != builder.flag
            if (styleChanged || flagChanged) {
                node.lastStyle = builder.style
                node.lastFlag = builder.flag
                // Invalidates only after the first run, and only if the flag changed or the flag
                // is on and the style changed; e.g. flag false to false with a new style just
                // records it, while flag true with a new style invalidates.
                if (node.initialized && (flagChanged || (builder.flag && styleChanged))) {
                    node.invalidator.invalidate()
                }
            }
            // Set after the check, so the first call records the values without invalidating.
            node.initialized = true
            // The resolved result is recomputed on every call, even when nothing changed.
            builder.result = builder.style.resolve(builder.size, builder.layoutDirection, builder.density)
            Unit
        }
        // Returns whatever handleKey returns for this handler and event.
        21 -> KeyInputHandler.handleKey(owner as KeyInputHandler, backStackEntryLazy as KeyEvent)
        22 -> {
            val handler = owner as KeyInputHandler
            // Note the argument order: the event comes before the handler here, unlike handleKey.
            KeyInputHandler.handleMotion(backStackEntryLazy as MotionEvent, handler)
        }
        23 -> {
            val g = backStackEntryLazy as ScrollHandler
            val h = owner as RentalTimerEventActions
            // The base values are providers of the new position; the current values are the
            // positions recorded on the previous call.
            val baseX = h.baseX; val baseY = h.baseY
            val curX = h.currentX; val curY = h.currentY
            // e.g. provider 120 and currentX 100 give dx 20. A missing base or current value gives
            // 0, so only the recorded positions are updated.
            val dx = if (baseX != null && curX != null) (baseX.valueProvider.invoke() as Number).toFloat() - curX else 0f
            val dy = if (baseY != null && curY != null) (baseY.valueProvider.invoke() as Number).toFloat() - curY else 0f
            // Bounds, redraw and ranges are touched only when some movement happened.
            if (dx != 0f || dy != 0f) {
                val f = g.findSlot(h.key)
                (g.slots().get(g.leftKey) as NodeBinding?)?.let { b ->
                    try {
                        // An IllegalStateException while computing or setting bounds is swallowed,
                        // so the remaining updates and the redraw still run.
                        g.leftInfo?.let { nodeInfo -> nodeInfo.info.setBoundsInScreen(g.boundsOf(b)) }
                    } catch (ignored: IllegalStateException) {}
                }
                (g.slots().get(g.rightKey) as NodeBinding?)?.let { b ->
                    try {
                        g.rightInfo?.let { nodeInfo -> nodeInfo.info.setBoundsInScreen(g.boundsOf(b)) }
                    } catch (ignored: IllegalStateException) {}
                }
                // Requests a redraw after both accessibility bounds are updated.
                g.view.invalidate()
                (g.slots().get(f) as NodeBinding?)?.let { b ->
                    val e1 = b.node?.host
                    if (e1 != null) {
                        // Ranges are stored under the found slot only when that slot's binding has
                        // a node host.
                        if (baseX != null) g.horizontalRanges.set(f, baseX)
                        if (baseY != null) g.verticalRanges.set(f, baseY)
                        g.onNodeScrolled(e1)
                    }
                }
            }
            // Recorded positions are refreshed on every call, even with zero deltas, so the next
            // dx measures only movement since this call; a null current value gets its first value
            // here.
            if (baseX != null) h.currentX = baseX.valueProvider.invoke() as Float
            if (baseY != null) h.currentY = baseY.valueProvider.invoke() as Float
            Unit
        }
        // owner must be a HostView and backStackEntryLazy the listener removed from it.
        24 -> {
            (owner as HostView).removeOnAttachStateChangeListener(backStackEntryLazy as AttachListener)
            Unit
        }
        25 -> {
            (owner as androidx.lifecycle.r_2).c(backStackEntryLazy as StateObserver)
            Unit
        }
        26 -> {
            val e = owner as Ref.ObjectRef<Any?>
            val g = backStackEntryLazy as PointerEvent
            // The lookup result is written into the caller's shared reference instead of being
            // returned, so the caller reads it after invoke.
            e.element = NodeUtils.lookup(g, CollectionRepository2.DEFAULT)
            Unit
        }
        // Same factory lookup as case 0, with InboxGiftFragment as the fallback owner.
        27 -> (((backStackEntryLazy as Lazy<*>).value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as InboxGiftFragment).defaultViewModelProviderFactory
        // Same factory lookup as case 0, with SettingsDownloadFragment as the fallback owner.
        28 -> (((backStackEntryLazy as Lazy<*>).value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as SettingsDownloadFragment).defaultViewModelProviderFactory
        else -> (((backStackEntryLazy as Lazy<*>).value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (owner as EpisodeTutorialDialog).defaultViewModelProviderFactory
        }
    }
}
