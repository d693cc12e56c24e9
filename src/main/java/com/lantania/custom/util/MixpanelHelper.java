/*
 * Sends analytics events to Mixpanel. Most track methods start a property object with getBuilder,
 * which records the screen under "Where", then add series and episode fields through the cartoon
 * and share helpers or add event-specific keys. The built object and an event name go to track on
 * a MixpanelAPI instance that is created the first time it is needed. The context field must be
 * set before that first use, and flush sends any queued events.
 */
package com.lantania.custom.util;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.lantania.custom.builder.PandaJsonObjectBuilder;
import com.lantania.custom.model.Cartoon;
import com.lantania.custom.model.Episode;
import com.lantania.custom.model.Event;
import com.lantania.custom.model.Series;
import com.lantania.custom.model.Share;
import com.lantania.custom.model.UserToken;

public class MixpanelHelper {
	/**
	 * Left package-visible so the generated subclass can assign it; it is read only when the
	 * Mixpanel instance is first created.
	 */
	Context context;
	private MixpanelAPI mixpanel;

	/**
	 * Takes a Cartoon, yet trackLike and trackMobileComments pass a Series here, so Series must be
	 * assignable to Cartoon.
	 */
	private PandaJsonObjectBuilder cartoon(PandaJsonObjectBuilder builder, Cartoon cartoon) {
		return builder.put("Sereis Id", cartoon.getId()).put("Series Title", cartoon.getTitle());
	}

	/**
	 * Each event's properties begin here with the screen name under "Where", for example "Daily
	 * Feed Screen".
	 */
	private PandaJsonObjectBuilder getBuilder(String where) {
		return PandaJsonObjectBuilder.getInstance().put("Where", where);
	}

	/**
	 * Episode values are passed here as Share by trackLike and trackMobileComments, so Episode
	 * must be assignable to Share.
	 */
	private PandaJsonObjectBuilder share(PandaJsonObjectBuilder builder, Share share) {
		return builder.put("Episode Id", share.getId()).put("Episode Title", share.getTitle());
	}

	public void flush() {
		getMixpanel().flush();
	}

	/**
	 * Created on first call and cached afterwards, so context must already be set by then; later
	 * changes to context do not affect it.
	 */
	public MixpanelAPI getMixpanel() {
		if (mixpanel == null) {
			mixpanel = MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN", false);
		}
		return mixpanel;
	}

	public void trackComicSnackNotification() {
		// Sent with null properties, so this event carries no "Where" key.
		getMixpanel().track("Comic Snack Notification", null);
	}

	public void trackDiscover() {
		getMixpanel().track("Discover More", getBuilder("Daily Feed Screen").build());
	}

	public void trackEatComicSnack(String date) {
		getMixpanel().track("Eat Comic Snack", getBuilder("Daily Feed Screen").put("Daily Feed Date", date).build());
	}

	/**
	 * mixpanelKey is both the event name and the switch for the URL: "See Event" adds the asset
	 * link, "See Winners" adds the button link, and any other key sends no "Event Url". A null key
	 * throws NullPointerException at equals.
	 */
	public void trackEventPopup(String mixpanelKey, Event event) {
		PandaJsonObjectBuilder builder = getBuilder("Daily Feed Screen").put("eventId", event.getId()).put("Event Type", event.getKind());
		if (mixpanelKey.equals("See Event")) {
			builder.put("Event Url", event.getAssetLink());
		} else if (mixpanelKey.equals("See Winners")) {
			builder.put("Event Url", event.getButtonLink());
		}

		getMixpanel().track(mixpanelKey, builder.build());
	}

	/**
	 * like is the event name; a call with "Like" and "Episode Screen" sends Where plus the series
	 * and episode ids and titles.
	 */
	public void trackLike(String like, String where, Series cartoon, Episode share) {
		PandaJsonObjectBuilder builder = getBuilder(where);

		cartoon(builder, cartoon);
		share(builder, share);
		getMixpanel().track(like, builder.build());
	}

	public void trackMobileComments(String where, Episode share) {
		PandaJsonObjectBuilder builder = getBuilder(where);
		// The series is taken from the episode itself, so the caller passes only the episode.
		cartoon(builder, share.getSeries());
		share(builder, share);
		getMixpanel().track("Comments", builder.build());
	}

	public void trackSignup(UserToken userToken) {
		// Records the user's uname and the token's via value; userToken.getUser() must not be
		// null.
		getMixpanel().track("Signup", getBuilder("Launch Screen").put("username", userToken.getUser().getUname()).put("via", userToken.getVia()).build());
	}

	/**
	 * Same as the four-argument overload but with series fields only, no episode keys.
	 */
	public void trackSubscribe(String subscribe, String where, Cartoon cartoon) {
		getMixpanel().track(subscribe, cartoon(getBuilder(where), cartoon).build());
	}

	public void trackSubscribe(String subscribe, String where, Cartoon cartoon, Share share) {
		PandaJsonObjectBuilder builder = getBuilder(where);

		cartoon(builder, cartoon);
		share(builder, share);
		getMixpanel().track(subscribe, builder.build());
	}
}
