/*
 * Captures a modifier, a MenuViewModel and eleven actions, and on invoke replays
 * SideMenuComponents.SideMenuList with them, the supplied composer and flags built from k_2.I(1),
 * then returns c0_2.a.
 */
package app.resources10;

import androidx.compose.runtime.Composer;

import app.serialization.marker.c0_2;

public final class MoreScreenContentLambda implements sy.e_2 {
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
     * Stored by reference, so the same MenuViewModel instance reaches SideMenuList on every
     * invoke.
     */
    public final MenuViewModel viewModel;

    /**
     * Modifier and view model come before the actions, the same order SideMenuList takes them, and
     * the actions follow in slot order.
     */
    public MoreScreenContentLambda(w1.q_2 modifier, MenuViewModel menuViewModel, sy.a_2 firstAction, sy.a_2 secondAction, sy.a_2 thirdAction, sy.a_2 fourthAction, sy.a_2 fifthAction, sy.a_2 sixthAction, sy.a_2 seventhAction, sy.a_2 eighthAction, sy.a_2 ninthAction, sy.a_2 tenthAction, sy.a_2 eleventhAction, int i) {
        this.modifier = modifier;
        this.viewModel = menuViewModel;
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
    }

    @Override // sy.e_2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        int changed = androidx.compose.runtime.k_2.I(1);
        // Each action lands in the SideMenuList slot matching its position, so swapping two
        // constructor arguments swaps which slot each handler fills.
        SideMenuComponents.SideMenuList(this.modifier, this.viewModel, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, this.seventhAction, this.eighthAction, this.ninthAction, this.tenthAction, this.eleventhAction, composer, changed);
        return c0_2.a;
    }
}
