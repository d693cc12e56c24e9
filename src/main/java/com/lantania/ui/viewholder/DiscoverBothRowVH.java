/*
 * Shows one discover section with a title, an optional tagline and two horizontal lists, one of
 * comics and one of novels, each with its own see-all button. The constructor builds both inner
 * lists once, giving each an adapter, a spacing decoration and a click listener tied to that list.
 * bind only swaps the title, the tagline and the series held by each adapter. Clicks on inner
 * items pass through BothRowItemClickListener, which resolves the clicked view to its adapter item
 * and hands it to the sub-item click listener.
 */
package com.lantania.ui.viewholder;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.data.model.Item;
import com.lantania.ui.adapter.DiscoverGroupItemAdapter;
import com.lantania.ui.common.recyclerview.BaseItemClickListener;
import com.lantania.ui.common.recyclerview.InnerHorizontalSpacing;
import com.lantania.ui.discover.model.TwoRowViewModel;

public class DiscoverBothRowVH extends ViewGroupHolder {

    @BindView(R.id.text_title)              AppCompatTextView   title;
    @BindView(R.id.text_tagline)            AppCompatTextView   tagline;
    @BindView(R.id.btn_see_all_comics)      AppCompatTextView   btnSeeAllComics;
    @BindView(R.id.recycler_view_comics)    RecyclerView        comicsRecyclerView;
    @BindView(R.id.btn_see_all_novels)      AppCompatTextView   btnSeeAllNovels;
    @BindView(R.id.recycler_view_novels)    RecyclerView        novelsRecyclerView;

    public DiscoverBothRowVH(View itemView) {
        super(itemView);
        // Both see-all buttons share the holder itself as their click listener.
        btnSeeAllComics.setOnClickListener(this);
        btnSeeAllNovels.setOnClickListener(this);

        setupInnerRecyclerViewDefaultSettings(comicsRecyclerView);
        // The adapter is created once for each holder, so later binds replace its items instead of
        // building new adapters.
        comicsRecyclerView.setAdapter(new DiscoverGroupItemAdapter(getContext()));
        ((DiscoverGroupItemAdapter) comicsRecyclerView.getAdapter())
                .setItemClickListener(new BothRowItemClickListener(comicsRecyclerView));
        // addItemDecoration stacks decorations, so adding one on every bind would widen the
        // spacing each time; adding it here adds it once.
        comicsRecyclerView.addItemDecoration(
                new InnerHorizontalSpacing(
                        getContext().getResources().getDimensionPixelSize(R.dimen.spacing_recyclerview_grid)));

        setupInnerRecyclerViewDefaultSettings(novelsRecyclerView);
        novelsRecyclerView.setAdapter(new DiscoverGroupItemAdapter(getContext()));
        ((DiscoverGroupItemAdapter) novelsRecyclerView.getAdapter())
                .setItemClickListener(new BothRowItemClickListener(novelsRecyclerView));
        novelsRecyclerView.addItemDecoration(
                new InnerHorizontalSpacing(
                        getContext().getResources().getDimensionPixelSize(R.dimen.spacing_recyclerview_grid)));
    }

    @Override
    public void bind(Item item) {
        bind((TwoRowViewModel) item);
    }

    private void bind(TwoRowViewModel vm) {
        title.setText(vm.getTitle());
        // A null or empty blurb hides the tagline with GONE, so it takes no space; otherwise the
        // tagline is shown with the blurb text.
        if (vm.getBlurb() != null && !vm.getBlurb().isEmpty()) {
            tagline.setText(vm.getBlurb());
            tagline.setVisibility(View.VISIBLE);
        } else {
            tagline.setVisibility(View.GONE);
        }
        ((DiscoverGroupItemAdapter)comicsRecyclerView.getAdapter()).setItems(vm.getComics().getSeries());
        ((DiscoverGroupItemAdapter)novelsRecyclerView.getAdapter()).setItems(vm.getNovels().getSeries());
    }

    @Override
    public void onItemClick(View view) {}

    @Override
    public void onItemLongClick(View view) {}

    @Override
    public void onItemChildClick(View subView, View targetView) {}

    private class BothRowItemClickListener implements BaseItemClickListener {

        /**
         * The list this listener serves, used to map a clicked child view to its position in that
         * list's adapter.
         */
        private RecyclerView recyclerView;

        public BothRowItemClickListener(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        @Override
        public void onItemClick(View view) {
            // The click is dropped when there is no sub-item listener. The position comes from the
            // child's place in the adapter, and the click is also skipped when the adapter returns
            // no item for it.
            if (getSubItemClickListener() != null) {
                Item item = ((DiscoverGroupItemAdapter)recyclerView.getAdapter()).getItem(recyclerView.getChildAdapterPosition(view));
                if (item != null)
                    getSubItemClickListener().onSubItemClick(item, view);
            }
        }

        @Override
        public void onItemLongClick(View view) {
            if (getSubItemClickListener() != null) {
                Item item = ((DiscoverGroupItemAdapter)recyclerView.getAdapter()).getItem(recyclerView.getChildAdapterPosition(view));
                if (item != null)
                    getSubItemClickListener().onSubItemLongClick(item, view);
            }
        }

        @Override
        public void onItemChildClick(View subView, View targetView) {
            if (getSubItemClickListener() != null) {
                // Here the position comes from subView, the first view passed, not from
                // targetView.
                Item item = ((DiscoverGroupItemAdapter)recyclerView.getAdapter()).getItem(recyclerView.getChildAdapterPosition(subView));
                if (item != null)
                    getSubItemClickListener().onSubItemChildClick(item);
            }
        }
    }

}
