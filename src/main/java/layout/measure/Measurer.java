/*
 * Base type with one abstract method that turns a List into a b_2 result.
 */
package layout.measure;

import java.util.List;

import rz.b_2;

public abstract class Measurer {
    public abstract b_2 measure(List list);
}
