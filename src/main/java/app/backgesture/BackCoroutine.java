/*
 * Suspend lambda whose kind field picks one of four behaviours within one class. create builds a
 * new instance of the same kind bound to the given completion. invoke calls create and then runs
 * invokeSuspend at once. invokeSuspend checks the incoming result before returning a value: kinds
 * 0 and 1 return Unit, kind 2 returns TRUE, and any other kind returns the calling thread's
 * Choreographer. No branch suspends, so each call completes in one step.
 */
package app.backgesture;

import android.view.Choreographer;

import app.coroutines2.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.serialization.marker.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import results.ResultUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BackCoroutine extends SuspendLambda implements Function2 {
	public final int kind;

    public BackCoroutine(int arity, int kind, Continuation completion) {
    	super(arity, completion);
    	this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
    	switch (kind) {
    		case 1:
    			return new BackCoroutine(2, 1, completion);
    		case 0:
    			return new BackCoroutine(2, 0, completion);
    		case 2:
    			return new BackCoroutine(2, 2, completion);
    		default:
    			return new BackCoroutine(2, 3, completion);
    	}
    }

    @Override
    public final Object invoke(Object finalValue, Object finalTotal) {
    	switch (kind) {
    		case 1:
    			return ((BackCoroutine) create((FlowCollector) finalValue, (Continuation) finalTotal)).invokeSuspend(Unit.INSTANCE);
    		case 0:
    			return ((BackCoroutine) create((Flow) finalValue, (Continuation) finalTotal)).invokeSuspend(Unit.INSTANCE);
    		case 2:
    			((BackCoroutine) create(finalValue, (Continuation) finalTotal)).invokeSuspend(Unit.INSTANCE);
    			return Boolean.TRUE;
    		default:
    			return ((BackCoroutine) create((CoroutineScope) finalValue, (Continuation) finalTotal)).invokeSuspend(Unit.INSTANCE);
    	}
    }

    @Override
    public final Object invokeSuspend(Object result) {
    	switch (kind) {
    		case 1: {
    			CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
			    ResultUtils.throwOnFailure(result);
			    return Unit.INSTANCE;
    		}
    		case 2: {
    			CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
			    ResultUtils.throwOnFailure(result);
			    return Boolean.TRUE;
    		}
    		case 0: {
    			CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
			    ResultUtils.throwOnFailure(result);
			    return Unit.INSTANCE;
    		}
    		default: {
    			CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
			    ResultUtils.throwOnFailure(result);
			    // Choreographer.getInstance gives the instance for the calling thread and throws
			    // if that thread has no Looper.
			    return Choreographer.getInstance();
    		}
    	}
    }
}
