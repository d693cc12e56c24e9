package app.ui.base2

import app.analytics2.AnalyticsHelper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import binder.ActivityBinder
import delegate.DefaultStoreDelegate
import delegate.EventHandler
import app.coroutines2.SingleEvent
import delegate.StoreDelegate
import dispatchers.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

abstract class BaseViewModel2 : ViewModel(), StoreDelegate<ViewState2, ViewAction> {
    val eventDelegate = DefaultStoreDelegate()
    val activityBinder = ActivityBinder()

    var analyticsHelper: AnalyticsHelper? = null

    /**
     * Attached during construction with viewModelScope, so the handler is bound to this
     * ViewModel's lifetime and starts from InitialViewState.
     */
    init {
        attachEventHandler(viewModelScope, InitialViewState) { state, action, scope ->
            handleAction(state, action, scope)
        }
    }

    fun <Event : SingleEvent> ViewModel.emitEvent(event: Event) {
        // viewModelScope resolves to the receiver ViewModel. The event still goes through this
        // instance's eventDelegate.
        viewModelScope.emitEventInScope(event)
    }

    fun <Event : SingleEvent> CoroutineScope.emitEventInScope(singleEvent: Event) {
        val emitter = eventDelegate.eventEmitter
        // Emission is launched on the event dispatcher, so the caller never suspends while waiting
        // for collectors.
        launch(AppDispatchers.eventDispatcher) {
            emitter.emit(singleEvent)
        }
    }

    override val stateFlow: StateFlow<ViewState2>
        get() = eventDelegate.store.stateFlow

    override fun dispatch(action: ViewAction, context: CoroutineContext) {
        eventDelegate.dispatch(action, context)
    }

    override fun attachEventHandler(scope: CoroutineScope, initialState: ViewState2, handler: EventHandler) {
        eventDelegate.attachEventHandler(scope, initialState, handler)
    }

    abstract fun handleAction(state: ViewState2, action: ViewAction, scope: ActionScope): Any?

    abstract fun reduce(state: ViewState2, action: ViewAction, scope: ActionScope): Any?

}
