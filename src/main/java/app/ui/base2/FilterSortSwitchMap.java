/*
 * Maps MenuChipItemType ordinals to 1 for FILTER_BY and 2 for SORT_BY, with 0 for every other
 * constant or any constant missing at run time.
 */
package app.ui.base2;

import app.menu.chip.MenuChipItemType;

public abstract class FilterSortSwitchMap {
	
	public static final int[] $SwitchMap$filter$MenuType;

	static {
		int[] menuTypes = new int[MenuChipItemType.values().length];
		try {
			menuTypes[MenuChipItemType.FILTER_BY.ordinal()] = 1;
		} catch (NoSuchFieldError unused) {
		}
		try {
			menuTypes[MenuChipItemType.SORT_BY.ordinal()] = 2;
		} catch (NoSuchFieldError unused) {
		}
		$SwitchMap$filter$MenuType = menuTypes;
	}
	
}
