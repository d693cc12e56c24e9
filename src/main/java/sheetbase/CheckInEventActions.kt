package sheetbase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.lantania.R
import com.lantania.base.BaseFragment
import javax.inject.Inject

/**
 * A bottom sheet that sits in its screen's layout (a sheet container of a CoordinatorLayout): a
 * header and the rows of its view model's choices; a tapped row is the view model's pick.
 */
abstract class CheckInEventActions : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: BaseViewModel by lazy { createViewModel() }

    abstract fun createViewModel(): BaseViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.sheet_sort, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (viewModel as? SheetOptions)?.bindRows(viewLifecycleOwner, view.requireViewById(R.id.radioGroup))
    }
}
