package feature

import com.lantania.ui.personalize.PersonalizedCollectionFragment
import resource.Resource
import resource.Success

/** Shows the loaded collections (a copy of the view model's growing list, so the list sees the change). */
class ResultHandler(private val fragment: PersonalizedCollectionFragment) : (Resource<List<Any>>) -> Unit {
    override fun invoke(result: Resource<List<Any>>) {
        if (result is Success) fragment.adapter.submitList(result.data.toList())
    }
}
