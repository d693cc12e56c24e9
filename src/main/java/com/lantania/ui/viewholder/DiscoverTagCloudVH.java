/*
 * Shows a titled tag cloud. bind casts the item to HashTagViewModel, sets the title, and passes
 * the model's xref, its tag items and the sub-item click listener to TagCloudLayout.
 */
package com.lantania.ui.viewholder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.data.model.Item;
import com.lantania.ui.discover.inner.TagCloudLayout;
import com.lantania.ui.discover.model.HashTagViewModel;

public class DiscoverTagCloudVH extends ViewGroupHolder {

    @BindView(R.id.text_title)
    AppCompatTextView title;
    @BindView(R.id.layout_tag_cloud)
    TagCloudLayout tagCloudLayout;

    public DiscoverTagCloudVH(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Item item) {
        bind((HashTagViewModel)item);
    }

    private void bind(HashTagViewModel vm) {
        title.setText(vm.getTitle());

        // Tags are added only while the layout is empty. A later bind refreshes the title but
        // keeps the tags from the first bind.
        if (tagCloudLayout.getChildCount() == 0) tagCloudLayout.setTagItems(vm.getXref(), vm.getItems(), getSubItemClickListener());
    }

    @Override
    public void onItemChildClick(View view, View childView) {}

    @Override
    public void onItemClick(View view) {}

    @Override
    public void onItemLongClick(View view) {}

}
