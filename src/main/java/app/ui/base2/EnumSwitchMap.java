/*
 * Lookup tables that turn enum ordinals into fixed case numbers, so switches over
 * SeriesContentType, MenuChipItemType and FilterChipType do not depend on declaration order. Each
 * table is sized from values(), and any constant not listed keeps 0. Every assignment has its own
 * try, so a constant missing at run time raises a NoSuchFieldError that is caught, leaving only
 * that slot at 0 while the rest still fill in.
 */
package app.ui.base2;

import com.lantania.model.browse.SeriesContentType;

import app.menu.chip.FilterChipType;
import app.menu.chip.MenuChipItemType;

public abstract class EnumSwitchMap {

	public static final int[] $SwitchMap$com$lantania$model$browse$SeriesContentType;
	public static final int[] $SwitchMap$filter$MenuType;
	public static final int[] $SwitchMap$filter$FilterType;
	
	static {
		// Example: if NOVELS had ordinal 0 and COMICS ordinal 1, this array would end up as [2,
		// 1].
		int[] contentTypes = new int[SeriesContentType.values().length];
		try {
			contentTypes[SeriesContentType.COMICS.ordinal()] = 1;
		} catch (NoSuchFieldError unused) {
		}
		try {
			contentTypes[SeriesContentType.NOVELS.ordinal()] = 2;
		} catch (NoSuchFieldError unused) {
		}
		$SwitchMap$com$lantania$model$browse$SeriesContentType = contentTypes;
		// HOME_MENU through SORT_BY get 1 to 4 here, independent of the numbers in the other
		// tables.
		int[] menuTypes = new int[MenuChipItemType.values().length];
		try {
			menuTypes[MenuChipItemType.HOME_MENU.ordinal()] = 1;
		} catch (NoSuchFieldError unused) {
		}
		try {
			menuTypes[MenuChipItemType.GENRE.ordinal()] = 2;
		} catch (NoSuchFieldError unused) {
		}
		try {
			menuTypes[MenuChipItemType.FILTER_BY.ordinal()] = 3;
		} catch (NoSuchFieldError unused) {
		}
		try {
			menuTypes[MenuChipItemType.SORT_BY.ordinal()] = 4;
		} catch (NoSuchFieldError unused) {
		}
		$SwitchMap$filter$MenuType = menuTypes;
		int[] filterTypes = new int[FilterChipType.values().length];
		try {
			filterTypes[FilterChipType.SERIES_TYPE.ordinal()] = 1;
		} catch (NoSuchFieldError unused) {
		}
		try {
			filterTypes[FilterChipType.SALE_TYPE.ordinal()] = 2;
		} catch (NoSuchFieldError unused) {
		}
		try {
			filterTypes[FilterChipType.CREATOR_TYPE.ordinal()] = 3;
		} catch (NoSuchFieldError unused) {
		}
		$SwitchMap$filter$FilterType = filterTypes;
	}
	
}
