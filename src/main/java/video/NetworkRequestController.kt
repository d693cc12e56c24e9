package video

import com.lantania.model.layout.CommonContent
import com.lantania.ui.widget.gl.SideBySideView
import glview.VideoControlListener
import ui.viewholder.CharacterPlayState
import ui.viewholder.VideoContentViewHolder

/**
 * The video control of a big banner's character video: when the video ends, the holder records it
 * and the view goes back to the character image, unless it keeps the video's end state.
 */
class NetworkRequestController(
    private val view: SideBySideView,
    private val item: CommonContent.BigBanner,
    private val holder: VideoContentViewHolder
) : VideoControlListener {

    override fun onVideoEnded() {
        holder.characterState = CharacterPlayState.CharacterPlayEnd
        if (!view.keepEndState) view.showImage()
    }
}
