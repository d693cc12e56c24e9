/*
 * Function0 whose invoke picks its result by kind. Kind 0 returns the owner's value. Any other
 * kind returns a focus rectangle for the owner's focus node. It returns null when that node is
 * disabled, is not focused, or has no active node to measure.
 */
package app.delegate;

import app.tasks3.FocusOwnerProvider;
import focus.FocusNode;
import focus.FocusState;
import focus.NavigationController;
import kotlin.jvm.functions.Function0;
import modifier.CallbackArg;
import node.FocusUtils;

public final class ProviderBlock implements Function0 {
    public final int kind;
    public final NodeHost owner;

    public ProviderBlock(NodeHost nodeHost, int i) {
        this.kind = i;
        this.owner = nodeHost;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return owner.value;
            default:
                FocusNode focusNode = owner.focusNode;
                boolean hasActiveNode = false;
                // A disabled node gives no rectangle, and its focus state is not read.
                if (!((CallbackArg) focusNode).properties.enabled) {
                    return null;
                }
                FocusState state = focusNode.getFocusState();
                if (state.isFocused()) {
                    // When this node is itself active, its rectangle is measured with no reference
                    // rectangle.
                    if (state.isActive()) {
                        return focusNode.findFocusRect(null);
                    }
                    // Otherwise the focus owner's active node is looked up and measured relative
                    // to this node's rectangle.
                    FocusNode activeNode = ((NavigationController) ((FocusOwnerProvider) FocusUtils.ownerOf(focusNode)).getFocusOwner()).getActiveFocusNode();
                    if (activeNode != null) {
                        hasActiveNode = true;
                    }
                    if (hasActiveNode) {
                        return activeNode.findFocusRect(FocusUtils.rectOf(focusNode));
                    }
                }
                return null;
        }
    }
}
