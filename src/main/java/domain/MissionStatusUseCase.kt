package domain

import com.lantania.data.repository.marketing.MissionRepository
import com.lantania.model.marketing.MissionStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The new user's mission status: [refresh] fetches it from the mission repository and [status]
 * gives each status fetched (the latest one to a new collector); a failed fetch emits nothing.
 */
class MissionStatusUseCase(private val repository: MissionRepository) {

    private val statusFlow = MutableSharedFlow<MissionStatus>(replay = 1)

    val status: Flow<MissionStatus> = statusFlow

    suspend fun refresh() {
        repository.getMissionStatus().dataOrNull?.let { statusFlow.emit(it) }
    }
}
