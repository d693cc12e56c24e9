/*
 * Captures every argument of SideMenuComponents.SideMenuItems at construction and replays that
 * call with the composer handed to invoke. The session state, user, count, enabled flag, eleven
 * actions and modifier pass through unchanged, while the two changed words first go through k_2.I
 * and defaults goes in as stored. invoke returns c0_2.a.
 */
package app.resources10;

import androidx.compose.runtime.Composer;

import com.lantania.auth.SessionState;
import com.lantania.model.user.SimpleUserData;

import app.serialization.marker.c0_2;

public final class MoreFullScreenLambda implements sy.e_2 {
    public final SessionState sessionState;
    public final SimpleUserData user;
    public final Integer count;
    public final boolean enabled;
    public final sy.a_2 firstAction;
    public final sy.a_2 secondAction;
    public final sy.a_2 thirdAction;
    public final sy.a_2 fourthAction;
    public final sy.a_2 fifthAction;
    public final sy.a_2 sixthAction;
    public final sy.a_2 seventhAction;
    public final sy.a_2 eighthAction;
    public final sy.a_2 ninthAction;
    public final sy.a_2 tenthAction;
    public final sy.a_2 eleventhAction;
    public final w1.q_2 modifier;
    /**
     * Flag words from the caller; changed is the only one whose lowest bit is forced on before
     * use.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public MoreFullScreenLambda(SessionState sessionState, SimpleUserData simpleUserData, Integer count, boolean enabled, sy.a_2 firstAction, sy.a_2 secondAction, sy.a_2 thirdAction, sy.a_2 fourthAction, sy.a_2 fifthAction, sy.a_2 sixthAction, sy.a_2 seventhAction, sy.a_2 eighthAction, sy.a_2 ninthAction, sy.a_2 tenthAction, sy.a_2 eleventhAction, w1.q_2 modifier, int changed, int changed1, int defaults) {
        this.sessionState = sessionState;
        this.user = simpleUserData;
        this.count = count;
        this.enabled = enabled;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.seventhAction = seventhAction;
        this.eighthAction = eighthAction;
        this.ninthAction = ninthAction;
        this.tenthAction = tenthAction;
        this.eleventhAction = eleventhAction;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // sy.e_2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        int updatedChanged = androidx.compose.runtime.k_2.I(this.changed | 1);
        int updatedChanged1 = androidx.compose.runtime.k_2.I(this.changed1);
        // All arguments are positional: the nth stored action fills the nth action slot of
        // SideMenuItems, so reordering constructor arguments changes which handler each slot gets.
        SideMenuComponents.SideMenuItems(this.sessionState, this.user, this.count, this.enabled, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, this.seventhAction, this.eighthAction, this.ninthAction, this.tenthAction, this.eleventhAction, this.modifier, composer, updatedChanged, updatedChanged1, this.defaults);
        return c0_2.a;
    }
}
