package app.series.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.episode.LikedEpisodeEventActions
import app.timestamps.ImageBinder
import com.lantania.R
import com.lantania.model.series.Episode

/**
 * A liked-episode row (item_library_episode_liked, through the library mapper): the episode's
 * thumbnail, title and its number; a tap goes to [listener]. The values are plain fields: each
 * executePendingBindings binds them.
 */
class EpisodeItemBinding(root: View) : ViewDataBinding(null as DataBindingComponent?, root, 0) {
    val thumb: ImageView = root.requireViewById(R.id.thumb)
    val titleText: TextView = root.requireViewById(R.id.title_text)
    val subtitleText: TextView = root.requireViewById(R.id.subtitle_text)

    var listener: LikedEpisodeEventActions? = null
    var episode: Episode? = null
    var position: Int? = null

    init {
        root.setOnClickListener { episode?.let { listener?.onEpisodeClick(it) } }
    }

    override fun invalidateAll() = requestRebind()

    override fun hasPendingBindings(): Boolean = true

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val current = episode ?: return
        ImageBinder.loadImage(thumb, current.thumb?.fileUrl)
        titleText.text = current.title
        subtitleText.text = root.resources.getString(R.string.format_episode_scene, current.scene)
    }
}
