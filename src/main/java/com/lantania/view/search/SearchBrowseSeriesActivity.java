package com.lantania.view.search;

import com.lantania.custom.model.Genre;
import com.lantania.custom.model.enums.TabType;
import com.lantania.custom.util.PandaUtil;
import com.lantania.custom.view.BaseActionbarFragmentActivity;

/**
 * A browse list of the search tab (fresh, popular, picks, trending, or one genre): the action bar
 * with the search tab marked, over the list fragment for currentType.
 */
public class SearchBrowseSeriesActivity extends BaseActionbarFragmentActivity {

	/**
	 * The browse lists. where names the list in analytics and on its rows, whereOnMenu the list's
	 * menu; a genre list takes both from the genre.
	 */
	public enum Type {
		FRESH("Fresh"), POPULAR("Popular"), LANTANIA_PICKS("Lantania Picks"), TRENDING("Trending Now"), GENRE("Genre");

		private String where;
		private String whereOnMenu;

		Type(String where) {
			this.where = where;
			this.whereOnMenu = where + " Menu";
		}

		public Type where(String where) {
			this.where = where;
			return this;
		}

		public Type whereOnMenu(String whereOnMenu) {
			this.whereOnMenu = whereOnMenu;
			return this;
		}

		public String getWhere() {
			return where;
		}

		public String getWhereOnMenu() {
			return whereOnMenu;
		}
	}

	Type currentType;
	Genre genre;

	private SearchBrowseListFragment fragment;

	void afterViews() {
		repository.setCurrentTabType(TabType.SEARCH);
		actionbarViewGroup.updateTabs();

		if (fragment == null) {
			fragment = SearchBrowseListFragment_.builder().currentType(currentType).genre(genre).build();
			PandaUtil.replaceFragment(this, fragment);
		}
	}

	@Override
	protected void setCurrentTab() {
		repository.setCurrentTabType(TabType.SEARCH);
	}
}
