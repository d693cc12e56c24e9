package com.lantania.ui.widget;

/**
 * A checkable chip (MenuChip): its group unchecks it (FilterChipGroup.clearSelection) and hands it
 * a listener.
 */
public interface SettingsMarker {
    void setChecked(boolean checked);

    void setOnCheckedChangeListener(ListenerMarker listener);
}
