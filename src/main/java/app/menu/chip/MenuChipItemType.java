/*
 * Menu chip kinds, each tied to an integer resource id; from maps an id back to its kind through
 * MenuChipTypeFactory.
 */
package app.menu.chip;

import app.resources7.IntegerResources;

import kotlin.enums.EnumEntries;

public enum MenuChipItemType {
    HOME_MENU(IntegerResources.id_filter_menu_chip_home_type),
    GENRE(IntegerResources.id_filter_menu_chip_genre),
    FILTER_BY(IntegerResources.id_filter_menu_chip_filter_by),
    SORT_BY(IntegerResources.id_filter_menu_chip_sort_by);

    private final int id;

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final MenuChipTypeFactory Companion = new MenuChipTypeFactory();

    MenuChipItemType(int id) {
        this.id = id;
    }

    /**
     * Throws IllegalArgumentException for an id that matches none of the four constants.
     */
    public static MenuChipItemType from(int id) {
        return MenuChipTypeFactory.fromId(id);
    }

    public final int getId() {
        return id;
    }
}
