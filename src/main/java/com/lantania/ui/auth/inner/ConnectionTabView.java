/*
 * A RelativeLayout that inflates tab_tapas_connection into itself and binds its title TextView
 * with ButterKnife. setText writes straight to that TextView. The one- and two-argument
 * constructors delegate down to the three-argument one. That constructor and the API 21
 * constructor each call setupLayout, so every instance is bound before setText can be used.
 */
package com.lantania.ui.auth.inner;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantania.R;

public class ConnectionTabView extends RelativeLayout {

    @BindView(R.id.title)
    TextView title;

    public ConnectionTabView(Context context) {
        this(context, null);
    }

    public ConnectionTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConnectionTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout(context, attrs, defStyleAttr);
    }

    /**
     * defStyleRes reaches the superclass only; setupLayout receives the same arguments as the
     * three-argument path.
     */
    @TargetApi(21)
    public ConnectionTabView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupLayout(context, attrs, defStyleAttr);
    }

    private void setupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // Inflation must come first; binding looks up R.id.title among the children just added,
        // and a missing view fails the bind.
        inflate(context, R.layout.tab_tapas_connection, this);
        ButterKnife.bind(this);
    }

    public void setText(String text){
        title.setText(text);
    }

}
