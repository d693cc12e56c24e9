/*
 * Dialog that lists filter and sort choices as FilterItemRow entries under FilterItemHeader
 * headings, built in code inside the root layout. newInstance puts the type (series or creator)
 * and the current filter and sort into the arguments, onCreate reads them back, and
 * setupDialogInner picks which options to show and checks the current ones. Tapping a row, or
 * checking its button, reports the row's tag to the listener as a filter or sort change, as
 * decided by isFilter, and closes the dialog.
 */
package com.lantania.ui.discover.inner;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.common.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class FilterDialog extends BaseDialogFragment {
    public static final int TYPE_SERIES = 0;
    public static final int TYPE_CREATOR = 1;

    @BindView(R.id.root)
    LinearLayout root;

    public interface UpdateListener {
        void onFilterUpdated(String filter);
        void onSortUpdated(String sort);
    }

    private int type;
    private String filter;
    private String sort;
    private UpdateListener listener;

    public static FilterDialog newInstance(int type, @Nullable String selectedFilter,
                                           String selectedSort, UpdateListener listener) {
        FilterDialog dialog = new FilterDialog();
        // The listener lives only on this instance, not in the arguments; a dialog rebuilt from
        // its arguments has none until setListener is called.
        dialog.setListener(listener);
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("selectedFilter", selectedFilter);
        args.putString("selectedSort", selectedSort);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            // An absent or null filter or sort becomes an empty string, so the equals calls in the
            // row builders get a non-null receiver whenever arguments were given.
            filter = getArguments().getString("selectedFilter", "");
            sort = getArguments().getString("selectedSort", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getDialog() != null && getDialog().getWindow() != null) {
            // Sets the window to a fixed width from resources and lets the height follow the
            // content; this runs in onResume, when the dialog window exists.
            getDialog().getWindow().setLayout(
                    getResources().getDimensionPixelSize(R.dimen.default_width_filter_dialog),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void onInject(@NonNull FragmentComponent component) {
        // do nothing
    }

    @Nullable
    @Override
    protected FragmentComponent getInitializeComponent() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_filter;
    }

    @Override
    protected String getScreenName() {
        return "filter_popup";
    }

    @Override
    protected int getDialogOuterSidePadding() {
        return 0;
    }

    @Override
    protected void setupDialogInner() {
        List<View> views = new ArrayList<>();
        if (type == TYPE_CREATOR) {
            views.addAll(getCreatorFilterOptions());
        } else {
            // For series, the filter section appears only when a non-empty filter was passed in;
            // otherwise only the sort options are shown.
            if (filter != null && !filter.isEmpty()) {
                views.addAll(getSeriesFilterOptions());
            }
        }
        views.addAll(getSortOptions());

        for (View v : views) {
            if (v instanceof FilterItemRow) {
                // Each row responds both to a tap on the row and to its button becoming checked;
                // the button path ignores unchecking.
                v.setOnClickListener((l) -> onItemChecked(v));

                ((FilterItemRow) v).button.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        onItemChecked(v);
                    }
                });
            }
            root.addView(v);
        }
    }

    private void onItemChecked(View v) {
        String tag = (String) v.getTag();

        // Without a listener, a tap neither reports anything nor dismisses the dialog.
        if (listener != null) {
            // Tags are matched case-insensitively against the four filter values, and any other
            // tag counts as a sort; for example, POPULARITY goes to onSortUpdated.
            if (isFilter(tag)) {
                listener.onFilterUpdated(tag);
            } else {
                listener.onSortUpdated(tag);
            }
            dismiss();
        }
    }

    private List<View> getSeriesFilterOptions() {
        List<View> views = new ArrayList<>();
        views.add(new FilterItemHeader(getContext(), R.string.show));
        views.add(inflateFilterItemRow("ALL", R.drawable.filter_all, R.string.all));
        views.add(inflateFilterItemRow("COMICS", R.drawable.filter_comics, R.string.comics));
        views.add(inflateFilterItemRow("BOOKS", R.drawable.filter_novels, R.string.novels));
        return views;
    }

    private List<View> getCreatorFilterOptions() {
        List<View> views = new ArrayList<>();
        views.add(new FilterItemHeader(getContext(), R.string.show));
        views.add(inflateFilterItemRow("HOT", R.drawable.filter_hot, R.string.hot));
        // Creator ALL uses the same tag as series ALL, so isFilter treats both as filters.
        views.add(inflateFilterItemRow("ALL", R.drawable.filter_creators,
                R.string.all_creators));
        return views;
    }

    private List<View> getSortOptions() {
        List<View> views = new ArrayList<>();
        views.add(new FilterItemHeader(getContext(), R.string.sort_by));
        // Both types share the POPULARITY and TITLE tags but label TITLE differently. Any other
        // type throws while the dialog builds its content.
        switch (type) {
            case TYPE_SERIES:
                views.add(inflateSortItemRow("POPULARITY", R.drawable.sort_popularity, R.string.popularity));
                views.add(inflateSortItemRow("UPDATED", R.drawable.sort_updated, R.string.update_date));
                views.add(inflateSortItemRow("TITLE", R.drawable.sort_title, R.string.title));
                break;
            case TYPE_CREATOR:
                views.add(inflateSortItemRow("POPULARITY", R.drawable.sort_popularity, R.string.popularity));
                views.add(inflateSortItemRow("CREATED", R.drawable.sort_joindate, R.string.join_date));
                views.add(inflateSortItemRow("TITLE", R.drawable.sort_title, R.string.name));
                break;
            default:
                throw new IllegalArgumentException("Unknown filter type = " + type);
        }
        return views;
    }

    private FilterItemRow inflateFilterItemRow(String filter, @DrawableRes int iconRes,
                                               @StringRes int textRes) {
        FilterItemRow row = new FilterItemRow(getContext());
        // A row starts checked when its tag equals the current value exactly; for example, filter
        // COMICS checks the COMICS row. This comparison is case-sensitive, unlike isFilter.
        row.bind(filter, iconRes, textRes, this.filter.equals(filter));
        return row;
    }

    private FilterItemRow inflateSortItemRow(String sort, @DrawableRes int iconRes,
                                             @StringRes int textRes) {
        FilterItemRow row = new FilterItemRow(getContext());
        row.bind(sort, iconRes, textRes, this.sort.equals(sort));
        return row;
    }

    /**
     * Tells filter from sort by the tag alone, so a sort tag must never reuse any of these four
     * values.
     */
    private boolean isFilter(String value) {
        return value.equalsIgnoreCase("ALL")
                || value.equalsIgnoreCase("COMICS")
                || value.equalsIgnoreCase("BOOKS")

                || value.equalsIgnoreCase("HOT");

    }

    public void setListener(UpdateListener listener) {
        this.listener = listener;
    }
}
