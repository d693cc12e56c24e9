package az;

import java.util.Iterator;

/**
 * Minimal sequence contract: anything that can hand out an iterator.
 */
public interface j_2 {
    Iterator iterator();
}
