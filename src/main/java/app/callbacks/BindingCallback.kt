package app.callbacks

import app.databinding.NovelPageBinding
import app.novel.view.NovelPageFragment
import com.lantania.model.series.EpisodeContent

/**
 * Binds a value the novel page observes (kind 24: the episode content). The text is loaded into
 * the page's web view, with the fonts folder as its base; the description and top comments rows
 * follow the episode.
 */
class BindingCallback(private val kind: Int, private val fragment: NovelPageFragment, private val binding: NovelPageBinding) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val content = value as? EpisodeContent ?: return
        val episode = content.episode
        // The same episode arriving again (new top comments) keeps the loaded page.
        if (fragment.episode?.id != episode.id) {
            fragment.episode = episode
            binding.content.loadDataWithBaseURL(
                "file:///android_asset/fonts/",
                episode.text.orEmpty(),
                "text/html",
                "UTF-8",
                null
            )
        }
        val creator = fragment.viewModel.seriesData.value?.creators?.firstOrNull()
        fragment.bindDescription(creator, episode.description, !episode.free && !episode.unlocked)
        fragment.bindTopComments(content.topComments, false)
    }
}
