package state

import androidx.lifecycle.MutableLiveData
import resource.Failure
import resource.Resource

/** Shows the list's empty state: the load ends in the failure that says there is nothing to show. */
fun <T> showEmptyState(throwable: Throwable, result: MutableLiveData<Resource<T>>) {
    result.value = Failure(throwable)
}
