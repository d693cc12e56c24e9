/*
 * Holds resumption state for SeriesToggleUseCase.setUserSetting. On resume it saves the value,
 * sets the sign bit of state, and calls setUserSetting(null, false, this).
 */
package app.events;

import app.coroutines.SeriesToggleUseCase;

import app.serialization.marker.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserRepoContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final SeriesToggleUseCase repository;

    public UserRepoContinuation(SeriesToggleUseCase seriesToggleUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.repository = seriesToggleUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object settings;
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        settings = this.repository.setUserSetting(null, false, this);
        // A suspended marker is returned unchanged; otherwise the outcome is wrapped in a new
        // Result.
        if (settings == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return settings;
        }
        return new Result(settings);
    }
}
