/*
 * Shows a group of tiles as a ViewPager of banner images, each half as tall as it is wide. The
 * constructor sizes the pager once from the full view width, and each bind gives the pager a new
 * inner adapter over the group's tiles. The adapter inflates a page per tile and wires its click
 * to onTileClicked, which forwards the tile to the sub-item listener; the inherited item click
 * callbacks are left empty.
 */
package com.lantania.ui.viewholder;

import android.os.Build;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lantania.R;
import com.lantania.data.model.Item;
import com.lantania.data.model.Tile;
import com.lantania.data.model.TileGroup;

import java.util.List;

public class HomeTilePagerVH extends ViewGroupHolder {

    @BindView(R.id.pager)
    ViewPager pager;

    /**
     * Width of one page in pixels, from getViewWidthPx(1); set in the constructor and used by the
     * adapter to size pages.
     */
    private int viewWidth = 0;

    public HomeTilePagerVH(View itemView) {
        super(itemView);
        viewWidth = getViewWidthPx(1);
        // Pager height is half the page width plus vertical padding on both sides: a width of 1000
        // px and padding of 16 px give 500 + 32 = 532 px.
        pager.getLayoutParams().height = (int) (viewWidth * 0.5) +
                getContext().getResources().getDimensionPixelSize(R.dimen.padding_vertical_home_view_group) * 2;
        pager.setPageMargin(getContext().getResources().getDimensionPixelSize(R.dimen.margin_page_home_pager));
        pager.clearOnPageChangeListeners();
    }

    @Override
    public void bind(Item item) {
        bind((TileGroup) item);
    }

    private void bind(TileGroup group) {
        pager.setTag(group.getTitle());
        // A new adapter on each bind drops the pages of the previous group.
        pager.setAdapter(new MyPagerAdapter(group.getTiles()));
    }

    @Override
    public void onItemClick(View v) {

    }

    @Override
    public void onItemChildClick(View parent, View self) {
    }

    @Override
    public void onItemLongClick(View v) {
    }

    private void onTileClicked(View v, Tile item) {
        if (getSubItemClickListener() != null && item != null) {
            getSubItemClickListener().onSubItemClick(item, v);
        }
    }

    private class MyPagerAdapter extends PagerAdapter {
        private List<Tile> items;

        private MyPagerAdapter(List<Tile> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            // A null tile list yields zero pages.
            return (items != null) ? items.size() : 0;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as its key, so an identity comparison
            // is enough.
            return view == object;
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ConstraintLayout layout = (ConstraintLayout) LayoutInflater.from(container.getContext())
                    .inflate(R.layout.item_home_tile, container, false);

            // Each page is sized to the page width by half of it, a 2:1 banner.
            layout.setLayoutParams(new ConstraintLayout.LayoutParams(viewWidth, (int) (viewWidth * 0.5)));

            final RoundedImageView image = ButterKnife.findById(layout, R.id.image);

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                image.setBorderColor(ContextCompat.getColor(getContext(), R.color.default_rounded_image_border));
                image.setBorderWidth(R.dimen.default_divider_height);
            }
            final Tile item = items.get(position);
            Glide.with(getContext())
                    .load(item.getBannerUrl())
                    .placeholder(R.color.tapas_fog)
                    .error(R.drawable.default_thumbnail)
                    .centerCrop()
                    .into(image);
            // Unlike the list holders, the tag here is the 0-based position as text.
            layout.setTag(String.valueOf(position));
            layout.setOnClickListener(v -> onTileClicked(layout, item));
            container.addView(layout);

            return layout;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The key object is the page layout, so it can be removed directly.
            container.removeView((ConstraintLayout) object);
        }

        public Tile getItem(int position) {
            return items.get(position);
        }
    }
}
