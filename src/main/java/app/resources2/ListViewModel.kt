/*
 * Holds shared state for paginated list screens: loading and refreshing flags, the page position,
 * the loaded items and a status stream. mediator forwards each emptyState value, so its observers
 * see empty-state changes. Unauthorized-access errors map to the subclass's getErrorState, and all
 * others to PaginatedView's default mapping.
 */
package app.resources2

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.analytics2.AnalyticsEventSource
import app.di.UiError
import com.lantania.exception.UnauthorizedAccessException
import com.lantania.model.Pagination
import com.lantania.ui.widget.StatusInfo
import app.ui.base2.PaginatedView
import app.ui.base2.TrackingViewModel

abstract class ListViewModel(val analyticsSource: AnalyticsEventSource) : TrackingViewModel(0), PaginatedView {

    @JvmField
    val loadingState = MutableLiveData(false)
    override var pagination = Pagination()
    override val items = ArrayList<Any>()
    @JvmField
    val mediator = MediatorLiveData<StatusInfo>()
    val emptyState = MutableLiveData<StatusInfo>()
    val refreshing = MutableLiveData(false)

    abstract fun getErrorState(): StatusInfo

    init {
        emptyState.let {
            // mediator.setValue is passed as the handler, so each emptyState value is republished
            // unchanged.
            mediator.addSource(it, mediator::setValue)
        }
    }

    final override fun mapError(error: UiError<*>): StatusInfo =
        if (error.throwable is UnauthorizedAccessException) {
            getErrorState()
        } else {
            super<PaginatedView>.mapError(error)
        }
}
