/*
 * Holds one shared ClockEventActions built once, with u_2.a in all five value slots and the final
 * flag set to false.
 */
package layout.measure;

import app.installation.ClockEventActions;

import collections.u_2;

public abstract class MeasureDefaults {
    public static final ClockEventActions defaultStyle;

    static {
        u_2 noValue = u_2.a;
        defaultStyle = new ClockEventActions(noValue, noValue, noValue, noValue, noValue, false);
    }

}
