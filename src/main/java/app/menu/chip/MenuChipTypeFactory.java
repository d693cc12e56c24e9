/*
 * Reverse lookup from a resource id to its MenuChipItemType, used by MenuChipItemType.from.
 */
package app.menu.chip;

import app.resources7.IntegerResources;

public final class MenuChipTypeFactory {
    public static MenuChipItemType fromId(int id) {
        // Ids are tested in declaration order with equality checks; for example the genre id fails
        // the first test and returns GENRE at the second.
        if (id == IntegerResources.id_filter_menu_chip_home_type) {
            return MenuChipItemType.HOME_MENU;
        } else if (id == IntegerResources.id_filter_menu_chip_genre) {
            return MenuChipItemType.GENRE;
        } else if (id == IntegerResources.id_filter_menu_chip_filter_by) {
            return MenuChipItemType.FILTER_BY;
        } else if (id == IntegerResources.id_filter_menu_chip_sort_by) {
            return MenuChipItemType.SORT_BY;
        } else {
            throw new IllegalArgumentException("Unknown MenuChipItemType id: " + id);
        }
    }
}
