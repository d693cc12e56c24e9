/*
 * Fans each activity lifecycle event out to named runners, each owning a channel plus receiver and
 * emitter workers. emit builds one LifecycleContext per runner from the activity's intent and
 * sends it on that runner's channel, where the block given to register consumes it. Launch and
 * foreground events may take their deep link from the runner's integration instead of the intent.
 */
package co.ab180.airbridge.core.lifecycle

import android.app.Activity
import android.content.Intent
import co.ab180.airbridge.AirbridgeLifecycleIntegration
import co.ab180.airbridge.core.common.coroutine.SerialCoroutineWorker
import co.ab180.airbridge.core.common.coroutine.SingleCoroutineWorker
import co.ab180.airbridge.core.common.util.DeepLinkValidator
import co.ab180.airbridge.core.lifecycle.common.LifecycleContext
import co.ab180.airbridge.core.lifecycle.common.LifecycleType
import co.ab180.airbridge.core.lifecycle.extension.dispose
import co.ab180.airbridge.core.lifecycle.extension.getReferrer
import co.ab180.airbridge.core.lifecycle.extension.isDisposed
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.channels.Channel

object Lifecycle {
    private val runners = ConcurrentHashMap<String, LifecycleRunner>()

    class LifecycleRunner(val name: String, var lifecycleIntegration: AirbridgeLifecycleIntegration? = null) {
        // Channel() has no buffer, so each send in emit suspends inside emitterWorker until the
        // register loop receives it; without a registered block, sends stay pending.
        private val channel: Channel<LifecycleContext> = Channel()
        private val receiverWorker = SingleCoroutineWorker("lifecycle-runner-receiver-${name}")
        private var emitterWorker = SerialCoroutineWorker("lifecycle-runner-emitter-${name}")

        fun emit(context: LifecycleContext) {
            emitterWorker.launch {
                channel.send(context)
            }
        }

        fun register(block: suspend (context: LifecycleContext) -> Unit) {
            receiverWorker.launch {
                for (context in channel) {
                    block(context)
                }
            }
        }

        fun revoke() {
            unregister()
        }

        fun unregister() {
            receiverWorker.dealloc()
            emitterWorker.dealloc()
            channel.close()
        }
    }

    fun addChannel(name: String) {
        if (runners.containsKey(name)) {
            return
        }
        // An existing runner keeps its integration; use the two-argument overload to replace it.
        runners[name] = LifecycleRunner(name)
    }

    fun addChannel(name: String, lifecycleIntegration: AirbridgeLifecycleIntegration?) {
        if (runners.containsKey(name)) {
            // Replaces the integration on the existing runner without recreating its channel, so a
            // block already registered keeps receiving.
            runners[name]?.lifecycleIntegration = lifecycleIntegration
            return
        }
        val runner = LifecycleRunner(name, lifecycleIntegration)
        runners[name] = runner
    }

    fun emit(type: LifecycleType, activity: Activity) {
        runners.values.forEach { runner ->
            runner.emit(createContext(
                runner.name,
                runner.lifecycleIntegration,
                type,
                activity)
            )
            // Called after createContext, so this emission still carries the intent data; later
            // emissions for the same intent can find it disposed for this runner.
            activity.intent?.dispose(runner.name)
        }
    }

    fun register(name: String, block: suspend (context: LifecycleContext) -> Unit) {
        // Creates the runner if needed, so a block can be registered before any emit.
        addChannel(name)
        val runner = runners[name]
        runner?.register(block)
    }

    fun revoke() {
        runners.values.forEach { it.revoke() }
        // Cleared after revoking, so later emits reach no runner until channels are added again.
        runners.clear()
    }

    fun unregister(name: String) {
        runners[name]?.unregister()
        runners.remove(name)
    }

    private fun createContext(
        name: String,
        lifecycleIntegration: AirbridgeLifecycleIntegration?,
        type: LifecycleType,
        activity: Activity
    ): LifecycleContext {
        val action = activity.intent?.action

        // let, not ?.let, so the block runs for null too; it yields null when this runner already
        // disposed the intent or the link fails DeepLinkValidator, e.g. "<package
        // name>://<DEV_CLIENT_HOST>".
        val dataString = activity.intent?.dataString.let {
            val intent = activity.intent
            if (intent != null && intent.isDisposed(name)) {
                return@let null
            }
            if (it != null && DeepLinkValidator.isValid(activity, it).not()) {
                return@let null
            }
            return@let it
        }

        val referrerAuthority = activity.intent?.getReferrer()?.authority
        val timeInMillis = System.currentTimeMillis()

        val context = LifecycleContext(type, action, dataString, referrerAuthority, timeInMillis)

        // Only launch and foreground events consult the integration; other types return the
        // intent-based context unchanged.
        when (context.type) {
            LifecycleType.LAUNCHED, LifecycleType.FOREGROUNDED -> {
                return resolveIntegrationContext(
                    context = context,
                    lifecycleIntegration = lifecycleIntegration,
                    activity = activity
                )
            }

            else -> {
                return context
            }
        }
    }

    // A non-empty data string from the integration turns the context into a view action.
    private fun resolveIntegrationContext(
        context: LifecycleContext,
        lifecycleIntegration: AirbridgeLifecycleIntegration?,
        activity: Activity
    ): LifecycleContext {
        // ifEmpty turns "" into null, so an empty integration answer keeps the intent's own data
        // string.
        val deeplink = lifecycleIntegration?.getDataString(activity)
            ?.ifEmpty { null }
        if (deeplink != null) {
            return LifecycleContext(
                type = context.type,
                action = Intent.ACTION_VIEW,
                url = if (DeepLinkValidator.isValid(activity, deeplink)) deeplink else null,
                referrer = context.referrer,
                timeInMillis = context.timeInMillis
            )
        }
        return context
    }
}
