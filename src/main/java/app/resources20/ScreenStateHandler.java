/*
 * Observer for a StatusInfo value that posts a Unit event to the owner view model's
 * contentUiEvents whenever the value is the EMPTY status, and that returns Unit in every case. All
 * three mode branches behave the same, so mode does not change the result.
 */
package app.resources20;

import com.lantania.ui.widget.StatusInfo;

import app.serialization.marker.Unit;
import kotlin.jvm.functions.Function1;
import livedata.EventUtils;

public final class ScreenStateHandler implements Function1 {

    public final int mode;
    public final EpisodeViewModel owner;

    public ScreenStateHandler(EpisodeViewModel owner, int mode) {
        this.mode =mode;
        this.owner =owner;
    }


    @Override
    public final Object invoke(Object o) {
        StatusInfo reply = (StatusInfo) o;
        int mode = this.mode;
        switch (mode) {
            case 0:
                StatusInfo info0 = StatusInfo.EMPTY;
                Unit unit0 = Unit.INSTANCE;
                // The test is reference identity with ==, not equals, so only the EMPTY instance
                // itself fires the event; any other instance posts nothing.
                if (reply == info0) {
                    EventUtils.postEvent(unit0, this.owner.contentUiEvents);
                }
                return unit0;
            case 1:
                StatusInfo info1 = StatusInfo.EMPTY;
                Unit unit1 = Unit.INSTANCE;
                if (reply == info1) {
                    EventUtils.postEvent(unit1, this.owner.contentUiEvents);
                }
                return unit1;
            default:
                 StatusInfo info2 = StatusInfo.EMPTY;
                 Unit unit2 = Unit.INSTANCE;
                if (reply == info2) {
                    EventUtils.postEvent(unit2, this.owner.contentUiEvents);
                }
                return unit2;

        }
    }
}
