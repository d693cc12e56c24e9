package com.lantania.custom.view;

/**
 * 대문 상단으로 이동하는 Interface
 *
 */
public interface ScrollToTop {
	
	/**
	 * 대문 상단으로 이동한다.
	 */
	public abstract void scrollToTop();

}
