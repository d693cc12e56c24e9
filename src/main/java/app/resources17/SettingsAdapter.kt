/*
 * Feeds the settings list in three steps. getItemViewType maps each Marker item to a layout
 * resource ID, and onCreateViewHolder turns that ID back into a binding and a matching holder
 * type. onBindViewHolder then picks its branch by holder class and casts the item back to the type
 * that produced that layout. One SettingsEventActions instance goes to every clickable row binding
 * and to the footer holder, so all row events reach one handler. ListAdapter uses
 * SettingsDiffCallback to match and compare items whenever a new list is submitted.
 */
package app.resources17

import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.binding5.AbstractInputFieldBinding
import app.binding5.AbstractInputLayoutBinding
import app.binding5.AbstractRoundedImageBinding
import app.binding5.AbstractSwitchRowBinding
import app.binding5.AbstractTitleBinding
import app.binding5.ContentBadgeBindingImpl
import bindings.DnFooterViewBinding
import app.binding5.ProfileHeaderBinding
import bindings.SettingsHeaderLayoutBinding
import app.binding5.ToggleTextBinding
import core.UiMode
import events.SettingsEventHandler

class SettingsAdapter(
    lifecycleOwner: androidx.lifecycle.y_2,
    eventActions: SettingsEventHandler,
) : ListAdapter<Marker, BaseViewHolder>(SettingsDiffCallback) {

    /**
     * This is the shared handler. It is assigned to the clickHandler of every binding created in
     * onCreateViewHolder except the header and the two footers, and it is passed to
     * ActionsViewHolder's constructor.
     */
    private val actions: SettingsEventActions = eventActions

    /**
     * The layout resource ID itself serves as the view type, so onCreateViewHolder can switch on
     * the same constants, and rows of the same section share recycled holders. Any Marker other
     * than the four handled kinds throws IllegalAccessException.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is SettingsHeaderItem -> R.layout.item_settings_header
            is SettingsFooterItem -> R.layout.item_settings_footer
            is Instance -> R.layout.item_settings_download_footer
            is SettingsMenu -> {
                // This when is used as a value without an else, so it must list every
                // SettingsSection. A new section will not compile until it is mapped here, and
                // onCreateViewHolder then also needs a branch for its layout or it throws.
                when (item.menuType) {
                    SettingsSection.BASE -> R.layout.item_settings
                    SettingsSection.SWITCH -> R.layout.item_settings_switch
                    SettingsSection.INPUT_TEXT -> R.layout.item_settings_input_text
                    SettingsSection.INPUT_BIO -> R.layout.item_settings_input_bio
                    SettingsSection.PHOTO -> R.layout.item_settings_profile_pic
                    SettingsSection.DN_DELETE -> R.layout.item_settings_download_delete
                    SettingsSection.UI_MODE -> R.layout.item_settings_theme
                }
            }
            else -> throw IllegalAccessException()
        }
    }

    /**
     * Dispatch goes by holder class, not view type. Each cast below holds only because the holder
     * was created for the layout that getItemViewType chose for that item.
     * DownloadFooterViewHolder has no branch, so nothing is bound to it.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is SettingsItemViewHolder -> {
                val item = getItem(position) as SettingsHeaderItem
                holder.binding.viewModel = item
                holder.binding.n()
            }
            is ActionsViewHolder -> {
                // The subtitle is formatted from literal arguments written in this call, not from
                // the footer item, so it reads the same on every bind.
                holder.binding.subtitleText.text = holder.binding.root.context.getString(
                    R.string.format_tapas_app_version,
                    "7.13.1",
                    "32404"
                )
                holder.binding.titleText.text = holder.binding.root.context.getString(
                    R.string.format_device_id,
                    ""
                )
                // The title is filled and then set to GONE, so it takes no space in the footer
                // row.
                holder.binding.titleText.visibility = View.GONE
                holder.binding.n()
            }
            is MenuViewHolder -> {
                val binding = holder.binding
                val item = getItem(position) as SettingsMenu
                binding.item = item
                binding.n()
            }
            is SwitchViewHolder -> {
                val binding = holder.binding
                val item = getItem(position) as SettingsMenu
                binding.item = item
                // Switch rows must carry a Boolean under STATE. A missing key or a value of
                // another type makes this cast throw.
                binding.toggle.isChecked = item.data[FieldKey.STATE] as Boolean
                binding.n()
            }
            is InputTextViewHolder -> {
                val binding = holder.binding
                val item = getItem(position) as SettingsMenu
                // Holders are recycled across input keys, so the filters are cleared first.
                // Without this, a holder first bound as DISPLAY_NAME would keep its 20-character
                // limit when reused for WEBSITE or EMAIL. For the same reason, each branch below
                // sets the counter and error flags explicitly.
                binding.input.filters = emptyArray()
                // Only these four keys may use the INPUT_TEXT section. Any other key throws
                // IllegalAccessException before the item is assigned to the binding.
                when (item.key) {
                    GeneralEventType.DISPLAY_NAME -> {
                        binding.input.inputType = InputType.TYPE_CLASS_TEXT
                        // DISPLAY_NAME and UNAME get identical setups: the LengthFilter rejects
                        // any character past the 20th, and the counter maximum is set to the same
                        // 20.
                        binding.input.filters = arrayOf(InputFilter.LengthFilter(20))
                        binding.layout.isCounterEnabled = true
                        binding.layout.counterMaxLength = 20
                        binding.layout.isErrorEnabled = false
                    }
                    GeneralEventType.WEBSITE -> {
                        binding.input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
                        binding.layout.isCounterEnabled = false
                        // The counter maximum is overwritten with -1 so that the 20 left by an
                        // earlier DISPLAY_NAME or UNAME bind of this holder does not remain.
                        binding.layout.counterMaxLength = -1
                        binding.layout.isErrorEnabled = false
                    }
                    GeneralEventType.UNAME -> {
                        binding.input.inputType = InputType.TYPE_CLASS_TEXT
                        binding.input.filters = arrayOf(InputFilter.LengthFilter(20))
                        binding.layout.isCounterEnabled = true
                        binding.layout.counterMaxLength = 20
                        binding.layout.isErrorEnabled = false
                    }
                    GeneralEventType.EMAIL -> {
                        binding.input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        binding.layout.isCounterEnabled = false
                        binding.layout.counterMaxLength = -1
                        // The error text is set on every EMAIL bind but is shown only while
                        // VALIDATION is true. That key must hold a Boolean or the cast throws.
                        binding.layout.error = binding.root.context.getString(R.string.error_input_email)
                        binding.layout.isErrorEnabled = item.data[FieldKey.VALIDATION] as Boolean
                    }
                    else -> throw IllegalAccessException()
                }
                binding.item = item
                binding.n()
            }
            is SettingsBindingViewHolder -> {
                val binding = holder.binding
                val item = getItem(position) as SettingsMenu
                binding.item = item
                binding.n()
            }
            is ProfilePicViewHolder -> {
                val binding = holder.binding
                val item = getItem(position) as SettingsMenu
                binding.item = item
                binding.n()
            }
            is SettingsHeaderViewHolder -> {
                val binding = holder.binding
                val item = getItem(position) as SettingsMenu
                binding.item = item
                binding.n()
            }
            is ThemeViewHolder -> {
                val binding = holder.binding
                val item = getItem(position) as SettingsMenu
                binding.item = item
                // The label is looked up by the UiMode's ordinal, so ui_mode_array must list its
                // entries in UiMode declaration order. For example, the value declared second
                // picks index 1. A missing or non-UiMode STATE throws at the cast, and an array
                // with fewer entries than the ordinal needs throws an index error.
                binding.title.text = binding.root.resources.getStringArray(
                    R.array.ui_mode_array
                ).get((item.data[FieldKey.STATE] as UiMode).ordinal)
                binding.n()
            }
        }
    }

    /**
     * viewType is a layout ID returned by getItemViewType. An ID not listed here throws
     * IllegalAccessException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_settings_header -> {
                // Each binding is inflated with attachToRoot false, since RecyclerView adds the
                // holder's view to the parent itself.
                val binding: ToggleTextBinding = ToggleTextBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                // The header holder gets no handler. Its binding receives only the header item in
                // onBindViewHolder.
                SettingsItemViewHolder(binding)
            }
            R.layout.item_settings_footer -> {
                val binding: ProfileHeaderBinding = ProfileHeaderBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                // The footer holder takes the handler through its constructor rather than through
                // a clickHandler property.
                ActionsViewHolder(binding, actions)
            }
            R.layout.item_settings -> {
                val binding: ContentBadgeBindingImpl = ContentBadgeBindingImpl.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                // Handlers are set once at creation, not on every bind, because they do not depend
                // on the item the holder later shows.
                binding.apply {
                    clickHandler = actions
                }
                MenuViewHolder(binding)
            }
            R.layout.item_settings_switch -> {
                val binding: AbstractSwitchRowBinding = AbstractSwitchRowBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                binding.apply {
                    clickHandler = actions
                }
                SwitchViewHolder(binding)
            }
            R.layout.item_settings_input_text -> {
                val binding: AbstractInputLayoutBinding = AbstractInputLayoutBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                binding.apply {
                    clickHandler = actions
                }
                InputTextViewHolder(binding)
            }
            R.layout.item_settings_input_bio -> {
                val binding: AbstractInputFieldBinding = AbstractInputFieldBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                binding.apply {
                    clickHandler = actions
                }
                SettingsBindingViewHolder(binding)
            }
            R.layout.item_settings_profile_pic -> {
                val binding: AbstractRoundedImageBinding =
                    AbstractRoundedImageBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                binding.apply {
                    clickHandler = actions
                }
                ProfilePicViewHolder(binding)
            }
            R.layout.item_settings_download_footer -> {
                val binding: DnFooterViewBinding = DnFooterViewBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                // Only the root view is kept for the download footer, so nothing in its layout is
                // updated after inflation.
                DownloadFooterViewHolder(binding.root)
            }
            R.layout.item_settings_download_delete -> {
                val binding: SettingsHeaderLayoutBinding =
                    SettingsHeaderLayoutBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                binding.apply {
                    clickHandler = actions
                }
                SettingsHeaderViewHolder(binding)
            }
            R.layout.item_settings_theme -> {
                val binding: AbstractTitleBinding = AbstractTitleBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                binding.apply {
                    clickHandler = actions
                }
                ThemeViewHolder(binding)
            }
            else -> throw IllegalAccessException()
        }
    }
}
