/*
 * Flow wrapper that forwards collection to an upstream flow, wrapping the downstream collector in
 * a SwitchingCollector whose variant number is picked from kind. Kinds 0 through 6 map to the same
 * variant number, while 7, 8, 9 and 10 map to 8, 9, 10 and 12, and any other kind, negative ones
 * included, maps to 14. collect returns either the suspension marker from the upstream collect or
 * Unit once upstream collection finishes without suspending.
 */
package app.resources2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SwitchFlow implements Flow {
    public final int kind;
    /**
     * The flow whose values are fed through the SwitchingCollector; it is set once in the
     * constructor.
     */
    public final Flow upstream;

    public SwitchFlow(Flow flow, int kind) {
        this.kind = kind;
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Flow flow = this.upstream;
        // each kind wraps the downstream collector in its own SwitchingCollector variant
        switch (this.kind) {
            case 0:
                Object collect = flow.collect(new SwitchingCollector(flowCollector, 0), continuation);
                // COROUTINE_SUSPENDED has to be passed back unchanged so the caller suspends too.
                // Any other result means upstream has finished, and Unit is returned in its place.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                Object collect2 = flow.collect(new SwitchingCollector(flowCollector, 1), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            case 2:
                Object collect3 = flow.collect(new SwitchingCollector(flowCollector, 2), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            case 3:
                Object collect4 = flow.collect(new SwitchingCollector(flowCollector, 3), continuation);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
            case 4:
                Object collect5 = flow.collect(new SwitchingCollector(flowCollector, 4), continuation);
                return collect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : Unit.INSTANCE;
            case 5:
                Object collect6 = flow.collect(new SwitchingCollector(flowCollector, 5), continuation);
                return collect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect6 : Unit.INSTANCE;
            case 6:
                Object collect7 = flow.collect(new SwitchingCollector(flowCollector, 6), continuation);
                return collect7 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect7 : Unit.INSTANCE;
            case 7:
                // From kind 7 on, the variant number differs from kind: here 7 selects variant 8.
                Object collect8 = flow.collect(new SwitchingCollector(flowCollector, 8), continuation);
                return collect8 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect8 : Unit.INSTANCE;
            case 8:
                Object collect9 = flow.collect(new SwitchingCollector(flowCollector, 9), continuation);
                return collect9 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect9 : Unit.INSTANCE;
            case 9:
                Object collect10 = flow.collect(new SwitchingCollector(flowCollector, 10), continuation);
                return collect10 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect10 : Unit.INSTANCE;
            case 10:
                // Kind 10 selects variant 12, passing over 11.
                Object collect11 = flow.collect(new SwitchingCollector(flowCollector, 12), continuation);
                return collect11 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect11 : Unit.INSTANCE;
            default:
                // The default covers any kind outside 0 to 10 and always uses variant 14, so no
                // kind selects variant 7, 11 or 13 here.
                Object collect12 = flow.collect(new SwitchingCollector(flowCollector, 14), continuation);
                return collect12 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect12 : Unit.INSTANCE;
        }
    }
}
