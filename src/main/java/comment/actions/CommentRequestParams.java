/*
 * Immutable key of three ids (series, episode and comment) used as request parameters. Value
 * equality makes two instances with the same ids interchangeable in maps and comparisons.
 */
package comment.actions;

import com.google.android.gms.internal.measurement.ToStringHelper;

import hashing.HashCombiner;

public final class CommentRequestParams {
    public final long seriesId;
    public final long episodeId;
    public final long commentId;

    public CommentRequestParams(long seriesId, long episodeId, long commentId) {
        this.seriesId = seriesId;
        this.episodeId = episodeId;
        this.commentId = commentId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentRequestParams)) {
            return false;
        }
        CommentRequestParams commentRequestParams = (CommentRequestParams) obj;
        if (this.seriesId != commentRequestParams.seriesId) {
            return false;
        }
        if (this.episodeId != commentRequestParams.episodeId) {
            return false;
        }
        return this.commentId == commentRequestParams.commentId;
    }

    @Override
    public final int hashCode() {
        long seriesId = this.seriesId;
        // The series hash, already multiplied by 31, is passed to HashCombiner.combine together
        // with 31 and the episode id. The comment id's hash is then added, so the same three ids
        // that equals compares all feed the result.
        int partialHash = HashCombiner.combine(Long.hashCode(seriesId) * 31, 31, this.episodeId);
        long commentId = this.commentId;
        return Long.hashCode(commentId) + partialHash;
    }

    public final String toString() {
        // The text is built as Params(seriesId=…, episodeId=…, commentId= and then handed with the
        // comment id and a closing ')' to ToStringHelper.finishWithLong.
        StringBuilder builder = new StringBuilder("Params(seriesId=").append(this.seriesId)
                .append(", episodeId=").append(this.episodeId).append(", commentId=");
        return ToStringHelper.finishWithLong(builder, this.commentId, ')');
    }

}
