/*
 * Wraps one loadSeries call as a no-argument function. The owner, the landing id and both flags
 * are captured at construction, and every invoke repeats the same call with them and returns Unit.
 */
package app.zaltanix;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DeferredLandingLoad implements Function0 {

    public final long landingId;
    public final boolean reload;
    public final SeriesLandingViewModel owner;
    public final boolean append;


    public DeferredLandingLoad(SeriesLandingViewModel owner, boolean reload, long landingId, boolean append) {
        this.owner = owner;
        this.reload = reload;
        this.landingId = landingId;
        this.append = append;
    }

    @Override
    public final Object invoke() {
        // The arguments are passed in a different order from the constructor's: id, reload,
        // append.
        owner.loadSeries(this.landingId, this.reload, this.append);
        return Unit.INSTANCE;
    }
}
