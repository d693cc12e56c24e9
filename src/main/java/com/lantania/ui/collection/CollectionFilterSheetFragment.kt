/*
 * A collection filter sheet that uses the parent fragment's CollectionViewModel, so the filter and
 * the parent share state; requireParentFragment throws unless the sheet is a child fragment.
 */
package com.lantania.ui.collection

import androidx.fragment.app.viewModels
import app.collection2.CollectionViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.base2.BaseFilterSheetFragment

@AndroidEntryPoint
class CollectionFilterSheetFragment : BaseFilterSheetFragment<CollectionViewModel>() {
    override val viewModel: CollectionViewModel by viewModels(ownerProducer = { requireParentFragment() })
}
