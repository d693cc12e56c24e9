/*
 * A blank spacer. When created with a positive height it sets its Space child's layout height to
 * that many pixels once the child is bound; otherwise it keeps the height the layout gives.
 */
package com.lantania.view.viewgroup;

import android.content.Context;
import android.support.v4.widget.Space;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DummySpace extends FrameLayout 
{
	Space space;
	
	private int height;
	
	public DummySpace(Context context, AttributeSet attrs) 
	{
		super(context, attrs);
	}

	public DummySpace(Context context, AttributeSet attrs, int defStyle) 
	{
		super(context, attrs, defStyle);
	}
	
	public DummySpace(Context context) 
	{
		super(context);
	}
	
	public DummySpace(Context context, int height) 
	{
		this(context);
		
		this.height = height;
	}
	
	void afterViews() 
	{
		if (height > 0)
			space.getLayoutParams().height = height;
	}
}
