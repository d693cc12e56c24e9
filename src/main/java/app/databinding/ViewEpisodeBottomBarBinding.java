/*
 * Declares the episode bottom bar's five buttons (buy, rent, read, next and previous) and its
 * progress bar. The subscribed, purchased and episode values a subclass binds into them are held
 * as plain public fields. The constructor fixes the views once.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;

import com.lantania.model.series.Episode;
import com.lantania.ui.widget.EpisodeBottomBarButton;

public abstract class ViewEpisodeBottomBarBinding extends DataBindingBase {
    public static final int DEFAULT_ID;
    /**
     * These are boxed Booleans, so each may be null as well as true or false.
     */
    public Boolean subscribed;
    public Boolean purchased;
    public Episode episode;
    public final EpisodeBottomBarButton buyButton;
    public final EpisodeBottomBarButton rentButton;
    public final EpisodeBottomBarButton readButton;
    public final EpisodeBottomBarButton nextButton;
    public final EpisodeBottomBarButton prevButton;
    public final ProgressBar progressBar;

    static {
        DEFAULT_ID = 0;
    }

    public ViewEpisodeBottomBarBinding(DataBindingComponent component, View view, EpisodeBottomBarButton buyButton, EpisodeBottomBarButton rentButton, EpisodeBottomBarButton readButton, EpisodeBottomBarButton nextButton, EpisodeBottomBarButton prevButton, ProgressBar progressBar) {
        // This passes 0 observed fields to the base class.
        super(component, view, 0);
        this.buyButton = buyButton;
        this.rentButton = rentButton;
        this.readButton = readButton;
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.progressBar = progressBar;
    }
}
