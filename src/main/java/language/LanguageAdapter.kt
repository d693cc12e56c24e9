package language

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding5.LanguageItemBinding
import app.settings.LanguageItemViewHolder
import app.settings.LanguageViewModel
import com.lantania.R
import com.lantania.model.app.Language

/**
 * The language rows of the language settings: one item_settings_language row a language, its
 * radio button on the picked one; a tap picks it through [viewModel].
 */
class LanguageAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: LanguageViewModel,
) : ListAdapter<Language, LanguageItemViewHolder>(LanguageDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_settings_language, parent, false)
        val binding = LanguageItemBinding(view)
        binding.lifecycleOwner = lifecycleOwner
        binding.viewModel = viewModel
        return LanguageItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LanguageItemViewHolder, position: Int) {
        holder.item.language = getItem(position)
        holder.item.invalidateAll()
        holder.item.executePendingBindings()
    }

    /** Rows are the same language by code; a changed pick rebinds the row. */
    private object LanguageDiffCallback : DiffUtil.ItemCallback<Language>() {
        override fun areItemsTheSame(oldItem: Language, newItem: Language) = oldItem.code == newItem.code

        override fun areContentsTheSame(oldItem: Language, newItem: Language) = oldItem == newItem
    }
}
