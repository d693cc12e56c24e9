/*
 * Holds two coroutine bodies in one SuspendLambda and picks between them by kind. kind 0 passes a
 * boolean to the loading field of an InkShopViewModel, and kind 1 turns the RescheduleReceiver
 * component on or off for a Context. invoke builds a fresh instance through create and calls
 * invokeSuspend on it directly; neither body has a suspension point, so each call finishes in one
 * step and returns Unit.
 */
package app.resources3;

import android.content.Context;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;

import app.common.RuntimeHelpers;
import app.serialization.marker.Unit;
import coroutines.Continuation2;
import coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import work.PackageComponents;

public final class RescheduleCoroutine extends SuspendLambda implements Function2 {
    public final int kind;
    public final Object target;
    /**
     * Not final, because kind 1 sets it after construction from the Boolean that is passed to
     * create.
     */
    public boolean enabled;

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        switch (this.kind) {
            case 0:
                RescheduleCoroutine rescheduleCoroutine = new RescheduleCoroutine((InkShopViewModel) this.target, this.enabled, continuation);
                return rescheduleCoroutine;
            default:
                RescheduleCoroutine rescheduleCoroutine2 = new RescheduleCoroutine((Context) this.target, continuation);
                rescheduleCoroutine2.enabled = ((Boolean) obj).booleanValue();
                return rescheduleCoroutine2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                RescheduleCoroutine rescheduleCoroutine = (RescheduleCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
                Unit unit = Unit.INSTANCE;
                rescheduleCoroutine.invokeSuspend(unit);
                return unit;
            default:
                ((Boolean) obj).booleanValue();
                RescheduleCoroutine rescheduleCoroutine2 = (RescheduleCoroutine) create(obj, (Continuation2) obj2);
                Unit unit2 = Unit.INSTANCE;
                rescheduleCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                RuntimeHelpers.throwOnFailure(obj);
                ((InkShopViewModel) obj2).loading.k(this.enabled);
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                RuntimeHelpers.throwOnFailure(obj);
                boolean z = this.enabled;
                PackageComponents.setComponentEnabled((Context) obj2, RescheduleReceiver.class, z);
                return unit;
        }
    }

    public RescheduleCoroutine(Context context, Continuation2 continuation) {
        // The 2 passed to the superclass is the lambda's arity, which matches the two arguments
        // invoke takes.
        super(2, continuation);
        this.kind = 1;
        this.target = context;
    }

    public RescheduleCoroutine(InkShopViewModel viewModel, boolean z, Continuation2 continuation) {
        super(2, continuation);
        this.kind = 0;
        this.target = viewModel;
        this.enabled = z;
    }
}
