/*
 * Turns params into a flow of downloads from the repository: type 0 expects Unit and observes the
 * downloaded series list, any other type observes the episodes of the series whose id comes as a
 * Number. Params of another type throw ClassCastException.
 */
package download

import androidx.work.WorkManager
import com.lantania.data.repository.download.DownloadRepository
import app.resources5.FlowTransformer
import kotlinx.coroutines.flow.Flow

class ObserveDownloadsUseCase private constructor(
    // 0 observes the series list, 1 observes the episodes of a series.
    private val type: Int,
    private val repository: DownloadRepository,
) : FlowTransformer<Any, Any?>() {

    constructor(repository: DownloadRepository) : this(0, repository)

    constructor(workManager: WorkManager, downloadRepository: DownloadRepository) : this(1, downloadRepository)

    override fun createFlow(params: Any): Flow<Any?> = when (type) {
        0 -> {
            params as Unit
            repository.observeDownloadSeriesList()
        }
        else -> repository.observeDownloadEpisodeList((params as Number).toLong())
    }
}
