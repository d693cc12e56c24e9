package app.series.tag

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import com.google.android.material.sidesheet.SideSheetBehavior
import com.lantania.ui.tag.SeriesByTagFragment
import listenerset.ListenerEvent
import player.PlayerListener
import player.PlayerState
import tagbinding.SeriesRecyclerBinding
import app.ui.binding4.StatusRecyclerDetailBinding
import app.ui.binding4.StatusRecyclerListBinding
import viewutil.getSp

// kind selects which target and which insets the listener applies
class InsetsListener(val target: Any, val param: Int, val kind: Int) :
    OnApplyWindowInsetsListener,
    AccessibilityViewCommand,
    ListenerEvent<PlayerListener> {
    override fun onApplyWindowInsets(view: View, windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            0 -> {
                val fragment = target as SeriesByTagFragment
                val bottomInset = windowInsetsCompat.getInsetsIgnoringVisibility(519).bottom
                fragment.filterBehavior.setPeekHeight(param + bottomInset, false)
                val bottomContentPadding = getSp(60) + bottomInset
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    bottomContentPadding,
                )
                return windowInsetsCompat
            }
            1 -> {
                val binding = target as SeriesRecyclerBinding
                val bottomInset = windowInsetsCompat.getInsets(519).bottom
                val recyclerView: View = binding.recyclerView
                recyclerView.setPadding(
                    recyclerView.paddingLeft,
                    recyclerView.paddingTop,
                    recyclerView.paddingRight,
                    param + bottomInset,
                )
                return windowInsetsCompat
            }
            2 -> {
                val binding = target as StatusRecyclerListBinding
                val bottomInset = ViewCompat.getRootWindowInsets(view)?.getInsets(2)?.bottom ?: 0
                val recyclerView: View = binding.recyclerView
                recyclerView.setPadding(
                    recyclerView.paddingLeft,
                    recyclerView.paddingTop,
                    recyclerView.paddingRight,
                    param + bottomInset,
                )
                return windowInsetsCompat
            }
            else -> {
                val binding = target as StatusRecyclerDetailBinding
                val bottomInset = windowInsetsCompat.getInsets(519).bottom
                val recyclerView: View = binding.recyclerView
                recyclerView.setPadding(
                    recyclerView.paddingLeft,
                    recyclerView.paddingTop,
                    recyclerView.paddingRight,
                    param + bottomInset,
                )
                return windowInsetsCompat
            }
        }
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val behavior = target as SideSheetBehavior<*>
        behavior.setState(param)
        return true
    }

    override fun invoke(listener: PlayerListener) {
        val state = target as PlayerState
        listener.onPlayerEvent(state, param)
    }
}
