/*
 * Turns the previous RedeemCodeErrorState and a RedeemCodeAction into the next state, ignoring the
 * old flag's value. Because handle takes Object and ScreenAction, the casts at its top throw
 * ClassCastException for other types. It returns the new state directly and never uses the
 * Continuation it receives.
 */
package app.resources8;

import app.nav.ResultCallback;
import app.nav.ScreenAction;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import redeem.RedeemFailed;
import redeem.ResetRedeemState;

public final class RedeemCodeReducer implements ResultCallback {

    @Override
    public final Object handle(Object obj, ScreenAction screenAction, Continuation<Object> continuation) {
        RedeemCodeErrorState eot = (RedeemCodeErrorState) obj;
        RedeemCodeAction ev = (RedeemCodeAction) screenAction;
        // ResetRedeemState clears the error and RedeemFailed sets it. Any other
        // action throws NoWhenBranchMatchedException. getClass only null-checks the previous
        // state.
        if (ev instanceof ResetRedeemState) {
            eot.getClass();
            return new RedeemCodeErrorState(false);
        } else if (!(ev instanceof RedeemFailed)) {
            throw new NoWhenBranchMatchedException();
        } else {
            eot.getClass();
            return new RedeemCodeErrorState(true);
        }
    }
}
