/*
 * Maps Lifecycle.Event ordinals to 1 for ON_RESUME and 2 for ON_PAUSE, leaving 0 for all other
 * events, so a switch can branch on just those two.
 */
package app.ui.base2;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {

	public static final int[] $SwitchMap$androidx$lifecycle$p_2;

	static {
		int[] events = new int[Lifecycle.Event.values().length];
		try {
			events[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
		} catch (NoSuchFieldError unused) {
		}
		try {
			events[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
		} catch (NoSuchFieldError unused) {
		}
		$SwitchMap$androidx$lifecycle$p_2 = events;
	}

}
