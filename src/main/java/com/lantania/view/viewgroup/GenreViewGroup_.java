/*
 * Subclass of GenreViewGroup that inflates item_genre into itself, binds genreTitle by id and then
 * calls afterViews, which shows the genre's name when one was given. The build factories call
 * onFinishInflate themselves, so an instance made in code is bound at once.
 */
package com.lantania.view.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import c.a.a.d.a_2;
import c.a.a.d.b_2;
import c.a.a.d.c_2;

import com.lantania.R;
import com.lantania.custom.model.Genre;

public final class GenreViewGroup_
    extends GenreViewGroup
    implements a_2, b_2
{

    /**
     * Lets onFinishInflate inflate the layout only once, however many times it is called.
     */
    private boolean alreadyInflated_ = false;
    private final c_2 onViewChangedNotifier_ = new c_2();

    public GenreViewGroup_(Context context) {
        super(context);
        init_();
    }

    public GenreViewGroup_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public GenreViewGroup_(Context context, Genre genre) {
        super(context, genre);
        init_();
    }

    /**
     * Builds an empty row. The genre can be set later with update, which works now that genreTitle
     * is bound.
     */
    public static GenreViewGroup build(Context context) {
        GenreViewGroup_ instance = new GenreViewGroup_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static GenreViewGroup build(Context context, AttributeSet attrs) {
        GenreViewGroup_ instance = new GenreViewGroup_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static GenreViewGroup build(Context context, Genre genre) {
        GenreViewGroup_ instance = new GenreViewGroup_(context, genre);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Register with this view's notifier, then restore the previous one
        c_2 previousNotifier = c_2.a(onViewChangedNotifier_);
        c_2.a((b_2) this);
        c_2.a(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.item_genre, this);
            onViewChangedNotifier_.a((a_2) this);
        }
        super.onFinishInflate();
    }

    /**
     * genreTitle is set before afterViews so that update can write to it.
     */
    public void onViewChanged(a_2 hasViews) {
        genreTitle = ((TextView) hasViews.findViewById(R.id.genre_title));
        afterViews();
    }

}
