/*
 * UI event that wraps an ActionToProfile for navigation; two events are equal when their
 * directions share a userId.
 */
package app.supporter.ui;

public final class NavigateScreen implements ScreenNavigation {

    public final ActionToProfile direction;

    public NavigateScreen(ActionToProfile direction) {
        this.direction = direction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateScreen)) {
            return false;
        }
        if (this.direction.equals(((NavigateScreen) obj).direction)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes direction.userId directly, which matches ActionToProfile.hashCode and its
        // userId-only equals; direction must be non-null.
        return Long.hashCode(this.direction.userId);
    }

    @Override
    public final String toString() {
        return "NavigateScreen(direction=" + this.direction + ")";
    }

}
