/*
 * Turns each SessionAction into a call on the owning AppBadgeManager: Abandon calls
 * themeSettings.abandon with a SessionParams built from the action's session, and ForceLogout
 * calls appSettings.forceLogout with ClearDataParams(true). Either call may suspend, in which case
 * the marker is passed straight back; otherwise emit completes with Unit.
 */
package app.resources5;

import com.lantania.auth.SessionAction;

import auth.ClearDataParams;
import auth.SessionParams;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class SessionActionCollector implements FlowCollector {
    public final AppBadgeManager owner;

    public SessionActionCollector(AppBadgeManager appBadgeManager) {
        this.owner = appBadgeManager;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        SessionAction value = (SessionAction) obj;
        if (value instanceof SessionAction.Abandon) {
            Object abandon = this.owner.themeSettings.abandon(new SessionParams(((SessionAction.Abandon) value).getSession()), continuation);
            if (abandon == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return abandon;
            }
        } else if (value instanceof SessionAction.ForceLogout) {
            Object forceLogout = this.owner.appSettings.forceLogout(new ClearDataParams(true), continuation);
            if (forceLogout == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return forceLogout;
            }
        } else {
            // Any other subtype throws, so a new SessionAction subtype needs its own branch here.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
