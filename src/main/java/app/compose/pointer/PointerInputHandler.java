/*
 * Runs one of three pointer-input setups, chosen by kind, and each setup uses the two captured
 * objects. Kind 0 runs a PointerGestureBlock built from a Function0 and a NavigationHandler. Kind
 * 1 runs a StateGestureBlock built from an e1_2 and a Function1. Any other kind launches a
 * GestureLoop over a GestureState and a SelectionController. Every branch passes
 * COROUTINE_SUSPENDED back unchanged so the coroutine can suspend, and otherwise returns Unit.
 */
package app.compose.pointer;

import androidx.compose.runtime.e1_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import delegate.PointerScopeHelper;

import gestureblocks.PointerGestureBlock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import launcher.CoroutineLauncher;

import navigation.NavigationHandler;

import selection.SelectionController;

import snapshot.GestureLoop;
import snapshot.GestureState;
import snapshot.StateGestureBlock;

public final class PointerInputHandler implements PointerInputEventHandler {
    /**
     * Selects the branch in invoke. first and second must hold the types that this branch casts
     * them to, or invoke throws ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public PointerInputHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation<? super Unit> continuation) {
        switch (kind) {
            case 0:
                Function0 function0 = (Function0) this.first;
                NavigationHandler navigationHandler = (NavigationHandler) this.second;
                Object tapResult = PointerScopeHelper.runInScope(pointerInputScope, new PointerGestureBlock(29, function0, navigationHandler), continuation);
                // Any result that is not a suspension is replaced by Unit, so the caller sees Unit
                // whatever the block returned.
                if (tapResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return tapResult;
            case 1:
                e1_2 mutableState = (e1_2) this.first;
                Function1 function1 = (Function1) this.second;
                Object stateResult = PointerScopeHelper.runInScope(pointerInputScope, new StateGestureBlock(mutableState, function1, 1), continuation);
                if (stateResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return stateResult;
            default:
                // Unlike the other two branches, this one gives pointerInputScope to GestureLoop
                // directly instead of going through PointerScopeHelper.runInScope.
                Object loopResult = CoroutineLauncher.launch(new GestureLoop(pointerInputScope, (GestureState) this.first, (SelectionController) this.second, null), continuation);
                if (loopResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return loopResult;
        }
    }
}
