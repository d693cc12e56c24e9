/*
 * Another abstract Measurer subtype with no members of its own. measure is left to concrete
 * subclasses.
 */
package layout.measure;

public abstract class FlexMeasurer extends Measurer {
}
