/*
 * Concrete next-episode binding that copies the episode title into one text view. setNextEpisode
 * sets bit 1 and invalidateAll sets bit 2; executeBindings handles both through mask 3. It reads
 * getTitle, or null when no episode is set, and passes the result to TextBinder.bindText for the
 * navigationTitle field, which inflate wires to the next_episode_title view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.lantania.model.series.NextEpisode;

import app.resources20.ViewIds;

import text.TextBinder;

public final class NextEpisodeBindingImpl extends NextEpisodeBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final void setNextEpisode(NextEpisode nextEpisode) {
        this.mNextEpisode = nextEpisode;
        synchronized (this) {
            // ORed, not assigned, so a pending full invalidation (bit 2) is kept.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String title;
        // Taken and cleared under the lock so a change during the pass schedules another one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NextEpisode nextEpisode = this.mNextEpisode;
        if ((dirtyFlags & 3) != 0) {
            if (nextEpisode != null) {
                title = nextEpisode.getTitle();
            } else {
                title = null;
            }
        } else {
            title = null;
        }
        // For example, after setNextEpisode alone the flags are 1, 1 & 3 is non-zero and the text
        // is rebound; titleView is never written here.
        if ((dirtyFlags & 3) != 0) {
            TextBinder.bindText(this.navigationTitle, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is inside mask 3, so the next pass rebinds the title from whatever episode is
            // current.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * No slot is observed, so field changes are ignored.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.next_episode_navigation_title, 2);
    }

    public NextEpisodeBindingImpl(DataBindingComponent dataBindingComponent, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(dataBindingComponent, view, appCompatTextView, appCompatTextView2);
    }

    /** No variable is set by id, so none is taken. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
