/*
 * Comment action that asks for the removal of one comment, identified by its id. Equality, hashing
 * and text form all depend on that id alone.
 */
package comment.actions;


import com.google.android.gms.internal.measurement.ToStringHelper;

public final class RemoveComment extends CommentAction {
    public final long commentId;

    public RemoveComment(long commentId) {
        this.commentId = commentId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoveComment)) {
            return false;
        }
        RemoveComment removeComment = (RemoveComment) obj;
        return this.commentId == removeComment.commentId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the upper 32 bits of the id into the lower ones, so both halves
        // affect the hash.
        return Long.hashCode(this.commentId);
    }

    public final String toString() {
        return ToStringHelper.finishWithLong(new StringBuilder("Remove(commentId="), this.commentId, ')');
    }

}
