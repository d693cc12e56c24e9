/*
 * Value holder for a genre id, a keyword id and a selected flag, with equality, hashing and a text
 * form that all use every one of the three fields.
 */
package domain.genre.params;

import hashing.HashCombiner;

public final class GenreKeywordParams {
    public final long genreId;
    public final long keywordId;
    public final boolean selected;

    public GenreKeywordParams(long genreId, long keywordId, boolean selected) {
        this.genreId = genreId;
        this.keywordId = keywordId;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GenreKeywordParams)) {
            return false;
        } else {
            GenreKeywordParams params = (GenreKeywordParams)other;
            // Compares the genre id first, then the keyword id, then the flag, and returns false
            // at the first difference.
            if (genreId != params.genreId) {
                return false;
            } else if (keywordId != params.keywordId) {
                return false;
            } else {
                return selected == params.selected;
            }
        }
    }
    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Params(genreId=");
        b.append(this.genreId);
        b.append(", keywordId=");
        b.append(this.keywordId);
        b.append(", selected=");
        b.append(this.selected);
        b.append(')');
        return b.toString();
    }

    @Override
    public final int hashCode() {
         // Multiplies the genre id's hash by 31 and passes it, with 31 and the keyword id, to
         // HashCombiner. The selected flag's hash, 1231 for true or 1237 for false, is then added.
         int combined = HashCombiner.combine(Long.hashCode(this.genreId) * 31, 31, this.keywordId);
        return Boolean.hashCode(this.selected) + combined;
    }
}
