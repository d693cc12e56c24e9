package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lantania.R;

/**
 * View binding of intro (com.lantania.ui.intro.IntroFragment): the title, the OK button and the
 * player view of the intro's media.
 */
public final class IntroBinding implements ViewBinding {

    public final View root;
    public final TextView title;
    public final View btnOk;
    public final PlayerView playerView;

    public IntroBinding(View root, TextView title, View btnOk, PlayerView playerView) {
        this.root = root;
        this.title = title;
        this.btnOk = btnOk;
        this.playerView = playerView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static IntroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.intro, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new IntroBinding(view, view.findViewById(R.id.title), view.findViewById(R.id.btn_ok),
                view.findViewById(R.id.player_view));
    }
}
