/*
 * Eight suspend actions share one class, chosen by kind, and each toggles a DispatcherType target.
 * Calling invoke with a scope and a continuation builds a fresh copy through create, runs its
 * invokeSuspend at once with Unit and returns Unit. No kind suspends, so the action finishes
 * within that call. Kinds 0, 3 and 6 call activate, while kinds 1, 2, 4, 5 and any other value
 * call deactivate.
 */
package app.delegate;

import app.serialization.marker.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import fj.t1_2;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StepLambda extends SuspendLambda implements Function2 {
    // Selects which action of the target this lambda runs.
    public final int kind;
    /**
     * The dispatcher whose activate or deactivate the action calls. Every copy that create makes
     * shares it.
     */
    public final DispatcherType target;

    /**
     * Arity 2 tells the coroutine runtime that invoke takes a scope and a continuation. The label
     * argument becomes kind.
     */
    public StepLambda(DispatcherType target, Continuation continuation, int label) {
        super(2, continuation);
        this.kind = label;
        this.target = target;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch ((this.kind)) {
            case 0:
                return new StepLambda(target, continuation, 0);
            case 1:
                return new StepLambda(target, continuation, 1);
            case 2:
                return new StepLambda(target, continuation, 2);
            case 3:
                return new StepLambda(target, continuation, 3);
            case 4:
                return new StepLambda(target, continuation, 4);
            case 5:
                return new StepLambda(target, continuation, 5);
            case 6:
                return new StepLambda(target, continuation, 6);
            default:
                return new StepLambda(target, continuation, 7);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch ((this.kind)) {
            case 0:
                // An argument of the wrong type fails here with a ClassCastException.
                StepLambda step = (StepLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                step.invokeSuspend(unit);
                return unit;
            case 1:
                StepLambda step2 = (StepLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                step2.invokeSuspend(unit2);
                return unit2;
            case 2:
                StepLambda step3 = (StepLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                step3.invokeSuspend(unit3);
                return unit3;
            case 3:
                StepLambda step4 = (StepLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                step4.invokeSuspend(unit4);
                return unit4;
            case 4:
                StepLambda step5 = (StepLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit5 = Unit.INSTANCE;
                step5.invokeSuspend(unit5);
                return unit5;
            case 5:
                StepLambda step6 = (StepLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit6 = Unit.INSTANCE;
                step6.invokeSuspend(unit6);
                return unit6;
            case 6:
                StepLambda step7 = (StepLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit7 = Unit.INSTANCE;
                step7.invokeSuspend(unit7);
                return unit7;
            default:
                StepLambda step8 = (StepLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit8 = Unit.INSTANCE;
                step8.invokeSuspend(unit8);
                return unit8;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch ((this.kind)) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                t1_2.X(obj);
                DispatcherType dispatcher = target;
                dispatcher.activate();
                return Unit.INSTANCE;
            // Kinds 1 and 2 both deactivate; these cases differ only in kind.
            case 1:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                t1_2.X(obj);
                DispatcherType dispatcher2 = target;
                dispatcher2.deactivate();
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                t1_2.X(obj);
                DispatcherType dispatcher3 = target;
                dispatcher3.deactivate();
                return Unit.INSTANCE;
            // Kind 3 activates, as kinds 0 and 6 do.
            case 3:
                CoroutineSingletons suspended4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                t1_2.X(obj);
                DispatcherType dispatcher4 = target;
                dispatcher4.activate();
                return Unit.INSTANCE;
            case 4:
                CoroutineSingletons suspended5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                t1_2.X(obj);
                DispatcherType dispatcher5 = target;
                dispatcher5.deactivate();
                return Unit.INSTANCE;
            case 5:
                CoroutineSingletons suspended6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                t1_2.X(obj);
                DispatcherType dispatcher6 = target;
                dispatcher6.deactivate();
                return Unit.INSTANCE;
            case 6:
                CoroutineSingletons suspended7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                t1_2.X(obj);
                DispatcherType dispatcher7 = target;
                dispatcher7.activate();
                return Unit.INSTANCE;
            // Kind 7 and any unknown value deactivate. The create method never produces a value
            // above 7.
            default:
                CoroutineSingletons suspended8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                t1_2.X(obj);
                DispatcherType dispatcher8 = target;
                dispatcher8.deactivate();
                return Unit.INSTANCE;
        }
    }
}
