/*
 * Keeps one kind of window inset, picked by an int key, in composer-created state holders, and
 * serves its sides to layout code. updateState copies the insets and a visibility flag from a
 * snapshot when the key matches the given mask. The side getters read the stored insets back.
 */
package layout;

import androidx.compose.runtime.y2;

import insets.Insets;
import units.Density;
import units.LayoutDirection;
import viewcompat.InsetsSnapshot;

public final class WindowInsetsHolder implements InsetsSource {
    public final int widthKey;
    public final String label;
    /**
     * Starts at Insets.NONE. It is read and written through y2's getValue and setValue.
     */
    public final androidx.compose.runtime.e1_2 stateValue;
    /**
     * Starts as true and is changed only through setVisibleState.
     */
    public final androidx.compose.runtime.e1_2 visibleState;

    public WindowInsetsHolder(int i, String str) {
        this.widthKey = i;
        this.label = str;
        this.stateValue = androidx.compose.runtime.k_2.z(Insets.NONE);
        this.visibleState = androidx.compose.runtime.k_2.z(Boolean.TRUE);
    }

    public final Insets getInsetsValue() {
        return (Insets) ((y2) this.stateValue).getValue();
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hash use the key alone, so two holders with the same key but different
        // labels are equal.
        return this == obj || ((obj instanceof WindowInsetsHolder) && this.widthKey == ((WindowInsetsHolder) obj).widthKey);
    }

    @Override
    public int getLeft(Density density, LayoutDirection layoutDirection) {
        return getInsetsValue().left;
    }

    @Override
    public int getTop(Density density) {
        return getInsetsValue().top;
    }

    @Override
    public int getRight(Density density, LayoutDirection layoutDirection) {
        return getInsetsValue().right;
    }

    @Override
    public int getBottom(Density density) {
        return getInsetsValue().bottom;
    }

    @Override
    public int hashCode() {
        return this.widthKey;
    }

    public final void setVisibleState(boolean z) {
        ((y2) this.visibleState).setValue(Boolean.valueOf(z));
    }

    @Override
    public String toString() {
        // Produces the label followed by the four sides in parentheses, in left, top, right,
        // bottom order, with bottom and the closing ')' added by the helper.
        return com.google.android.gms.internal.measurement.ToStringHelper.finishWithInt(new StringBuilder().append(this.label).append('(').append(getInsetsValue().left)
                .append(", ").append(getInsetsValue().top).append(", ").append(getInsetsValue().right).append(", "), getInsetsValue().bottom, ')');
    }

    public final void updateState(InsetsSnapshot savedState, int fallbackLocal) {
        int i = this.widthKey;
        // A mask of 0 updates unconditionally. Otherwise the mask must share a bit with the key:
        // key 2 updates under mask 6 but not under mask 1. The insets are set before the
        // visibility flag.
        if (fallbackLocal == 0 || (fallbackLocal & i) != 0) {
            ((y2) this.stateValue).setValue(savedState.impl.getInsets(i));
            setVisibleState(savedState.impl.isVisible(i));
        }
    }
}
