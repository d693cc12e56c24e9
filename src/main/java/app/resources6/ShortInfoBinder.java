/*
 * Binds a short-info section header by casting the list item and copying its title and short info
 * text into the two text views of the layout binding. It keeps no state between binds.
 */
package app.resources6;

import androidx.viewbinding.ViewBinding;
import app.collection.ui.SectionTitleShortInfoBinding;

import com.lantania.model.layout.CommonContent;

import paging.ListItem;

import ui.viewholder.BindingViewHolder;

public final class ShortInfoBinder extends BindingViewHolder {
    public ShortInfoBinder(ViewBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public final void bind(ListItem listItem, int position) {
        // The cast throws ClassCastException if this holder is handed any other item type.
        CommonContent.SectionTitleShortInfo sectionTitleShortInfo = (CommonContent.SectionTitleShortInfo) listItem;
        SectionTitleShortInfoBinding sectionTitleShortInfoBinding = (SectionTitleShortInfoBinding) getBinding();
        sectionTitleShortInfoBinding.titleText.setText(sectionTitleShortInfo.getTitle());
        sectionTitleShortInfoBinding.shortInfoText.setText(sectionTitleShortInfo.getShortInfo());
    }
}
