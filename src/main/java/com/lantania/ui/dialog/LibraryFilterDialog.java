/*
 * Shows a list dialog of library filter and sort choices and reports the picked choice to the
 * hosting screen. The arguments carry the current filter and sort as drawable resource ids.
 * setupDialogInner builds a flat list of headers and menu rows into items, hands it to a
 * LibraryFilterAdapter along with those ids, and registers this dialog as the click listener. A
 * click maps the row view back to its adapter position and reads the Menu there. If its icon id
 * differs from the current choice of the same type, the host is told before the dialog is
 * dismissed.
 */
package com.lantania.ui.dialog;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.data.model.Header;
import com.lantania.data.model.Item;
import com.lantania.data.model.Menu;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.adapter.LibraryFilterAdapter;
import com.lantania.ui.common.BaseDialogFragment;
import com.lantania.ui.common.recyclerview.BaseItemClickListener;
import com.lantania.ui.common.recyclerview.BaseRecyclerViewAdapter;
import com.lantania.ui.main.MainContract;

import java.util.ArrayList;
import java.util.List;

public class LibraryFilterDialog extends BaseDialogFragment implements
        BaseItemClickListener {

    /**
     * Menu type values; onMenuChanged compares a row's type with these to choose which current
     * selection to check.
     */
    public static final int TYPE_FILTER = 0;
    public static final int TYPE_SORT = 1;

    /**
     * Both ids are drawable resource ids. A row counts as the current choice only when its icon id
     * equals one of them.
     */
    public static LibraryFilterDialog newInstance(int selectedFilter, int selectedSort) {
        LibraryFilterDialog dialog = new LibraryFilterDialog();
        Bundle args = new Bundle();
        args.putInt("selectedFilter", selectedFilter);
        args.putInt("selectedSort", selectedSort);
        dialog.setArguments(args);
        return dialog;
    }

    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    private List<Item> items;
    private int selectedFilterId;
    private int selectedSortId;

    @Override
    protected int getDialogOuterSidePadding() {
        return getResources().getDimensionPixelSize(R.dimen.padding_outer_dlg_library_filter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rows are appended in call order, which becomes the display order.
        items = new ArrayList<>();
    }

    @Override
    protected void setupDialogInner() {
        // Without arguments the dialog closes at once and builds no list.
        if (getArguments() == null) {
            dismiss();
            return;
        }

        // Missing keys fall back to the All filter and the Updated sort.
        selectedFilterId = getArguments().getInt("selectedFilter", R.drawable.menu_filter_all);
        selectedSortId = getArguments().getInt("selectedSort", R.drawable.menu_sort_updated);

        addHeader("Show");
        addMenuItem(TYPE_FILTER, "All", R.drawable.menu_filter_all);
        addMenuItem(TYPE_FILTER, "Comics", R.drawable.menu_filter_comics);
        addMenuItem(TYPE_FILTER, "Novels", R.drawable.menu_filter_books);

        addHeader("Sort by");
        addMenuItem(TYPE_SORT, "Updated", R.drawable.menu_sort_updated);
        addMenuItem(TYPE_SORT,"Added", R.drawable.menu_sort_added);
        addMenuItem(TYPE_SORT,"Title", R.drawable.menu_sort_title);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The current ids go to the adapter as well. Items are set last, once the layout manager
        // and listener are attached.
        LibraryFilterAdapter adapter = new LibraryFilterAdapter(getContext(), selectedFilterId, selectedSortId);
        adapter.setItemClickListener(this);
        recyclerView.setAdapter(adapter);
        adapter.setItems(items);
    }

    private void addHeader(String title) {
        Header header = new Header();
        header.setResource(R.layout.item_library_filter_header);
        header.setTitle(title);
        items.add(header);
    }

    /**
     * A row's icon id also acts as its identity: it is the value onMenuChanged compares and sends
     * to the host.
     */
    private void addMenuItem(int type, String title, @DrawableRes int iconId) {
        Menu menu = new Menu();
        menu.setResource(R.layout.item_library_filter_item);
        menu.setTitle(title);
        menu.setType(type);
        menu.setIconRes(iconId);
        items.add(menu);
    }

    @Override
    protected String getScreenName() {
        return "filter_popup";
    }

    @Override
    protected FragmentComponent getInitializeComponent() {
        return null;
    }

    @Override
    protected void onInject(@NonNull FragmentComponent fragmentComponent) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_library_filter;
    }

    @Override
    public void onItemClick(View v) {
        // Converts the clicked row view to its adapter position and reads the item there, which is
        // treated as a Menu.
        int clickPosition = recyclerView.getChildAdapterPosition(v);
        BaseRecyclerViewAdapter adapter = (BaseRecyclerViewAdapter)recyclerView.getAdapter();
        Object object = adapter.getItem(clickPosition);
        onMenuChanged((Menu)object);
    }

    @Override
    public void onItemChildClick(View v, View child) {
        int clickPosition = recyclerView.getChildAdapterPosition(v);
        BaseRecyclerViewAdapter adapter = (BaseRecyclerViewAdapter)recyclerView.getAdapter();
        Object object = adapter.getItem(clickPosition);
        onMenuChanged((Menu)object);
    }

    @Override
    public void onItemLongClick(View v) {

    }

    /**
     * The host context must implement MainContract.View, because getContext() is cast to it.
     * Example: with Comics as the current filter, tapping Novels sends the Novels icon id, while
     * tapping Comics again sends nothing. The dialog is dismissed in both cases.
     */
    private void onMenuChanged(Menu menu) {
        int type = menu.getType();
        int resId = menu.getIconRes();
        if (type == TYPE_FILTER && resId != selectedFilterId) {
            ((MainContract.View) getContext()).updateMyLibraryFilter(resId);
        } else if (type == TYPE_SORT && resId != selectedSortId) {
            ((MainContract.View) getContext()).updateMyLibraryFilter(resId);
        }
        dismiss();
    }
}
