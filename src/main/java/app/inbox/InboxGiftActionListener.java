/*
 * Gift listener type, adds no methods of its own.
 */
package app.inbox;

public interface InboxGiftActionListener extends InboxGiftListener {
}
