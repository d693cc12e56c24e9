/*
 * Tracks a list of v0_2 entries from a start index. Each entry's c value maps to an o0_2 holding
 * the entry's list position, its running location and its length d. Field f holds the result of
 * fa.e_2.Q applied to o1_2 kind 0, which groups the same entries. a(key, size) resizes one tracked
 * entry and shifts the locations of the others to match.
 */
package androidx.compose.runtime;

import java.util.ArrayList;

public final class p1_2 {
    public final ArrayList d;
    public int c;
    public final x.w_2 e;
    public final ey.q_2 f;
    public final ArrayList a;
    public final int b;

    public p1_2(int start, ArrayList entries) {
        this.a = entries;
        this.b = start;
        if (start < 0) {
            r1_2.a("Invalid start index");
        }
        this.d = new ArrayList();
        x.w_2 map = new x.w_2();
        int size = entries.size();
        int location = 0;
        for (int i = 0; i < size; i++) {
            v0_2 entry = (v0_2) this.a.get(i);
            int key = entry.c;
            int length = entry.d;
            // Locations are running sums of the lengths, so lengths 2, 3 and 4 give locations 0, 2
            // and 5.
            map.h(key, new o0_2(i, location, length));
            location += length;
        }
        this.e = map;
        this.f = fa.e_2.Q(new o1_2(this, 0));
    }

    /**
     * Returns false for an unknown key and true otherwise, even when nothing moves.
     */
    public final boolean a(int key, int size) {
        x.l map = this.e;
        o0_2 anchor = (o0_2) map.b(key);
        if (anchor == null) {
            return false;
        }
        int location = anchor.b;
        // The new size is stored before anything else. For example, an anchor at 10 sized 3 and
        // resized to 5 gives delta 2, so an anchor at 13 moves to 15 and one at 4 stays.
        int delta = size - anchor.c;
        anchor.c = size;
        if (delta == 0) {
            return true;
        }
        Object[] values = map.c;
        long[] metadata = map.a;
        int lastIndex = metadata.length - 2;
        if (lastIndex < 0) {
            return true;
        }
        // Move every other anchor at or after the resized one by the size change
        int index = 0;
        while (true) {
            long word = metadata[index];
            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                // Each word before lastIndex is scanned as eight slots; the word at lastIndex is
                // scanned as seven, and then the method returns.
                int count = 8 - (~(index - lastIndex) >>> 31);
                for (int j = 0; j < count; j++) {
                    // A low byte under 128 marks a filled slot; the word is shifted one byte per
                    // slot.
                    if ((0xffL & word) < 128L) {
                        o0_2 other = (o0_2) values[(index << 3) + j];
                        if (other.b >= location && !other.equals(anchor)) {
                            int newLocation = other.b + delta;
                            // A shift that would make a location negative is skipped, and that
                            // anchor keeps its place.
                            if (newLocation >= 0) {
                                other.b = newLocation;
                            }
                        }
                    }
                    word >>= 8;
                }
                if (count != 8) {
                    return true;
                }
            }
            if (index == lastIndex) {
                return true;
            }
            index++;
        }
    }
}
