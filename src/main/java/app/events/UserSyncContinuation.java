/*
 * Holds resumption state for SeriesToggleUseCase.toggleSettingSafely. On resume it stores the
 * value, sets the sign bit of state, and calls the function again with both arguments null and
 * itself as the continuation.
 */
package app.events;

import app.coroutines.SeriesToggleUseCase;

import app.serialization.marker.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserSyncContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final SeriesToggleUseCase repository;

    public UserSyncContinuation(SeriesToggleUseCase seriesToggleUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.repository = seriesToggleUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object toggleSettingSafely;
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        toggleSettingSafely = SeriesToggleUseCase.toggleSettingSafely(this.repository, null, null, this);
        // Only a non-suspended outcome is wrapped in a Result; the marker is handed up as is.
        if (toggleSettingSafely == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return toggleSettingSafely;
        }
        return new Result(toggleSettingSafely);
    }
}
