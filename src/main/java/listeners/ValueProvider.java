/*
 * Single-method interface whose getSource hands callers a NavController.
 */
package listeners;

public interface ValueProvider {
    androidx.navigation.NavController getSource();
}
