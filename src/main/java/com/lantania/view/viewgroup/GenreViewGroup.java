package com.lantania.view.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lantania.custom.model.Genre;

/**
 * Shows one genre's name.
 */
public class GenreViewGroup extends LinearLayout
{
	TextView genreTitle;
	
	private Genre genre;
				
	public GenreViewGroup(Context context) 
	{
		super(context);
	}
	
	public GenreViewGroup(Context context, Genre genre) 
	{
		this(context);
		
		this.genre = genre;
	}
	   
	public GenreViewGroup(Context context, AttributeSet attrs)
	{
        super(context, attrs);
    }
	
    /**
     * Runs after genreTitle is bound. update dereferences genre, so it is only called when a
     * genre has been set.
     */
    void afterViews()
    {
    	if (genre != null)
    	{
    		update(genre);
    	}
    }
    
    /**
     * Stores the genre before drawing, so the field always matches the text shown.
     */
    public void update(Genre genre)
    {
    	this.genre = genre;
    	
    	genreTitle.setText(genre.getName());
    }

}
