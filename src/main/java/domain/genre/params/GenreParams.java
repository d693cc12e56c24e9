/*
 * Value holder for a genre id and a selected flag, with equality, hashing and a text form that all
 * use both fields.
 */
package domain.genre.params;

public final class GenreParams {
    public final long genreId;
    public final boolean selected;

    public GenreParams(long genreId, boolean selected) {
        this.genreId = genreId;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GenreParams)) {
            return false;
        } else {
            GenreParams params = (GenreParams)other;
            // Two instances are equal only when both the id and the flag match.
            if (genreId != params.genreId) {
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
        b.append(", selected=");
        b.append(this.selected);
        b.append(')');
        return b.toString();
    }

    @Override
    public final int hashCode() {
        // Example: genreId 5 with selected true gives 5 * 31 = 155, plus 1231, so 1386; the same
        // id unselected gives 155 + 1237 = 1392.
        return Boolean.hashCode(this.selected) + (Long.hashCode(this.genreId) * 31);
    }
}
