/*
 * Finds the switch's two icons and its SwitchCompat by id in the source view and assigns them to
 * the target's fields, then clears those fields on unbind. A view with a missing id or the wrong
 * type makes the lookup throw. Unbind works only once, because a second call finds target null and
 * throws.
 */
package com.lantania.ui.episode.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

public class EpisodeOptionSwitch_ViewBinding implements Unbinder {
	private EpisodeOptionSwitch target;

	@UiThread
	public EpisodeOptionSwitch_ViewBinding(EpisodeOptionSwitch target) {
		this(target, target);
	}

	@UiThread
	public EpisodeOptionSwitch_ViewBinding(EpisodeOptionSwitch target, View source) {
		this.target = target;

		target.leftIcon = Utils.findRequiredViewAsType(source, android.R.id.icon1, "field 'leftIcon'", ImageView.class);
		target.rightIcon = Utils.findRequiredViewAsType(source, android.R.id.icon2, "field 'rightIcon'", ImageView.class);
		target.optionSwitch = Utils.findRequiredViewAsType(source, R.id.switch_option, "field 'optionSwitch'", SwitchCompat.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		EpisodeOptionSwitch target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.leftIcon = null;
		target.rightIcon = null;
		target.optionSwitch = null;
	}
}
