/*
 * Binds a ranking-top section header: it shows the item's date and sets up two category buttons,
 * comic and novel, from whether the selected category is a comic. The button for the selected kind
 * is disabled and labelled from the item's category list. The other is enabled, has its text set
 * to null and gets a click listener carrying its index.
 */
package app.resources6;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatButton;

import app.collection.ui.SectionTitleRankingTopBinding;

import com.lantania.model.zaltanix.FilterOption;
import com.lantania.model.layout.CategoryType;
import com.lantania.model.layout.CommonContent;

import java.lang.ref.WeakReference;
import java.util.List;
import kotlin.collections.CollectionsKt;

import paging.ListItem;

import ui.viewholder.LifecycleViewHolder;

public final class RankingTopBinder extends LifecycleViewHolder {
    public RankingTopBinder(ViewBinding viewBinding, WeakReference weakReference, CommonContentListener commonContentListener) {
        super(viewBinding, weakReference, commonContentListener);
    }

    @Override
    public final void bind(ListItem listItem, int position) {
        String comicLabel;
        CommonContent.SectionTitleRankingTop sectionTitleRankingTop = (CommonContent.SectionTitleRankingTop) listItem;
        setContent(sectionTitleRankingTop);
        SectionTitleRankingTopBinding sectionTitleRankingTopBinding = (SectionTitleRankingTopBinding) getBinding();
        FilterOption selectedCategory = sectionTitleRankingTop.getSelectedCategory();
        String label = "COMIC";
        // A null selected category passes a null key to CategoryType.Companion.get; whatever type
        // comes back decides isComic, which drives every branch below.
        boolean isComic = CategoryType.Companion.get(selectedCategory != null ? selectedCategory.getKey() : null).isComic();
        sectionTitleRankingTopBinding.dateText.setText(sectionTitleRankingTop.getDate());
        // true ^ isComic is !isComic: the comic button is enabled only when the selection is not a
        // comic, and the novel button below is set the opposite way.
        sectionTitleRankingTopBinding.comicButton.setEnabled(true ^ isComic);
        AppCompatButton appCompatButton = sectionTitleRankingTopBinding.comicButton;
        // The label is the first category's value. getOrNull returns null rather than throwing, so
        // a null or empty list, a null first entry or a null value all fall back to "COMIC". With
        // category values ["A", "B"] the label is "A".
        if (isComic) {
            List<FilterOption> categories = sectionTitleRankingTop.getCategories();
            if (categories != null) {
                FilterOption filterOption = CollectionsKt.getOrNull(categories, 0);
                if (filterOption != null) {
                    String value = filterOption.getValue();
                    if (value == null) {
                        value = label;
                    }
                    comicLabel = value;
                } else {
                    comicLabel = label;
                }
            } else {
                comicLabel = label;
            }
        } else {
            comicLabel = null;
        }
        appCompatButton.setText(comicLabel);
        if (!isComic) {
            // Index 0 marks the comic button for RankingTopClickListener.
            appCompatButton.setOnClickListener(new RankingTopClickListener(this, sectionTitleRankingTop, 0));
        }
        sectionTitleRankingTopBinding.novelButton.setEnabled(isComic);
        AppCompatButton appCompatButton2 = sectionTitleRankingTopBinding.novelButton;
        if (isComic) {
            label = null;
        } else {
            label = "NOVEL";
            // Same fallback on index 1, so a list with only one entry yields "NOVEL".
            List<FilterOption> categories2 = sectionTitleRankingTop.getCategories();
            if (categories2 != null) {
                FilterOption filterOption2 = CollectionsKt.getOrNull(categories2, 1);
                if (filterOption2 != null) {
                    String value2 = filterOption2.getValue();
                    if (value2 == null) {
                        value2 = label;
                    }
                    label = value2;
                }
            }
        }
        appCompatButton2.setText(label);
        if (isComic) {
            // Index 1 marks the novel button for the listener.
            sectionTitleRankingTopBinding.novelButton.setOnClickListener(new RankingTopClickListener(this, sectionTitleRankingTop, 1));
        }
    }
}
