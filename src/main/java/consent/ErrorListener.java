/*
 * Single callback that receives an error message from consent handling.
 */
package consent;

public interface ErrorListener {
    void onError(String msg);
}
