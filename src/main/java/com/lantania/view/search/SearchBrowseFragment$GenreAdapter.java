/*
 * Adapter that shows one GenreViewGroup per Genre and opens a genre listing when a row is tapped.
 * It holds the owning SearchBrowseFragment so that the listing is started from that fragment.
 */
package com.lantania.view.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lantania.custom.model.Genre;
import com.lantania.custom.model.Response;
import com.lantania.custom.view.GenericBaseArrayAdapter;
import com.lantania.view.viewgroup.GenreViewGroup;
import com.lantania.view.viewgroup.GenreViewGroup_;

import java.util.List;

class SearchBrowseFragment$GenreAdapter extends GenericBaseArrayAdapter<Genre>
{

    final SearchBrowseFragment fragment;


    public SearchBrowseFragment$GenreAdapter(SearchBrowseFragment searchBrowseFragment, Context context, Response.Data data, List list)
    {
        super(context, data, list);
        fragment = searchBrowseFragment;
    }

    protected View getView(int position, View view, ViewGroup viewGroup, final Genre genre)
    {
        // A recycled row is updated in place with the new genre instead of being rebuilt, which
        // assumes every row view is a GenreViewGroup.
        if(view == null)
            view = GenreViewGroup_.build(getContext(), genre);
        else
            ((GenreViewGroup)view).update(genre);
        // The listener is replaced on every bind, so a recycled row opens the genre it now shows,
        // not the one it was built for.
        view.setOnClickListener(new View.OnClickListener() {

            public void onClick(View clickedView)
            {
                // The menu label is the genre name plus " Menu"; for example, "Action" gives
                // "Action Menu".
                SearchBrowseSeriesActivity_.intent(fragment).currentType(SearchBrowseSeriesActivity.Type.GENRE.where(genre.getName()).whereOnMenu(genre.getName() + " Menu")).genre(genre).start();
            }

        }
);
        return view;
    }
}
