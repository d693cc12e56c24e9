/*
 * Immutable value holder for one announcement id. Equality, hash and text form all come from that
 * id alone, so two instances with the same id are interchangeable as map or set keys.
 */
package app.params;

public final class AnnouncementParams {
    public final long announcementId;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof AnnouncementParams) && this.announcementId == ((AnnouncementParams) other).announcementId;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.announcementId);
    }

    @Override
    public final String toString() {
        return "Params(announcementId=" + this.announcementId + ')';
    }

    public AnnouncementParams(long announcementId) {
        this.announcementId = announcementId;
    }
}
