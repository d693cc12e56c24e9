package status

import resource.Loading
import resource.Resource

/** Whether the first page is loading (a later page loads under the items already shown). */
fun Resource<*>.isLoading(): Boolean = this is Loading
