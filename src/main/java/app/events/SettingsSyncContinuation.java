/*
 * Holds resumption state for SeriesToggleUseCase.toggleSetting. Each time it is resumed, it
 * records the value and calls toggleSetting again with itself as the continuation.
 */
package app.events;

import app.coroutines.SeriesToggleUseCase;

import app.serialization.marker.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.functions.Function1;

public final class SettingsSyncContinuation extends ContinuationImpl {
    public Function1 callback;
    public ToggleParams settings;
    public Object result;
    public int state;
    public final SeriesToggleUseCase repository;

    public SettingsSyncContinuation(SeriesToggleUseCase seriesToggleUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.repository = seriesToggleUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object toggleSetting;
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the sign bit and keeps the low bits; for example, state
        // 1 becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        // Passes null for the params and the callback, with this object as the continuation.
        toggleSetting = SeriesToggleUseCase.toggleSetting(this.repository, (ToggleParams) null, (Function1) null, this);
        // A COROUTINE_SUSPENDED marker is passed up unchanged; any other return value is wrapped
        // in a new Result.
        if (toggleSetting == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return toggleSetting;
        }
        return new Result(toggleSetting);
    }
}
