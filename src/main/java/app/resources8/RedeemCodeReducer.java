package app.resources8;

import app.events.SessionFlowContinuation;
import app.nav.ResultCallback;
import app.nav.ScreenAction;

import kotlin.NoWhenBranchMatchedException;

public final class RedeemCodeReducer implements ResultCallback {

    @Override
    public final Object handle(Object obj, ScreenAction screenAction, SessionFlowContinuation sessionFlowContinuation) {
        RedeemCodeErrorState eot = (RedeemCodeErrorState) obj;
        RedeemCodeAction ev = (RedeemCodeAction) screenAction;
        // CreatorItemBindingBase clears the error and ApplicationComponent sets it. Any other
        // action throws NoWhenBranchMatchedException. getClass only null-checks the previous
        // state.
        if (ev instanceof CreatorItemBindingBase) {
            eot.getClass();
            return new RedeemCodeErrorState(false);
        } else if (!(ev instanceof ApplicationComponent)) {
            throw new NoWhenBranchMatchedException();
        } else {
            eot.getClass();
            return new RedeemCodeErrorState(true);
        }
    }
}
