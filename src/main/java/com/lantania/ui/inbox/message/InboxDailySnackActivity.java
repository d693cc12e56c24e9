/*
 * Inbox screen for a daily snack message. After the base activity hands over the message, it asks
 * the presenter to load the snack, and bindSnack then shows the snack's text and appends one row
 * per episode to the content root. Tapping a row opens the reader at that episode. Each row's menu
 * opens a popup to subscribe or unsubscribe, open the series or open the creator's profile. When
 * the reader returns, the presenter's local data is refreshed and the rows are re-marked as read.
 */
package com.lantania.ui.inbox.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.ListPopupWindow;
import android.view.View;

import com.lantania.R;
import com.lantania.data.model.DailySnack;
import com.lantania.data.model.Series;
import com.lantania.data.model.SnackEpisode;
import com.lantania.data.model.User;
import com.lantania.injection.activity.DaggerInboxChildComponent;
import com.lantania.injection.activity.InboxChildComponent;
import com.lantania.injection.activity.InboxChildModule;
import com.lantania.ui.adapter.EpisodeOptionsPopupAdapter;
import com.lantania.ui.dialog.SnackCompletedDialog;
import com.lantania.ui.inbox.inner.DailySnackItem;
import com.lantania.util.SnackUtils;
import com.lantania.util.TapasNavUtils;

@Deprecated
public class InboxDailySnackActivity extends BaseInboxChildActivity<InboxDailySnackPresenter>
        implements InboxDailySnackContract.View {

    /**
     * At most one popup is kept; a row tap while it is showing only closes it.
     */
    private ListPopupWindow popupWindow;

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected InboxChildComponent getInitializeComponent() {
        return DaggerInboxChildComponent.builder()
                .applicationComponent(getAppComponent())
                .inboxChildModule(new InboxChildModule(this))
                .build();
    }

    @Override
    protected void onInject(@NonNull InboxChildComponent component) {
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a first launch, super.onCreate has already passed the message to the presenter. So
        // the snack loads only then, and only if a message is set.
        if (savedInstanceState == null && getPresenter().getSelectedMessage() != null)
            getPresenter().loadDailySnack();
    }

    @Override
    protected void bindSpecificData() {

    }

    /**
     * Left empty so the base class does not put the message body into the description; bindSnack
     * fills it with the snack's own message instead.
     */
    @Override
    protected void bindMessageBody() {
        // Do not bind
    }

    @Override
    public void bindSnack(DailySnack data) {
        if (data.getMessage() != null && !data.getMessage().isEmpty()) {
            setDescription(data.getMessage());
            getContentDivider().setVisibility(View.VISIBLE);
        } else {
            // Without a message, the description is removed, while the divider becomes invisible
            // and still takes its space.
            getDescription().setVisibility(View.GONE);
            getContentDivider().setVisibility(View.INVISIBLE);
        }

        for (int i = 0; i < data.getEpisodes().size(); i++) {

            SnackEpisode episode = data.getEpisodes().get(i);
            DailySnackItem snackItem = new DailySnackItem(this);

            // Each episode records its index, which the row tag later carries to the reader. It
            // also records whether it was read, computed from that index against the presenter's
            // reading state.
            episode.setNum(i);
            episode.setRead(SnackUtils.isSnackEpisodeRead(i, getPresenter().getCurrentSnackReadingState()));
            snackItem.bind(episode);
            snackItem.setTag(episode);
            snackItem.setOnClickListener(v -> {
		if (popupWindow != null && popupWindow.isShowing()) {
		    popupWindow.dismiss();
		} else {
		    // The tag is read at click time rather than captured, so updateSnackItem can swap in a
		    // fresh episode. A missing tag opens the first episode.
		    showSnackReader(data, v.getTag() != null ? ((SnackEpisode) v.getTag()).getNum() : 0);
		}
	    });
	    snackItem.getRowMenuButton()
		.setOnClickListener(view -> showSnackItemPopup(view, episode));

	    // Rows go after the content root's existing children, which is why updateSnackItem offsets
	    // by DEFAULT_CONTENT_CHILD_COUNT.
	    getContentRoot().addView(snackItem);
	}
    }

    @Override
    public void showSnackReader(DailySnack snack, int position) {
        TapasNavUtils.from(this).toSnackEpisode(snack, position).move();
    }

    @Override
    public void showSnackItemPopup(View v, SnackEpisode episode) {
        if (popupWindow != null) popupWindow.dismiss();

        // The first creator is used for both the adapter and the profile option, so an episode
        // with no creators would throw here.
        User creator = episode.getCreators().get(0);
        popupWindow = new ListPopupWindow(this);
        popupWindow.setAdapter(new EpisodeOptionsPopupAdapter(this, creator, episode.isBookmarked(), true));
        popupWindow.setAnchorView(v);
        popupWindow.setWidth(getResources().getDimensionPixelSize(R.dimen.width_item_snack_popup_menu));
        popupWindow.setModal(true);
        popupWindow.setOnItemClickListener((adapterView, view, optionPosition, action) -> {
            popupWindow.dismiss();
            // For row 0, an adapter item id of 0 subscribes and any other id unsubscribes. Row 1
            // loads the series, and row 2 opens the creator's profile.
            if (optionPosition == 0) {
                if (action == 0L)
                    getPresenter().subscribeSeries(episode);
                else
                    getPresenter().unsubscribeSeries(episode);
            } else if (optionPosition == 1) {
                getPresenter().loadSeries(episode.getSeriesId());
            } else if (optionPosition == 2) {
                TapasNavUtils.from(this).toProfile(creator).move();
            }
        });
        popupWindow.show();
    }

    @Override
    public void updateSnackItem() {
        // Child i maps to episode i - 2. Example: 5 children give rows at 2, 3 and 4 for episodes
        // 0, 1 and 2. Each row is re-marked as read through activated and re-tagged with the
        // presenter's episode, and then checkSnackState receives 3.
        if (getContentRoot().getChildCount() > DEFAULT_CONTENT_CHILD_COUNT) {
            for (int i = DEFAULT_CONTENT_CHILD_COUNT; i < getContentRoot().getChildCount(); i++) {
                getContentRoot().getChildAt(i).setActivated(
                        SnackUtils.isSnackEpisodeRead(i - DEFAULT_CONTENT_CHILD_COUNT,
                                getPresenter().getCurrentSnackReadingState())
                );
                getContentRoot().getChildAt(i).setTag(getPresenter().getEpisode(i - DEFAULT_CONTENT_CHILD_COUNT));
            }
            getPresenter().checkSnackState(getContentRoot().getChildCount() - DEFAULT_CONTENT_CHILD_COUNT);
        }
    }

    @Override
    public void showSnackCompletedDialog(String message, String goTo) {
        TapasNavUtils.from(this).showDialog(SnackCompletedDialog.newInstance(message, goTo));
    }

    @Override
    public void showSeries(Series series) {
        TapasNavUtils.from(this).toSeries(series, "IB_SNA").move();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 252) {
            // Local data is refreshed before the rows are updated, because updateSnackItem reads
            // the presenter's reading state and episodes.
            getPresenter().updateLocalSnackData();
            updateSnackItem();
        }
    }

    @Override
    protected void closeView() {
        // finish runs the base class's shrink animation before closing.
        finish();
    }
}
