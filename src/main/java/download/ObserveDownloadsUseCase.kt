package download

import androidx.work.WorkManager
import com.lantania.data.repository.download.DownloadRepository
import app.resources5.FlowTransformer

class ObserveDownloadsUseCase private constructor(
    // 0 observes the series list, 1 observes the episodes of a series.
    private val type: Int,
    private val repository: DownloadRepository,
) : FlowTransformer() {

    constructor(repository: DownloadRepository) : this(0, repository)

    /**
     * Builds the type 1 instance, whose params are a series id as a Number.
     */
    constructor(workManager: WorkManager, downloadRepository: DownloadRepository) : this(1, downloadRepository) {
        workManager.e()
    }

    override operator fun invoke(params: Any) = when (type) {
        0 -> {
            // Only Unit is accepted here; other params throw ClassCastException.
            params as Unit
            repository.observeDownloadSeriesList()
        }
        else -> repository.observeDownloadEpisodeList((params as Number).toLong())
    }
}
