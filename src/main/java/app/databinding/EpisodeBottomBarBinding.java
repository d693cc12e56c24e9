package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantania.R;
import com.lantania.extensions.NumberExtensionsKtKt;
import com.lantania.model.series.Episode;
import com.lantania.ui.widget.EpisodeBottomBarButton;

/**
 * Binding of view_episode_bottom_bar: like, comment, support, previous and next buttons over the
 * reading progress bar. Setting episode, offline or joinedSupport rebinds the buttons: like shows
 * the like count (activated when liked), comment the comment count (activated when comments are
 * open), both disabled offline; support shows only for a creator who joined support, online;
 * previous and next are enabled when the episode has one.
 */
public final class EpisodeBottomBarBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final EpisodeBottomBarButton btnComment;
    public final EpisodeBottomBarButton btnLike;
    public final EpisodeBottomBarButton btnNext;
    public final EpisodeBottomBarButton btnPrev;
    public final EpisodeBottomBarButton btnSupport;
    public final ProgressBar progressBar;
    private Episode episode;
    private boolean offline;
    private Boolean joinedSupport;

    private EpisodeBottomBarBinding(ConstraintLayout rootView, EpisodeBottomBarButton btnComment, EpisodeBottomBarButton btnLike, EpisodeBottomBarButton btnNext, EpisodeBottomBarButton btnPrev, EpisodeBottomBarButton btnSupport, ProgressBar progressBar) {
        this.rootView = rootView;
        this.btnComment = btnComment;
        this.btnLike = btnLike;
        this.btnNext = btnNext;
        this.btnPrev = btnPrev;
        this.btnSupport = btnSupport;
        this.progressBar = progressBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static EpisodeBottomBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_episode_bottom_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EpisodeBottomBarBinding bind(View rootView) {
        int[] ids = {R.id.btn_comment, R.id.btn_like, R.id.btn_next, R.id.btn_prev, R.id.btn_support, R.id.progress_bar};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        EpisodeBottomBarBinding binding = new EpisodeBottomBarBinding((ConstraintLayout) rootView, (EpisodeBottomBarButton) views[0], (EpisodeBottomBarButton) views[1], (EpisodeBottomBarButton) views[2], (EpisodeBottomBarButton) views[3], (EpisodeBottomBarButton) views[4], (ProgressBar) views[5]);
        binding.rebind();
        return binding;
    }

    public Episode getEpisode() {
        return episode;
    }

    public void setEpisode(Episode episode) {
        this.episode = episode;
        rebind();
    }

    public boolean getOffline() {
        return offline;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
        rebind();
    }

    public Boolean getJoinedSupport() {
        return joinedSupport;
    }

    public void setJoinedSupport(Boolean joinedSupport) {
        this.joinedSupport = joinedSupport;
        rebind();
    }

    private void rebind() {
        Episode episode = this.episode;
        if (episode != null) {
            btnLike.setText(NumberExtensionsKtKt.toAmountString(episode.getLikeCnt()));
            btnComment.setText(NumberExtensionsKtKt.toAmountString(episode.getCommentCnt()));
        }
        btnLike.setActivated(episode != null && episode.getLiked());
        btnComment.setActivated(episode != null && episode.getOpenComments());
        btnLike.setEnabled(episode != null && !offline);
        btnComment.setEnabled(episode != null && !offline);
        btnSupport.setVisibility(Boolean.TRUE.equals(joinedSupport) && !offline ? View.VISIBLE : View.GONE);
        btnPrev.setEnabled(episode != null && episode.getPrevEpisode() != null);
        btnNext.setEnabled(episode != null && episode.getNextEpisode() != null);
    }
}
