package inbox;

/**
 * What an inbox message row is bound to (InboxMessageItemBinding's view model / click listener):
 * the inbox message view model.
 */
public interface InboxMessageListener {
}
