/*
 * Immutable pair of a page number and a since value, compared field by field and hashed from both.
 */
package app.params;

public final class PageParams {
    public final int page;
    public final long since;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof PageParams) && this.page == ((PageParams) other).page
                    && this.since == ((PageParams) other).since;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is page * 31 + hash of since; for example, page 2 and since 5 give 62 + 5 = 67.
        int result = Integer.hashCode(this.page) * 31;
        return Long.hashCode(this.since) + result;
    }

    @Override
    public final String toString() {
        return "Params(page=" + this.page + ", since=" + this.since + ')';
    }

    public PageParams(int page, long since) {
        this.page = page;
        this.since = since;
    }
}
