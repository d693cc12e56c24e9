package com.lantania.view.actionbar;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lantania.custom.manager.ReadingListManager;
import com.lantania.custom.model.enums.TabType;
import com.lantania.custom.repository.InMemoryRepository;
import com.lantania.custom.repository.SharedPreference_;
import com.lantania.custom.util.PandaUtil;

/**
 * The oldest screens' action bar: a tab for each of home, search, reading list and my page,
 * the current tab (the repository's) in bold, a dot on home while the daily feed has unread
 * cards, and one on the reading list while it has unread episodes.
 */
public class ActionBarViewGroup extends LinearLayout {

	private static final TabType[] TABS = {TabType.HOME, TabType.SEARCH, TabType.READING_LIST, TabType.MY_PAGE};
	private static final String[] LABELS = {"Home", "Search", "Reading list", "My page"};

	protected ReadingListManager readingListManager;
	protected SharedPreference_ pref;

	private final TextView[] tabViews = new TextView[TABS.length];
	private boolean feedIndicator;
	private boolean readingListDot;

	public ActionBarViewGroup(Context context) {
		super(context);
		init(context);
	}

	public ActionBarViewGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setOrientation(HORIZONTAL);
		for (int i = 0; i < TABS.length; i++) {
			TextView tab = new TextView(context);
			tab.setGravity(Gravity.CENTER);
			tab.setPadding(8, 16, 8, 16);
			addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
			tabViews[i] = tab;
		}
		render();
	}

	/** Marks the repository's current tab. */
	public void updateTabs() {
		render();
	}

	/** Shows the home tab's dot while the daily feed has unread cards. */
	public void updateFeedIndicator() {
		feedIndicator = pref != null && PandaUtil.hasUnreadDailyFeed(pref);
		render();
	}

	public void showFeedIndicator() {
		feedIndicator = true;
		render();
	}

	/** Shows the reading list's dot while it has unread episodes; without the manager nothing changes. */
	public void safeUpdateReadingListNotiDot() {
		if (readingListManager == null) {
			return;
		}
		readingListDot = readingListManager.hasUnreadEpisode();
		render();
	}

	private void render() {
		InMemoryRepository repository = InMemoryRepository.getInstance();
		TabType current = repository != null ? repository.getCurrentTabType() : null;
		for (int i = 0; i < TABS.length; i++) {
			boolean dot = (TABS[i] == TabType.HOME && feedIndicator) || (TABS[i] == TabType.READING_LIST && readingListDot);
			tabViews[i].setText(dot ? LABELS[i] + " \u2022" : LABELS[i]);
			tabViews[i].setTypeface(null, TABS[i] == current ? Typeface.BOLD : Typeface.NORMAL);
			tabViews[i].setSelected(TABS[i] == current);
		}
	}
}
