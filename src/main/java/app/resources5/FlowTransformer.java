package app.resources5;

import app.events.SessionFlowContinuation;

import app.coroutines2.j_2;
import app.coroutines2.n1_2;
import app.coroutines2.o1_2;

import kotlinx.coroutines.channels.BufferOverflow;

public abstract class FlowTransformer {
    public final n1_2 channel;
    public final j_2 flow;
    public final boolean isBuffered;

    public FlowTransformer() {
        n1_2 sharedFlow = this.channel = o1_2.a(1, 1, BufferOverflow.DROP_OLDEST);
        this.isBuffered = true;
        // isBuffered() is called from the constructor, so a subclass override runs before the
        // subclass fields are set.
        this.flow = o1_2.k(o1_2.x(isBuffered() ? o1_2.k(this.channel) : sharedFlow, new SessionFlowContinuation(null, this, 1)));
    }

    public abstract j_2 transform(Object obj);

    public boolean isBuffered() {
        return this.isBuffered;
    }
}
