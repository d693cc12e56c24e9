package app.ui.base2;

import androidx.lifecycle.g1_2;
import androidx.lifecycle.z0;
import androidx.room.q_2;

import channel.SuspendHelper;

import cover.CoverBinder;

import app.error.ErrorPopupHandler;

import app.coroutines2.FlowKt;
import app.coroutines2.SessionLiveDataHolder;
import app.coroutines2.SingleEvent;
import flow.WhileSubscribed;

public abstract class StatefulViewModel extends g1_2 {
    public final ErrorPopupHandler tracker;
    public final SuspendHelper intentChannel;
    public final SingleEvent intents;
    public final SuspendHelper effectChannel;
    public final SessionLiveDataHolder state;

    public StatefulViewModel(StateProvider initialState) {
        this.tracker = new ErrorPopupHandler();
        this.intentChannel = CoverBinder.createChannel(0, 7, null);
        this.intents = FlowKt.asFlow(this.intentChannel);
        this.effectChannel = CoverBinder.createChannel(0, 7, null);
        SingleEvent effectFlow = FlowKt.asFlow(this.effectChannel);
        // State built from the effect flow, starting at initialState
        this.state = FlowKt.stateIn(new q_2(new q_2(effectFlow, new SessionChangeSuspendLambda(this, null, 0), 7), this, 8), z0.i(this), new WhileSubscribed(5000L), initialState);
    }

    public abstract StateProvider reduce(StateProvider current, StateProvider incoming);

}
