/*
 * Shows one collection as a card with thumbnails, title, description and formatted series count,
 * and opens CollectionActivity_ for that collection on tap. The view fields are filled from
 * outside, by CollectionViewGroup_, which then calls afterViews. updateView reads both those
 * fields and collection, so it may only run once both are set. updateView(Collection) lets one
 * card be rebound to another collection.
 */
package com.lantania.view.viewgroup;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.e.a.b.ImageLoader;
import com.lantania.custom.model.Collection;
import com.lantania.custom.model.Image;
import com.lantania.custom.util.PandaUtil;
import com.lantania.view.collection.CollectionActivity_;

import java.util.List;

public class CollectionViewGroup extends RelativeLayout
{
	/**
	 * Filled in layout order by the subclass. Its size, not the number of thumbs, bounds the loop
	 * in updateView.
	 */
	List<ImageView> collectionImages;
	TextView collectionDescription;
	TextView collectionCount;
	View rootView;
	TextView collectionTitleTextView;
	
	/**
	 * Null when built from XML attributes. Only the collection constructor and
	 * updateView(Collection) set it.
	 */
	private Collection collection;
	
	public CollectionViewGroup(Context context, AttributeSet attrs) 
	{
		super(context, attrs);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public CollectionViewGroup(Context context, AttributeSet attrs, int defStyle) 
	{
		super(context, attrs, defStyle);
	}
	
	public CollectionViewGroup(Context context, Collection collection) 
	{
		super(context);
		
		this.collection = collection;
	}
	
	void afterViews() 
	{
		updateView();
	}
	
	void rootView()
	{
		// Reads collection when the tap happens, so after updateView(Collection) a tap opens the
		// newer collection.
		CollectionActivity_.intent(getContext()).collection(collection).start();
	}
	
	public void updateView()
	{
		ImageLoader imageLoader = ImageLoader.getInstance();
		
		// The loop runs over the bound image views. An image view past the collection's thumbs
		// gets no url, which clears it, so a reused card keeps no thumb of its earlier collection.
		for (int i = 0; i < collectionImages.size(); i++)
		{
			ImageView relatedBookImageView = collectionImages.get(i);
			
			// Example: with four image views and two thumbs, views 0 and 1 load each thumb's XL
			// url, and views 2 and 3 get null.
			imageLoader.displayImage(i < collection.getThumbs().size() ? ((Image) collection.getThumbs().get(i)).getXlUrl() : null, relatedBookImageView);
		}
		
		collectionTitleTextView.setText(collection.getTitle());
		collectionDescription.setText(collection.getDescription());
		collectionCount.setText(PandaUtil.formattedCnt(collection.getSeriesCount()));
	}
	
	public void updateView(Collection collection)
	{
		this.collection = collection;

		updateView();
	}
}
