/*
 * Static helpers used across the app: link and token spans on text, image display options,
 * time-zone and date arithmetic, deep-link parsing and routing, short self-dismissing dialogs,
 * scale animations on the content frame, count formatting and an event-popup schedule. The
 * deep-link path runs in two steps: populateDeepLink turns a Uri into a DeepLink, then
 * forwardByDeepLink starts the matching activity. Shared state is the repository singleton behind
 * isLogin and shouldShowEventPopup, and the lazily built contentDio. shouldShowEventPopup both
 * reads and writes preferences, so each call changes what the next call returns.
 */
package com.lantania.custom.util;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;
import android.text.style.URLSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import b.a.DateTime;

import c.a.a.c.k;
import c.d.d.p;

import com.e.a.b.a.e;
import com.e.a.b.c.FadeInBitmapDisplayer;
import com.e.a.b.DisplayImageOptions;
import com.e.a.b.DisplayImageOptionsBuilder;
import com.google.android.gms.analytics.o;
import com.lantania.R;
import com.lantania.TapasApplication;
import com.lantania.custom.Logger;
import com.lantania.custom.animation.FadeInRoundedDisplayer;
import com.lantania.custom.model.DeepLink;
import com.lantania.custom.model.Event;
import com.lantania.custom.repository.InMemoryRepository;
import com.lantania.custom.repository.SharedPreference_;
import com.lantania.custom.text.style.PandaUrlBoldSpan;
import com.lantania.custom.view.AvailableContext;
import com.lantania.view.episode.EpisodeActivity_;
import com.lantania.view.profile.OtherProfileActivity_;
import com.lantania.view.series.SeriesActivity_;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class PandaUtil {
    /**
     * Singleton repository; preferences are reached through getPref().
     */
    private static final InMemoryRepository REPOSITORY = InMemoryRepository.getInstance();

    /**
     * Built by the first getContentsDisplayOptions call, then returned to every later caller.
     */
    private static DisplayImageOptions contentDio;

    public static void boldAutolinkText(
            Spannable spannable) {
        // The span array is fetched before the loop, so removing and adding spans inside the loop
        // does not change what is iterated.
        URLSpan[] urlSpans = spannable.getSpans(0, spannable.length(), URLSpan.class);

        for (URLSpan urlSpan : urlSpans) {
            // Start and end are read before removeSpan because a detached span reports -1 for
            // both.
            int poStart = spannable.getSpanStart(urlSpan);
            int poEnd = spannable.getSpanEnd(urlSpan);

            spannable.removeSpan(urlSpan);
            // The new span keeps the same URL and range, so the link target is unchanged.
            spannable.setSpan(new PandaUrlBoldSpan(urlSpan.getURL()),
                    poStart, poEnd, 0);
        }
    }

    public static DisplayImageOptions getContentsDisplayOptions() {
        if (contentDio == null) {
            // One image serves the loading, empty and failed states; exact scaling, memory and
            // disk caching, and a 200 ms fade.
            contentDio = new DisplayImageOptionsBuilder()
                    .showImageOnLoading(2130837768)
                    .showImageForEmptyUri(2130837768)
                    .showImageOnFail(2130837768)
                    .imageScaleType(e.EXACTLY)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .displayer(new FadeInBitmapDisplayer(200, true, false, false))
                    .build();
        }
        return contentDio;
    }

    public static DisplayImageOptions getUserDisplayOptions(int t) {
        // A fresh options object each call, because t goes into FadeInRoundedDisplayer.
        return new DisplayImageOptionsBuilder()
                .showImageOnLoading(2130837765)
                .showImageForEmptyUri(2130837769)
                .showImageOnFail(2130837769)
                .cacheInMemory(true)
                .displayer(new FadeInRoundedDisplayer(200, t))
                .build();
    }

    public static DisplayImageOptions getMyProfileDisplayOptions(int t) {
        // Same settings as getUserDisplayOptions, built anew on each call.
        return new DisplayImageOptionsBuilder()
                .showImageOnLoading(2130837765)
                .showImageForEmptyUri(2130837769)
                .showImageOnFail(2130837769)
                .cacheInMemory(true)
                .displayer(new FadeInRoundedDisplayer(200, t))
                .build();
    }

    public static DisplayImageOptions getProfileBackgroundDisplayOptions(Context context) {
        // One ColorDrawable fills all three placeholder states. Unlike the content options, this
        // caches only in memory.
        ColorDrawable colorDrawable = new ColorDrawable(context.getResources().getColor(2131296259));
        return new DisplayImageOptionsBuilder()
                .showImageOnLoading(colorDrawable)
                .showImageForEmptyUri(colorDrawable)
                .showImageOnFail(colorDrawable)
                .cacheInMemory(true)
                .displayer(new FadeInBitmapDisplayer(200, true, false, false))
                .build();
    }



    public static boolean hasUnreadDailyFeed(SharedPreference_ pref) {
        int totalCount = pref.totalDailyFeedCount().d();
        int readCount = pref.readFeedCount().d();
        // Unread means fewer read than total: total 5 and read 3 gives true; read equal to or
        // above total gives false.
        return readCount < totalCount;
    }

    public static void hideKeyboard(Context context, IBinder windowToken) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(windowToken, 0);
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * Adds value to whatever Calendar field is passed, not only minutes; a negative value moves
     * back, e.g. MINUTE with -420 gives seven hours earlier.
     */
    public static Date addMinutes(Date date, int field, int value) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(field, value);
        return calendar.getTime();
    }

    public static int getTimezoneOffsetTime() {
        Calendar cal = Calendar.getInstance();

        // Zone plus daylight offset in ms, as minutes: +9 h is 32,400,000 ms, giving 540.
        return (cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET)) / (60 * 1000);
    }

    public static Integer getPSTOffsetTime(Date date) {
        // Offset of the Los Angeles zone at that instant, in minutes: -28,800,000 ms gives -480 in
        // standard time, -420 in daylight time.
        return TimeZone.getTimeZone("America/Los_Angeles").getOffset(date.getTime()) / (60 * 1000);
    }

    public static DateTime getPstDateTime() {
        return DateTime.now(TimeZone.getTimeZone("America/Los_Angeles"));
    }

    public static CharSequence setSpanBetweenTokens(CharSequence text, String token, CharacterStyle... cs) {
        // Only the first pair of tokens is handled. With "a##b##c" and "##", tokenStart is 1+2=3
        // and tokenEnd is 4, so "b" gets the styles and the result reads "abc".
        int tokenLength = token.length();

        // Start and end refer to the points where the span will apply
        int tokenStart = text.toString().indexOf(token) + tokenLength;
        int tokenEnd = text.toString().indexOf(token, tokenStart);

        if (tokenStart > -1 && tokenEnd > -1) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);

            for (CharacterStyle c : cs)
                ssb.setSpan(c, tokenStart, tokenEnd, 0);

            // Delete the tokens before and after the span
            ssb.delete(tokenEnd, tokenEnd + tokenLength);
            // Runs after the closing token is gone, so tokenStart still points at the same place;
            // the builder shifts the spans left when this prefix is removed.
            ssb.delete(tokenStart - tokenLength, tokenStart);

            text = ssb;
        }

        return text;
    }

    public static void replaceFragment(AvailableContext context, Fragment fragment) {
        // A destroyed context gets no transaction at all.
        if (context.isDestroyed())
            return;

        // The context's getContext() must be a FragmentActivity, or the cast throws ClassCastException.
        FragmentTransaction fragmentTransaction = ((FragmentActivity) context.getContext())
                .getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frag_container, fragment);
        // commit() schedules the replace rather than running it immediately.
        fragmentTransaction.commit();
    }

    private static View getContentView(View v) {
        // v must contain the android.R.id.content view, or findViewById returns null and getParent
        // throws. Scaling the parent moves the whole content frame.
        return (View) v.findViewById(android.R.id.content).getParent();
    }

    public static void grow(View srcView) {
        final View contentView = getContentView(srcView);

        // Starts from the current scale so a grow that interrupts a shrink continues without a
        // jump; both axes reach 1 over 200 ms.
        ValueAnimator scaleDown = ValueAnimator.ofFloat(contentView.getScaleX(), 1f);
        scaleDown.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                contentView.setScaleX((float) animation.getAnimatedValue());
                contentView.setScaleY((float) animation.getAnimatedValue());
            }
        });

        scaleDown.setDuration(200);

        scaleDown.start();

        // Alpha returns at once to full; only scale is animated.
        contentView.setAlpha(1f);
    }

    public static void shrink(Context context, final View v) {
        // Painting v's background makes this color show around the content once it scales below 1.
        v.setBackgroundColor(context.getResources().getColor(2131296257));

        final View contentView = getContentView(v);

        // Scales from the current value down to 0.9 over 300 ms; grow reverses it.
        ValueAnimator scaleDown = ValueAnimator.ofFloat(contentView.getScaleX(), .9f);
        scaleDown.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                contentView.setScaleX((float) animation.getAnimatedValue());
                contentView.setScaleY((float) animation.getAnimatedValue());
            }
        });

        scaleDown.setDuration(300);

        scaleDown.start();

        contentView.setAlpha(.6f);
    }

    /**
     * For the "lantania" scheme, the host is the view type, the first segment is the id unless the
     * host is "home", and the second segment is subId. Host series with path /123/456 gives
     * series, 123, 456. For other schemes the first two segments are type and id, e.g.
     * /episode/99; fewer than two segments throws IndexOutOfBoundsException, and subId stays null.
     */
    public static DeepLink populateDeepLink(Uri uri) {
        String scheme = uri.getScheme();
        List<String> urlPaths = uri.getPathSegments();

        String viewType;
        String id = null;
        String subId = null;

        if (scheme.equals("lantania")) {
            viewType = uri.getHost();

            if (!"home".equals(viewType) && !urlPaths.isEmpty()) {
                id = urlPaths.get(0);
            }

            if (urlPaths.size() > 1) {
                subId = urlPaths.get(1);
            }
        } else {
            viewType = urlPaths.get(0);
            id = urlPaths.get(1);
        }

        // Argument order is subId, viewType, id.
        return new DeepLink(subId, viewType, id);
    }

    public static void forwardByDeepLink(Context context, DeepLink deepLink) {
        Logger.d("deepLinking: %s", deepLink);
        String viewType = deepLink.getViewType();
        String id = deepLink.getId();

        // Switching on a null viewType throws NullPointerException; "home" and unknown types start
        // nothing.
        switch (viewType) {
            case "series":
                boolean isNumber = false;

                try {
                    // Parsing only tests the format: "123" opens by seriesId, "my-series" goes to
                    // humanUrl.
                    Long.parseLong(id);
                    isNumber = true;
                } catch (NumberFormatException ignored) {

                }

                SeriesActivity_.IntentBuilder_ builder = SeriesActivity_.intent(context);

                // Integer ids open the series by id, anything else is passed on as humanUrl.
                if (isNumber) {
                    builder.seriesId(Long.valueOf(id));
                } else {
                    builder.humanUrl(id);
                }

                builder.start();
                break;

            case "episode":
                // Episode and user ids must parse as long, or Long.valueOf throws
                // NumberFormatException.
                EpisodeActivity_.intent(context).episodeId(Long.valueOf(id)).start();
                break;

            case "user":
                OtherProfileActivity_.intent(context).userId(Long.valueOf(id)).start();
                break;

            case "home":
                break;

            default:
                break;
        }
    }

    public static Date getUTCDate() {
        TimeZone tz = TimeZone.getTimeZone("UTC");
        // The zone only affects Calendar fields; the returned Date is the current instant.
        return Calendar.getInstance(tz).getTime();
    }

    public static Date getPSTDate() {
        Date date = getUTCDate();

        // Shifts the instant by the Los Angeles offset, so with -420 the result is seven hours
        // earlier and its UTC fields read as Los Angeles wall-clock time.
        return addMinutes(date, Calendar.MINUTE, getPSTOffsetTime(date));
    }

    public static void showSubscribedDialog(final AvailableContext context) {
        final Dialog dialog = new Dialog(context.getContext());
        // requestWindowFeature has to run before setContentView, or the window rejects it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(2130903114);
        dialog.setCanceledOnTouchOutside(true);
        // Tapping outside can close it before the timed dismissal.
        dialog.show();

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // After 600 ms, dismissal happens only while the context reports it is available.
                if (context.isAvailable())
                    dialog.dismiss();
            }
        }, 600);
    }

    public static void showUnsubscribedDialog(final AvailableContext context) {
        // Same flow as showSubscribedDialog, with a different layout.
        final Dialog dialog = new Dialog(context.getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(2130903116);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (context.isAvailable())
                    dialog.dismiss();
            }
        }, 600);
    }

    public static void showLikedDialog(final AvailableContext context) {
        // Same flow as showSubscribedDialog, with a different layout.
        final Dialog dialog = new Dialog(context.getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(2130903112);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (context.isAvailable())
                    dialog.dismiss();
            }
        }, 600);
    }

    public static void showUnlikedDialog(final AvailableContext context) {
        // Same flow as showSubscribedDialog, with a different layout.
        final Dialog dialog = new Dialog(context.getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(2130903115);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (context.isAvailable())
                    dialog.dismiss();
            }
        }, 600);
    }

    public static o getTracker(Activity activity) {
        // The activity's application must be a TapasApplication.
        TapasApplication application = (TapasApplication) activity.getApplication();

        return application.getTracker();
    }

    public static boolean isLogin() {
        String userToken = REPOSITORY.getPref().userToken().d();

        // Login state depends only on the stored user token, as judged by p.b.
        return p.b(userToken);
    }

    public static boolean shouldTracking() {
        return true;
    }

    /**
     * Returns false after the event's end in Los Angeles time and calls b() on the three event
     * preferences. Before the end, it passes the event id and the next 08:00 time to b(...) and
     * returns isNotYetSeen, so an immediate second call sees the values just written.
     */
    public static boolean shouldShowEventPopup() {
        c.a.a.c.o nextShowupAt = REPOSITORY.getPref().nextShowUpEventDateTimeStr();
        k lastSeenEventId = REPOSITORY.getPref().lastSeenEventId();

        Logger.d("nextShowUpEventDateTimeStr: %s", nextShowupAt.a("null"));
        Logger.d("lastSeenEventId: %d", lastSeenEventId.a(-1l));

        boolean isSoon = false;
        DateTime now = PandaUtil.getPstDateTime();

        Event event = REPOSITORY.getEvent();
        DateTime eventEndDate = DateTime.forInstant(event.getEndDate().getTime(), TimeZone.getTimeZone("America/Los_Angeles"));
        // Computed before anything is written, so it reflects the previous call: true when a() is
        // false, when the stored id differs from the event's, or when now has reached the stored
        // time.
        boolean isNotYetSeen = !lastSeenEventId.a() || !(lastSeenEventId.d() == event.getId()) || now.isNotBefore(new DateTime(nextShowupAt.d()));

        Logger.d("event: %s", event.toString());
        Logger.d("now: %s", now.toString());
        Logger.d("event endDate: %s", eventEndDate.toString());

        if (now.isAfter(eventEndDate)) {
            REPOSITORY.getPref().nextShowUpEventDateTimeStr().b();
            REPOSITORY.getPref().lastSeenEventId().b();
            REPOSITORY.getPref().event().b();
        } else {
            isSoon = isNotYetSeen;

            // Next show up: 08:00:00 AM
            DateTime nextShowUpDate;

            // Hour is in Los Angeles time: at 07:30 the next show is 08:00 today, at 09:15 it is
            // 08:00 tomorrow.
            if (now.getHour() < 8) {
                nextShowUpDate = new DateTime(now.getYear(), now.getMonth(), now.getDay(), 8, 0, 0, 0);
            } else {
                DateTime tomorrow = now.plusDays(1);

                nextShowUpDate = new DateTime(tomorrow.getYear(), tomorrow.getMonth(), tomorrow.getDay(), 8, 0, 0, 0);
            }

            Logger.d("nextShowUpEventDateTime: %s", nextShowUpDate.toString());

            lastSeenEventId.b(event.getId());
            // This string is parsed again by new DateTime(...) on the next call, so toString must
            // produce a form that constructor accepts.
            nextShowupAt.b(nextShowUpDate.toString());
        }

        return isSoon;
    }

    public static boolean isNumber(String id) {
        boolean isNumber = false;

        try {
            // Double parsing accepts "1.5", "1e3", "NaN", "Infinity" and surrounding spaces; a
            // null id throws NullPointerException, which is not caught.
            Double.parseDouble(id);
            isNumber = true;
        } catch (NumberFormatException ignored) {

        }

        return isNumber;
    }

    public static String formattedCnt(int count) {
        String formatted;

        // One decimal, locale grouping, and a literal suffix: 1,234,567 gives "1.2m" and 1,500
        // gives "1.5k". 999,999 stays in the k branch and rounds to "1,000.0k"; negatives print
        // plainly.
        if (count >= 1000000)
            formatted = new DecimalFormat("###,###.0m").format((float) count / 1000000);
        else if (count >= 1000)
            formatted = new DecimalFormat("###,###.0k").format((float) count / 1000);
        else
            formatted = count + "";

        return formatted;
    }
}
