package pagedlist

import analytics.TiaraPageInfo

/** The page info of a screen on BaseFragmentWithBinding ([kind] 0: a series list, which sends no page view of its own). */
class BindingInflater(private val kind: Int) : TiaraPageInfo {
    override fun getActionName() = ""

    override fun getPage() = ""

    override fun getSection() = ""
}
