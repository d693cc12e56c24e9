package settings

import android.text.format.Formatter
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.resources17.FieldKey
import app.resources17.SettingsEventActions
import app.resources17.SettingsMenu
import app.resources17.SettingsSection

/**
 * The rows of the download settings: each menu's title, the Wi-Fi-only switch showing its state,
 * the delete-all row the downloaded size; a tap on a row goes to [eventActions].
 */
class SettingsDownloadAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val eventActions: SettingsEventActions,
) : ListAdapter<SettingsMenu, SettingsDownloadAdapter.RowViewHolder>(MenuDiffCallback) {

    class RowViewHolder(
        val row: LinearLayout,
        val title: TextView,
        val subtitle: TextView,
        val toggle: SwitchCompat,
    ) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {
        val context = parent.context
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val title = TextView(context)
        val subtitle = TextView(context)
        val texts = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(subtitle)
        }
        // The switch follows the row's click, so it takes no touches of its own.
        val toggle = SwitchCompat(context).apply { isClickable = false }
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding, padding, padding)
            addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(toggle)
        }
        return RowViewHolder(row, title, subtitle, toggle)
    }

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        val menu = getItem(position)
        val context = holder.row.context
        holder.title.text = menu.key.titleRes?.let { context.getString(it) }
        val isSwitch = menu.menuType == SettingsSection.SWITCH
        holder.toggle.visibility = if (isSwitch) android.view.View.VISIBLE else android.view.View.GONE
        holder.toggle.isChecked = isSwitch && menu.data[FieldKey.STATE] == true
        val size = menu.data[FieldKey.TEXT] as? Long
        holder.subtitle.text = size?.let { Formatter.formatShortFileSize(context, it) }
        holder.subtitle.visibility = if (size != null) android.view.View.VISIBLE else android.view.View.GONE
        holder.row.setOnClickListener { eventActions.onMenuClick(menu) }
    }

    private object MenuDiffCallback : DiffUtil.ItemCallback<SettingsMenu>() {
        override fun areItemsTheSame(oldItem: SettingsMenu, newItem: SettingsMenu) = oldItem.key == newItem.key

        override fun areContentsTheSame(oldItem: SettingsMenu, newItem: SettingsMenu) = oldItem == newItem
    }
}
