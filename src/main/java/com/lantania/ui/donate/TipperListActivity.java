/*
 * Shows a paginated list of a creator's tippers, sortable by rank, name or date, with a bottom
 * sheet summarizing the signed-in user's own tipping. The creator id and tipper count come from
 * the intent and feed a component whose presenter fetches pages and the user's tip total. Choosing
 * a spinner entry clears the list, resets pagination and asks the presenter for page 1, which
 * comes back through setItems, while later pages arrive through addItems. A scroll listener
 * compares the user's row position, which the adapter finds, with the visible range to show or
 * hide the bottom sheet, but only after updateMyTippedData has marked the user as a tipper.
 */
package com.lantania.ui.donate;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lantania.R;
import com.lantania.data.model.Tipper;
import com.lantania.data.model.User;
import com.lantania.injection.activity.DaggerTipperListComponent;
import com.lantania.injection.activity.TipperListComponent;
import com.lantania.injection.activity.TipperListModule;
import com.lantania.ui.adapter.TipperListAdapter;
import com.lantania.ui.common.BasePaginationListActivity;
import com.lantania.util.TapasNavUtils;
import com.lantania.util.TapasStringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

public class TipperListActivity extends BasePaginationListActivity<TipperListComponent, TipperListPresenter>
        implements TipperListContract.View {
    /**
     * The spinner position indexes this array, so its order and spelling must match the labels
     * that TipperListPresenter.changeSortType switches on.
     */
    private final String[] LIST_SORT_NAME = {"Rank", "Name", "Date"};
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.spinner) AppCompatSpinner spinner;
    @BindView(R.id.bottom_my_tipping_row) View myTippingRow;
    @BindView(R.id.indicator) View indicator;
    @BindView(R.id.my_thumb) CircleImageView myThumb;
    @BindView(R.id.my_name) TextView myName;
    @BindView(R.id.my_amount) TextView myTipAmount;

    private BottomSheetBehavior myTippingRowBehavior;
    /**
     * Set only by updateMyTippedData, which the presenter calls only for a positive tip total;
     * until then the scroll listener never touches the bottom sheet.
     */
    private boolean isUserTipped;
    /**
     * Read from the "cnt" extra in getInitializeComponent and used only to build the toolbar
     * title.
     */
    private int tipperCount;

    @Override protected Toolbar getToolbar() {
        toolbar.setNavigationIcon(R.drawable.btn_back);
        if (TapasStringUtils.isKorean()) {
            toolbar.setTitle(String.format((tipperCount == 1) ? "%d Tipper" : "%d Tippers", tipperCount));
        } else {
            // The count selects the plural form, and getTipperCountString supplies the abbreviated
            // number passed as the format argument.
            toolbar.setTitle(getResources().getQuantityString(R.plurals.title_tipper_list, tipperCount, getTipperCountString()));
        }

        return toolbar;
    }

    @Override protected TipperListComponent getInitializeComponent() {
        long creatorId = getIntent().getLongExtra("creatorId", 0);
        tipperCount = getIntent().getIntExtra("cnt", -1);

        if (creatorId == 0 || tipperCount == -1) {
            throw new IllegalArgumentException("Invalid creator id : " + creatorId + " or TipperCount : " + tipperCount);
        }

        return DaggerTipperListComponent.builder()
                .applicationComponent(getAppComponent())
                .tipperListModule(new TipperListModule(this, creatorId))
                .build();

    }

    @Override protected void onInject(@NonNull TipperListComponent component) {
        component.inject(this);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The sheet must be hideable before STATE_HIDDEN is allowed; it starts hidden and only the
        // scroll listener expands it.
        myTippingRowBehavior = BottomSheetBehavior.from(myTippingRow);
        myTippingRowBehavior.setHideable(true);
        myTippingRowBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        // Requests the user's tip total for this creator; the view changes only if that total is
        // positive.
        getPresenter().loadUserTippedData();
    }

    @Override protected int getLayoutResId() {
        return R.layout.activity_tipper_list;
    }

    @Override protected int getRecyclerViewResId() {
        return R.id.recycler_view;
    }

    @Override protected String getScreenName() {
        return "tipper_list_screen";
    }

    /**
     * A retry repeats only the user tip request.
     */
    @Override public void onRetry() {
        getPresenter().loadUserTippedData();
    }

    @Override protected void setupRecyclerView(RecyclerView recyclerView) {
        LinearLayoutManager layout = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layout);
        // The adapter receives the activated user id so it can report the user's row through
        // getCurrentUserPosition.
        setAdapter(new TipperListAdapter(this, getPresenter().loadActivatedUserId()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        setupRecyclerViewSpinner();
    }

    @Override protected void attachLoadMoreListener() {
        super.attachLoadMoreListener();
        // Adds the bottom sheet listener next to the base load-more listener; setItems calls this
        // after every first page.
        getRecyclerView().addOnScrollListener(getMyTippingRowListener());
    }

    @Override protected void onLoadNextPage(int page) {
        // hasNext reflects the last response, so scrolling past the final page sends no request.
        if (getPresenter().hasNext()) {
            getPresenter().loadTippers(page);
        }
    }

    private void setupRecyclerViewSpinner() {
        spinner.setDropDownVerticalOffset(
                getResources().getDimensionPixelSize(R.dimen.offset_vertical_tipper_list_spinner));
        spinner.setAdapter(new ArrayAdapter<>(this, R.layout.item_spinner_tapas, LIST_SORT_NAME));
        if (spinner.getAdapter() != null) {
            ((ArrayAdapter) spinner.getAdapter())
                    .setDropDownViewResource(R.layout.item_spinner_tapas_dropdown);
        }
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Colors the label shown in the closed spinner white.
                if (view instanceof TextView) {
                    ((TextView) view).setTextColor(Color.WHITE);
                }

                // Old listeners are removed before the adapter is emptied, and setItems attaches a
                // fresh set when page 1 arrives.
                if (getAdapter().getItemCount() > 0) {
                    getRecyclerView().clearOnScrollListeners();
                    getAdapter().clear();
                }
                initPagination();
                // Android also reports the spinner's initial selection, so this path loads the
                // first page when the screen opens.
                getPresenter().changeSortType(LIST_SORT_NAME[position]);
            }

            @Override public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override public void setItems(List items) {
        // Ranking numbers and the top tipper mark apply only to the amount sort, where the first
        // item of page 1 is the highest tipper.
        boolean isAmountType = getPresenter().getSortType().equals(TipperListPresenter.AMOUNT);
        //visible ranking
        ((TipperListAdapter) getAdapter()).setRankingVisible(isAmountType);

        if (items.size() > 0) {
            if (isAmountType) {
                Tipper tipper = (Tipper) items.get(0);
                ((TipperListAdapter) getAdapter()).setTopTipperId(tipper.getUser().getId());
            } else {
                if (isUserTipped) {
                    // Resets the arrow to 0 degrees, the same rotation the scroll listener uses
                    // when the user's row is below the visible range or not loaded.
                    indicator.setRotation(0);
                }
            }
        }
        super.setItems(items);
        attachLoadMoreListener();
    }

    @Override public void onItemClick(View view) {
        // The adapter position of the tapped row selects the tipper whose profile is opened.
        int position = getRecyclerView().getChildAdapterPosition(view);
        Tipper tipper = (Tipper) getAdapter().getItem(position);
        TapasNavUtils.from(this).toProfile(tipper.getUser()).move();
    }

    @Override public void onItemChildClick(View view, View childView) {}

    @Override public void onItemLongClick(View view) {}

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.bottom_my_tipping_row) public void onMyTippingRowClicked() {
        // -1 means the user's row is not among the loaded items.
        int position = ((TipperListAdapter) getAdapter()).getCurrentUserPosition();
        // A tap does nothing while the user's row is already on screen.
        if (!isMyRowVisible(getRecyclerView())) {
            if (position != -1) {
                if (myTippingRowBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    myTippingRowBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
                getRecyclerView().smoothScrollToPosition(position);
            } else {
                // Without a loaded row, this scrolls to the end of the loaded list, toward pages
                // not yet fetched.
                getRecyclerView().smoothScrollToPosition(getAdapter().getItemCount());
            }
        }
    }

    @Override public void updateMyTippedData(User user, int totalTipAmount) {
        // Enables the sheet handling in the scroll listener; the sheet itself expands only on the
        // next scroll.
        isUserTipped = true;
        Glide.with(this)
                .load(user.getProfilePicUrl())
                .placeholder(R.color.tapas_fog)
                .error(R.drawable.default_thumbnail)
                .centerCrop()
                .into(myThumb);
        myName.setText(user.getDisplayName());
        myTipAmount.setText(TapasStringUtils.getTipperCoinAmountText(totalTipAmount));
    }

    private RecyclerView.OnScrollListener getMyTippingRowListener() {
        return new RecyclerView.OnScrollListener() {
            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isUserTipped) {
                    int position = ((TipperListAdapter) getAdapter()).getCurrentUserPosition();
                    int firstVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    if (isMyRowVisible(recyclerView)) {
                        if (myTippingRowBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                            myTippingRowBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                        }
                    } else {
                        if (myTippingRowBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                            // The arrow turns to 180 when the user's row is at or above the first
                            // visible item, e.g. row 2 with first visible 5. It stays at 0 when
                            // the row is below or not loaded.
                            indicator.setRotation((position != -1 && position <= firstVisiblePosition) ? 180 : 0);
                            myTippingRowBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        }
                    }
                }
            }
        };
    }

    private boolean isMyRowVisible(RecyclerView recyclerView) {
        LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
        int position = ((TipperListAdapter) getAdapter()).getCurrentUserPosition();
        int firstVisiblePosition = lm.findFirstVisibleItemPosition();
        int lastVisiblePosition = lm.findLastVisibleItemPosition();

        // True when first <= position <= last: with items 3 to 8 visible, position 3 gives 2 < 3
        // and counts as visible, while position 9 does not.
        return position != -1 && (firstVisiblePosition - 1 < position && position <= lastVisiblePosition);
    }

    private String getTipperCountString() {
        // Below 10000 the full count is grouped for the default locale, e.g. 9999 gives "9,999" in
        // an English locale. Larger counts are divided by 1000 or 1000000 and shown with two
        // decimals and a k or m suffix, e.g. 25000 gives "25.00k" and 2500000 gives "2.50m".
        if (tipperCount < 10000) {
            return String.format(Locale.getDefault(), "%,d", tipperCount);
        } else if (tipperCount < 1000000) {
            float coin = (float) tipperCount / 1000;
            DecimalFormat df = new DecimalFormat("###,###.00k");
            return df.format(coin);
        } else {
            float coin = (float) tipperCount / 1000000;
            DecimalFormat df = new DecimalFormat("###,###.00m");
            return df.format(coin);
        }
    }
}
