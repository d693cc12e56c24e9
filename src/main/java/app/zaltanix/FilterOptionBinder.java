/*
 * Configures each tab that a TabLayoutMediator creates. Kind 0 labels tabs from the container's
 * daily type list, and any other kind uses its genre type list. Every tab gets a
 * LongClickListener(0) and left and right padding. The title is the value of the option at the tab
 * position, or null when the list or that entry is null.
 */
package app.zaltanix;

import app.novel.view.LongClickListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import app.util.AppServiceLocator;
import com.lantania.model.zaltanix.FilterOption;
import com.lantania.model.layout.CommonContent;
import com.lantania.ui.base.BaseActivity;
import java.util.List;

public final class FilterOptionBinder implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final CommonContent.FilterOptionContainer container;

    public FilterOptionBinder(CommonContent.FilterOptionContainer container, int kind) {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab holder, int position) {
        switch (kind) {
            case 0: {
                // Wider horizontal padding on screens at least 400dp wide
                int sp = BaseActivity.Companion.getInsets().width() >= AppServiceLocator.dpToPx(400)
                        ? AppServiceLocator.dpToPx(14)
                        : AppServiceLocator.dpToPx(10);
                // A new listener object is made for each tab that is configured.
                holder.view.setOnLongClickListener(new LongClickListener(0));
                // Only the left and right padding are set; top and bottom become 0.
                holder.view.setPadding(sp, 0, sp, 0);
                List<FilterOption> dailyOptions = container.getDailyTypeList();
                FilterOption option;
                // A null list or null entry gives a null title, but a position past the end of the
                // list throws IndexOutOfBoundsException from get.
                String title = (dailyOptions != null && (option = dailyOptions.get(position)) != null)
                        ? option.getValue()
                        : null;
                holder.setText(title);
                break;
            }
            default: {
                holder.view.setOnLongClickListener(new LongClickListener(0));
                // Genre tabs keep a fixed 10dp padding, whatever the screen width.
                holder.view.setPadding(AppServiceLocator.dpToPx(10), 0, AppServiceLocator.dpToPx(10), 0);
                List<FilterOption> genreOptions = container.getGenreTypeList();
                FilterOption genreOption;
                String genreTitle = (genreOptions != null && (genreOption = genreOptions.get(position)) != null)
                        ? genreOption.getValue()
                        : null;
                holder.setText(genreTitle);
                break;
            }
        }
    }
}
