/*
 * Replays SideMenuComponents.ProfileSection with the captured session state, user, count, three
 * actions and modifier, using the composer given to invoke and flags from k_2.I(1).
 */
package app.resources10;

import androidx.compose.runtime.Composer;

import com.lantania.auth.SessionState;
import com.lantania.model.user.SimpleUserData;

import app.serialization.marker.c0_2;

public final class MoreSessionLambda implements sy.e_2 {
    public final SessionState sessionState;
    public final SimpleUserData user;
    /**
     * Nullable Integer forwarded as is, so a null count reaches ProfileSection unchanged.
     */
    public final Integer count;
    public final sy.a_2 firstAction;
    public final sy.a_2 secondAction;
    public final sy.a_2 thirdAction;
    public final w1.q_2 modifier;

    public MoreSessionLambda(SessionState sessionState, SimpleUserData simpleUserData, Integer count, sy.a_2 firstAction, sy.a_2 secondAction, sy.a_2 thirdAction, w1.q_2 modifier, int i) {
        this.sessionState = sessionState;
        this.user = simpleUserData;
        this.count = count;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.modifier = modifier;
    }

    @Override // sy.e_2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        int changed = androidx.compose.runtime.k_2.I(1);
        // Argument order mirrors the constructor: the three actions keep their positions, so the
        // first captured action fills ProfileSection's first action slot.
        SideMenuComponents.ProfileSection(this.sessionState, this.user, this.count, this.firstAction, this.secondAction, this.thirdAction, this.modifier, composer, changed);
        return c0_2.a;
    }
}
