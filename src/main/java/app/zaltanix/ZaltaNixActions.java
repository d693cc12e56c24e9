/*
 * Callback that a ZaltaNixFragment, held in the field named viewModel, uses for five actions
 * chosen by kind. Kind 0 sets up the filter buttons once, when filter options first arrive. Kinds
 * 1 and 2 store a new bm type or sort option in saved state and in the fragment's view model,
 * refresh the buttons and reload. Kind 3 answers whether a position is a section header, and any
 * other kind whether it is not a section title; both return false while there is no adapter.
 */
package app.zaltanix;

import android.view.View;

import app.databinding2.ListLayoutBinding;
import app.functions.Function1;
import app.resources6.SectionContentAdapter;
import app.serialization.marker.Unit;
import com.lantania.model.layout.CommonContent;
import com.lantania.model.layout.LandingType;
import com.lantania.ui.widget.DrawableCenterButton;

public final class ZaltaNixActions implements Function1 {
    public final int kind;
    public final ZaltaNixFragment viewModel;

    public ZaltaNixActions(ZaltaNixFragment viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object id) {
        switch (kind) {
            case 0: {
                // A null container leaves loadPending unset, so the next non-null options still
                // run the setup.
                CommonContent.FilterOptionContainer container = (CommonContent.FilterOptionContainer) id;

                if (container != null) {
                    ZaltaNixFragment viewModel = this.viewModel;
                    // Filter buttons are set up only once, on the first options received
                    if (!viewModel.loadPending) {
                        // The flag is set before the binding and type checks, so a null binding or
                        // landing type skips the setup for good and it is not retried on later
                        // options.
                        viewModel.loadPending = true;
                        ListLayoutBinding binding = (ListLayoutBinding) viewModel.binding;
                        if (binding != null) {
                            // The retry and empty buttons serve as the two filter buttons, and
                            // which filter each one gets depends on the landing type.
                            DrawableCenterButton retryButton = binding.retryButton;
                            DrawableCenterButton emptyButton = binding.emptyButton;
                            View filterContainer = binding.container;
                            LandingType type = viewModel.landingType;
                            if (type != null) {
                                // For example, DAILY puts genre on emptyButton and bm on
                                // retryButton, while ENTIRE_GENRE and ORIGINAL put bm then sort.
                                switch (type) {
                                    case DAILY:
                                        filterContainer.setVisibility(View.VISIBLE);
                                        viewModel.setupGenreFilter(emptyButton);
                                        viewModel.setupBmFilter(retryButton);
                                        break;
                                    case ENTIRE_GENRE:
                                        filterContainer.setVisibility(View.VISIBLE);
                                        viewModel.setupBmFilter(emptyButton);
                                        viewModel.setupSortFilter(retryButton);
                                        break;
                                    case RANKING:
                                        filterContainer.setVisibility(View.VISIBLE);
                                        viewModel.setupGenreFilter(emptyButton);
                                        // RANKING has only one filter, so the second button is
                                        // hidden.
                                        retryButton.setVisibility(View.GONE);
                                        break;
                                    case NEW_RELEASE:
                                        // NEW_RELEASE hides the whole filter container and sets up
                                        // no buttons.
                                        filterContainer.setVisibility(View.GONE);
                                        break;
                                    case ORIGINAL:
                                        filterContainer.setVisibility(View.VISIBLE);
                                        viewModel.setupBmFilter(emptyButton);
                                        viewModel.setupSortFilter(retryButton);
                                        break;
                                    case FREE_TO_READ:
                                        filterContainer.setVisibility(View.VISIBLE);
                                        viewModel.setupGenreFilter(emptyButton);
                                        viewModel.setupSortFilter(retryButton);
                                        break;
                                    // SUBTAB_RANKING and any other type leave the views unchanged.
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String bmType = (String) id;
                ZaltaNixFragment viewModel = this.viewModel;
                ZaltaNixViewModel vm = viewModel.getBaseViewModel();
                // The value is saved under its key and then copied into vm.bmType, before the
                // buttons are refreshed and the items reloaded.
                vm.savedStateHandle.saveValue(bmType, "saved_state_bm_type_key");
                vm.bmType = bmType;
                viewModel.updateFilterButtons();
                viewModel.loadItems(false);
                return Unit.INSTANCE;
            }
            case 2: {
                String sortOption = (String) id;
                ZaltaNixFragment viewModel = this.viewModel;
                ZaltaNixViewModel vm = viewModel.getBaseViewModel();
                // Same sequence as case 1, but under the sort option key and field.
                vm.savedStateHandle.saveValue(sortOption, "saved_state_sort_option_key");
                vm.sortOption = sortOption;
                viewModel.updateFilterButtons();
                viewModel.loadItems(false);
                return Unit.INSTANCE;
            }
            case 3: {
                boolean z = false;
                // Unboxes the argument, so a null or non-Integer value throws.
                int position = (Integer) id;
                SectionContentAdapter sectionContentAdapter = this.viewModel.adapter;
                if (sectionContentAdapter != null) {
                    z = sectionContentAdapter.isSectionHeader(position);
                }
                return z;
            }
            default: {
                // Covers every kind other than 0 to 3, negative values included.
                int position = (Integer) id;
                boolean z = false;
                SectionContentAdapter sectionContentAdapter = this.viewModel.adapter;
                if (sectionContentAdapter != null) {
                    z = sectionContentAdapter.isNotSectionTitle(position);
                }
                return z;
            }
        }
    }
}
