/*
 * A MutableInteractionSource that keeps nothing: emit and tryEmit drop the interaction, and
 * getInteractions returns an empty flow, so a collector never receives an item.
 */
package app.compose.pointer;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EmptyInteractionSource implements MutableInteractionSource {
    @Override
    public final Object emit(Interaction interaction, Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final boolean tryEmit(Interaction interaction) {
        // Returns true although nothing is stored, so the interaction counts as accepted.
        return true;
    }

    @Override
    public final Flow getInteractions() {
        return FlowKt.emptyFlow();
    }
}
