/*
 * Tells ListAdapter how to diff settings rows. Header, footer and Instance items are each matched
 * by type alone, and menus by key. A changed menu carries both versions as a DataChange payload.
 */
package app.resources17

import androidx.recyclerview.widget.DiffUtil
import app.resources6.DataChange

object SettingsDiffCallback : DiffUtil.ItemCallback<Marker>() {

    /**
     * Menus and headers compare with equals; for the SettingsMenu data class that covers key,
     * section and every data entry. Any other pair counts as unchanged.
     */
    override fun areContentsTheSame(oldItem: Marker, newItem: Marker): Boolean {
        if (oldItem is SettingsMenu && newItem is SettingsMenu)
            return (oldItem == newItem)
        if (oldItem is SettingsHeaderItem && newItem is SettingsHeaderItem)
            return (oldItem == newItem)
        return true
    }

    override fun areItemsTheSame(oldItem: Marker, newItem: Marker): Boolean {
        if (oldItem is SettingsFooterItem && newItem is SettingsFooterItem) return true
        if (oldItem is Instance && newItem is Instance) return true
        if (oldItem is SettingsHeaderItem && newItem is SettingsHeaderItem) {
            return true
        }
        if (oldItem is SettingsMenu && newItem is SettingsMenu) {
            // Two menus are the same row whenever their keys match, even if section or data
            // differ.
            return oldItem.key == newItem.key
        }
        return false
    }

    override fun getChangePayload(oldItem: Marker, newItem: Marker): Any? {
        return if (oldItem is SettingsMenu && newItem is SettingsMenu) {
            DataChange(oldItem, newItem)
        } else {
            null
        }
    }
}
