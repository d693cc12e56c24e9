/*
 * Enumerates four load states in order, from INIT through LOADING to LOADED or LOAD_FAILED.
 */
package ads3;

public enum LoadState {
    INIT,
    LOADING,
    LOADED,
    LOAD_FAILED;
}
