package app.ui.base2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.error.ErrorPopupHandler;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public abstract class StatefulViewModel<S extends StateProvider> extends ViewModel {
    public final ErrorPopupHandler tracker;
    public final Channel<Object> intentChannel;
    public final Flow<Object> intents;
    public final Channel<S> effectChannel;
    public final StateFlow<S> state;

    public StatefulViewModel(S initialState) {
        this.tracker = new ErrorPopupHandler();
        this.intentChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.intents = FlowKt.receiveAsFlow(this.intentChannel);
        this.effectChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        Flow<S> effectFlow = FlowKt.receiveAsFlow(this.effectChannel);
        // State built from the effect flow, starting at initialState: each effect is folded into
        // the current state by reduce. The fold starts with the first subscriber and runs until the
        // view model is cleared, so the state outlives a screen that stops collecting for a while
        this.state = FlowKt.stateIn(FlowKt.scan(effectFlow, initialState, (current, incoming, continuation) -> reduce(current, incoming)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getLazily(), initialState);
    }

    public abstract S reduce(S current, S incoming);

}
