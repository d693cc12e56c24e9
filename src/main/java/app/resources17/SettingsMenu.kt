/*
 * One settings row: event key, row section, and an EnumMap of per-field values.
 */
package app.resources17

import java.util.EnumMap

data class SettingsMenu(
    @JvmField val key: GeneralEventType,
    val menuType: SettingsSection = SettingsSection.BASE,
    @JvmField val data: EnumMap<FieldKey, Any> = EnumMap<FieldKey, Any>(FieldKey::class.java)
) : Marker
