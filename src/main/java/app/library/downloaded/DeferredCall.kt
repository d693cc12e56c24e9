/*
 * Wraps an index and a target object as a no-argument function that can be stored and invoked
 * later, for example as a failure callback. kind picks one of eight calls: kind 0 refreshes one
 * row of a DownloadedEpisodeFragment's adapter, kind 5 reads the DownloadStatus2 entry at the
 * index, and the other kinds pass the index and target to functions of other classes.
 */
package app.library.downloaded

import android.app.Activity
import com.braze.enums.inappmessage.Orientation
import com.braze.managers.w_2
import com.braze.managers.z0
import com.braze.support.BrazeImageUtils
import com.braze.support.JsonUtils
import com.braze.ui.support.ViewUtils
import com.lantania.ui.library.downloaded.DownloadedEpisodeFragment
import holder.StatusHolder
import java.net.URL
import org.json.JSONArray
import status.DownloadStatus2

/**
 * A deferred call with an index and a target; [kind] selects which call is run.
 */
class DeferredCall : () -> Any? {
    val kind: Int
    val index: Int
    val target: Any?

    constructor(index: Int, target: Any?, kind: Int) {
        this.kind = kind
        this.index = index
        this.target = target
    }

    /**
     * This constructor sets the same fields as the other one; only the order of index and target
     * in the parameter list differs.
     */
    constructor(target: Any?, index: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.index = index
    }

    /**
     * Each branch casts target without a check, so a target whose type does not match kind throws
     * ClassCastException on invoke. Any kind above 6 takes the JSONArray branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (target as DownloadedEpisodeFragment).adapter.notifyItemChanged(index)
            Unit
        }
        1 -> w_2.a(index, target as w_2)
        2 -> z0.a(target as Int?, index)
        3 -> ViewUtils.b(index, target as Activity)
        4 -> ViewUtils.a(index, target as Orientation)
        5 -> ((target as StatusHolder).status as DownloadStatus2).entries.valueAt(index)
        6 -> BrazeImageUtils.d(index, target as URL)
        else -> JsonUtils.c(index, target as JSONArray)
    }
}
