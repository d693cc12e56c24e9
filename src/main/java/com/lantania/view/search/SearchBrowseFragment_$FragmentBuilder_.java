/*
 * Builder that creates a SearchBrowseFragment_ and gives it the arguments Bundle collected in the
 * inherited args field. build returns it typed as the base SearchBrowseFragment.
 */
package com.lantania.view.search;

import org.androidannotations.api.builder.FragmentBuilder;

public class SearchBrowseFragment_$FragmentBuilder_
    extends FragmentBuilder<SearchBrowseFragment_$FragmentBuilder_, SearchBrowseFragment>
{

    public SearchBrowseFragment_$FragmentBuilder_()
    {
    }

    public SearchBrowseFragment build()
    {
        SearchBrowseFragment searchBrowseFragment = new SearchBrowseFragment_();
        searchBrowseFragment.setArguments(args);
        return searchBrowseFragment;
    }
}
