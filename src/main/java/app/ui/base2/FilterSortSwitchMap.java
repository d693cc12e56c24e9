package app.ui.base2;

import filter.MenuType;

public abstract class FilterSortSwitchMap {
	
	public static final int[] $SwitchMap$filter$MenuType;

	static {
		int[] menuTypes = new int[MenuType.values().length];
		try {
			menuTypes[MenuType.FILTER_BY.ordinal()] = 1;
		} catch (NoSuchFieldError unused) {
		}
		try {
			menuTypes[MenuType.SORT_BY.ordinal()] = 2;
		} catch (NoSuchFieldError unused2) {
		}
		$SwitchMap$filter$MenuType = menuTypes;
	}
	
}
