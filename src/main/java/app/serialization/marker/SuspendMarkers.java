/*
 * Exposes the coroutine suspended marker as a static constant, assigned once when the class loads.
 */
package app.serialization.marker;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * 중단 기능에 사용되는 레이블
 */
public abstract class SuspendMarkers {
    public static final CoroutineSingletons SUSPENDED;

    static {
        SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
