/*
 * Builds a lookup table from each ProfileMenuItem's ordinal to a case number from 1 to 9, so that
 * code can switch over the enum by int. The array is sized from values(), so every ordinal is a
 * valid index, and any item not listed keeps 0.
 */
package account.settings;

import profilemenu.ProfileMenuItem;

public abstract class SettingsItemSwitchMap {
    public static final int[] $SwitchMap$profilemenu$ProfileMenuItem;

    static {
        int[] iArr = new int[ProfileMenuItem.values().length];
        try {
            // Each entry sits in its own try block. A constant that is absent at run time throws
            // NoSuchFieldError for that slot only, which leaves the slot at 0 while the other
            // slots still fill in.
            iArr[ProfileMenuItem.PHOTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            iArr[ProfileMenuItem.CHANGE_PW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            iArr[ProfileMenuItem.DELETE_ACCOUNT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            iArr[ProfileMenuItem.HIDE_SUBS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }

        try {
            iArr[ProfileMenuItem.DISPLAY_NAME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }

        try {
            iArr[ProfileMenuItem.BIO.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }

        try {
            iArr[ProfileMenuItem.WEBSITE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }

        try {
            iArr[ProfileMenuItem.UNAME.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }

        try {
            iArr[ProfileMenuItem.EMAIL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }

        $SwitchMap$profilemenu$ProfileMenuItem = iArr;
    }
}
