/*
 * Handles two click targets on a SeriesWufLayout, picked by kind, and both act through the
 * layout's onSeriesEventActions cast to SeriesDetailViewModel. Kind 0 sends a signed-out user to
 * sign-in and starts a coroutine. Every other kind builds a tooltip title and body from the
 * layout's theme and posts them as a navigation event. Nothing happens when no actions object is
 * set.
 */
package com.lantania.ui.widget;

import android.view.View;

import com.lantania.auth.SessionState;
import com.lantania.util.Event;

import coroutines.CoroutineLauncher;
import coroutines.GlobalScope;
import app.navigation3.ViewIds;
import app.navigation2.ActionOnlyNavDirections;
import app.series.OpenTooltip;
import app.series.ProfileActionDirections;
import app.series.SeriesCollectLambda;
import app.series.SeriesDetailViewModel;

public final class WufClickListener implements View.OnClickListener {
    public final int kind;
    public final SeriesWufLayout layout;

    public WufClickListener(SeriesWufLayout seriesWufLayout, int kind) {
        this.kind = kind;
        this.layout = seriesWufLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ProfileActionDirections profileActionDirections = this.layout.onSeriesEventActions;
                if (profileActionDirections != null) {
                    SeriesDetailViewModel seriesDetailViewModel = (SeriesDetailViewModel) profileActionDirections;
                    // Only an Unauthorized session acts, so a click from a signed-in user does
                    // nothing here.
                    if (seriesDetailViewModel.sessionState.state.getValue() instanceof SessionState.Unauthorized) {
                        seriesDetailViewModel.navigationEvent.k(new Event<>(new ActionOnlyNavDirections(ViewIds.action_to_auth)));
                        // Launched after the sign-in navigation is posted, in GlobalScope rather
                        // than a scope owned by the view model.
                        CoroutineLauncher.launch(GlobalScope.INSTANCE, null, null, new SeriesCollectLambda(seriesDetailViewModel, null, 3), 3);
                    }
                }
                return;
            }
            default: {
                SeriesWufLayout seriesWufLayout = this.layout;
                ProfileActionDirections profileActionDirections = seriesWufLayout.onSeriesEventActions;
                if (profileActionDirections != null) {
                    WufTheme wufTheme = seriesWufLayout.theme;
                    // Title and body use the same wufHour with different string resources; only
                    // the body receives timeText, and the title gets null.
                    String tooltipTitle = seriesWufLayout.formatWufText(wufTheme.wufHour, wufTheme.tooltipTitleRes, null);
                    WufTheme wufTheme2 = seriesWufLayout.theme;
                    String tooltipBody = seriesWufLayout.formatWufText(wufTheme2.wufHour, wufTheme2.tooltipBodyRes, seriesWufLayout.timeText);
                    ((SeriesDetailViewModel) profileActionDirections).navigationEvent.k(new Event<>(new OpenTooltip(tooltipTitle, tooltipBody)));
                }
                return;
            }
        }
    }
}
