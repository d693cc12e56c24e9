package app.ui.base2;

public abstract class LifecycleEventSwitchMap {

	public static final int[] $SwitchMap$androidx$lifecycle$p_2;

	static {
		int[] events = new int[androidx.lifecycle.p_2.values().length];
		try {
			events[androidx.lifecycle.p_2.ON_RESUME.ordinal()] = 1;
		} catch (NoSuchFieldError unused) {
		}
		try {
			events[androidx.lifecycle.p_2.ON_PAUSE.ordinal()] = 2;
		} catch (NoSuchFieldError unused2) {
		}
		$SwitchMap$androidx$lifecycle$p_2 = events;
	}

}
