/*
 * Runs one scheduled job whose kind is chosen by an integer code, casting the payload to the
 * matching type. Code 0 downloads an episode image, decrements the download manager's counter and
 * then waits on the manager. Code 1 cleans up state, and code 2 returns the payload's result. Any
 * other code handles the current text selection. Only code 2 returns its own value; every other
 * path returns Unit.
 */
package app.data.parse

import app.state2.StateCleaner
import app.state2.CommentStatType
import app.input.SelectionController
import kotlinx.coroutines.withContext

internal class CacheJob<T>(
    private val type: Int,
    private val item: T
) {

    /** 스케줄된작업 실행 */
    suspend operator fun invoke(): Any? {
        when (type) {
            // 이미지 다운로드
            0 -> {
                (item as EpisodeImage)?.let {
                    DownloadManager.downloadImage(item, null)
                    DownloadManager.counter.decrementAndGet()
                    DownloadManager.awaitIdle()
                }
            }
            // 정리
            1 -> {
                (item as StateCleaner)?.cleanUp()
            }
            // 실행 결과 반환
            2 -> {
                return (item as CommentStatType)?.let {
                    it.invoke()
                }
            }
            // 선택 영역 처리
            else -> {
                (item as SelectionController)?.let {
                    it.awaitReady()
                    val selection = it.currentSelection()
                    if (selection != null) {
                        val (text, range) = selection
                        val handler = it.handler
                        if (handler != null && text.isNotEmpty() && !range.collapsed) {
                            withContext(handler.context) {
                                handler.select(text, range)
                            }
                        }
                    }
                    // The finished flag is set even when there is no selection or no handler, or
                    // when the text is empty or the range is collapsed.
                    it.finished = true
                }
            }
        }
        return Unit
    }
}
