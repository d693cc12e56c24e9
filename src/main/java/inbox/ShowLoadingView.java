/*
 * Inbox view event with no fields: every ShowLoadingView equals every other one, and all share
 * hash 1231, the value of Boolean.hashCode(true).
 */
package inbox;

public final class ShowLoadingView extends InboxViewEvent {

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowLoadingView)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override
    public String toString() {
        return "ShowLoadingView(show=true)";
    }
}
