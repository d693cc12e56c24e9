/*
 * Empty marker interface; implementers provide no methods.
 */
package app.comment;

public interface ActionArgs {
}
