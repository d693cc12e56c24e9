/*
 * Empty marker interface; implementing it adds no methods.
 */
package app.series;

public interface ArgsProvider {

}
