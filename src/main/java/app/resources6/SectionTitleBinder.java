package app.resources6;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatTextView;

import app.collection.ui.SectionTitleBinding;

import com.lantania.model.layout.CommonContent;

import paging.ListItem;

import ui.viewholder.BindingViewHolder;

public final class SectionTitleBinder extends BindingViewHolder {
    public SectionTitleBinder(ViewBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public final void bind(ListItem listItem, int position) {
        CommonContent.SectionTitle sectionTitle = (CommonContent.SectionTitle) listItem;
        SectionTitleBinding sectionTitleBinding = (SectionTitleBinding) getBinding();
        AppCompatTextView appCompatTextView = sectionTitleBinding.descriptionText;
        sectionTitleBinding.titleText.setText(sectionTitle.getTitle());
        String description = sectionTitle.getDescription();
        // A null or empty description hides the view with GONE so it takes no space. Otherwise
        // it is shown with VISIBLE and filled. Visibility is set on every bind, so a recycled
        // holder never keeps the state from an earlier item.
        if (description == null || description.length() == 0) {
            appCompatTextView.setVisibility(View.GONE);
            return;
        }
        appCompatTextView.setVisibility(View.VISIBLE);
        appCompatTextView.setText(sectionTitle.getDescription());
    }
}
