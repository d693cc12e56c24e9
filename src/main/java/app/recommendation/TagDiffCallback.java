/*
 * Lets DiffUtil compare either favorite genres or keywords, chosen by one mode value fixed at
 * construction. Items match by id, contents match by equals, and a changed item yields a payload
 * holding both versions.
 */
package app.recommendation;

import com.lantania.model.genre.FavoriteGenre;
import com.lantania.model.genre.Keyword;

import androidx.recyclerview.widget.DiffUtil;

import app.resources6.DataChange;

public final class TagDiffCallback extends DiffUtil.ItemCallback {

    // 0 compares favorite genres, anything else compares keywords
    public final int type;
    /**
     * Shared instances, one per mode; passing items of the other type throws ClassCastException.
     */
    public static final TagDiffCallback GENRE = new TagDiffCallback(0);
    public static final TagDiffCallback KEYWORD = new TagDiffCallback(1);

    public TagDiffCallback(int type) {
        this.type = type;
    }

    @Override
    public final boolean areContentsTheSame(final Object old, final Object new1) {
        switch (type) {
            case 0:
                return ((FavoriteGenre) old).equals((FavoriteGenre) new1);
            default:
                return ((Keyword) old).equals((Keyword) new1);
        }
    }

    @Override
    public final boolean areItemsTheSame(final Object old, final Object new1) {
        switch (type) {
            case 0: {
                FavoriteGenre oldItem = (FavoriteGenre) old;
                FavoriteGenre newItem = (FavoriteGenre) new1;
                // Example: two genres with id 7 count as the same item, so DiffUtil moves or
                // updates the row instead of removing and inserting it.
                return oldItem.getId() == newItem.getId();
            }
            default: {
                Keyword oldItem = (Keyword) old;
                Keyword newItem = (Keyword) new1;
                return oldItem.getId() == newItem.getId();
            }
        }
    }

    @Override
    public final Object getChangePayload(final Object old, final Object new1) {
        switch (type) {
            case 0: {
                FavoriteGenre oldItem = (FavoriteGenre) old;
                FavoriteGenre newItem = (FavoriteGenre) new1;
                // Called only when ids match but equals differs; the payload carries the old and
                // new item so the row can rebind just what changed.
                return new DataChange(oldItem, newItem);
            }
            default: {
                Keyword oldItem = (Keyword) old;
                Keyword newItem = (Keyword) new1;
                return new DataChange(oldItem, newItem);
            }
        }
    }
}
