/*
 * Gathers app-wide helpers: device and emulator checks, the device id used for crash reports, and
 * where downloaded episode content sits on disk. It also has checks on content type and pricing
 * strings, and setters that assign list-item layout resources before items are shown. The layout
 * setters change the given items in place and return nothing. The time helpers read the default
 * time zone on each call, and md5 passes its digest through the private hex encoder.
 */
package com.lantania.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.lantania.R;
import com.lantania.data.model.Episode;
import com.lantania.data.model.Item;
import com.lantania.data.model.ItemSkel;
import com.lantania.data.model.Review;
import com.lantania.data.model.SearchItem;
import com.lantania.data.model.Series;

import io.fabric.sdk.android.Fabric;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class TapasUtils {

    /**
     * Returns true if any one of these build-property checks matches; they are string heuristics
     * on Build fields.
     */
    public static boolean isRunningOnEmulator() {
        return Build.FINGERPRINT.startsWith("generic")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT);
    }

    public static void setUserIdentifier(String s) {
        // Skipped until Fabric is initialized, so calls made before crash reporting is set up do
        // nothing.
        if (Fabric.isInitialized()) Crashlytics.setUserIdentifier(s);
    }

    /**
     * A null context gives an empty string. The platform ANDROID_ID is preferred; when it is
     * missing or shorter than 8 characters, the Firebase instance id is used instead.
     */
    public static String getDeviceId(Context context) {
        String id = "";
        if (context != null) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (id == null || id.length() < 8) id = FirebaseInstanceId.getInstance().getId();
        }
        return id;
    }

    /**
     * Matches by substring in either direction, so a short name like ".ui.MainActivity" matches
     * "com.lantania.ui.MainActivity".
     */
    public static boolean isCallingActivity(Activity callee, Class caller) {
        // The calling activity is null when this activity was not started for a result, which
        // makes the check false.
        ComponentName callingActivity = callee.getCallingActivity();
        return callingActivity != null && (caller.getCanonicalName().contains(callingActivity.getShortClassName())
                || callingActivity.getShortClassName().contains(caller.getCanonicalName()));
    }

    public static File getLocalEpisodeFullPath(Context context, long seriesId, long episodeId, long contentId) {
        // Joins the app's private files directory with the relative path, so ids 12, 34 and 56
        // give filesDir/12/34/56.
        return new File(context.getFilesDir() + getLocalEpisodePath(seriesId, episodeId, contentId));
    }

    public static String getLocalEpisodePath(long seriesId, long episodeId, long contentId) {
        return String.format(Locale.getDefault(), "/%d/%d/%d", seriesId, episodeId, contentId);
    }

    public static boolean isEpisodeDownloaded(Context context, long seriesId, long episodeId, long contentId) {
        // Only checks that the path exists, not what is inside it.
        return getLocalEpisodeFullPath(context, seriesId, episodeId, contentId).exists();
    }

    public static String getContentFileName(int index, String suffix) {
        // Pads the index to three digits: 7 and ".jpg" give "content007.jpg".
        return String.format(Locale.getDefault(), "content%03d%s", index, suffix);
    }

    public static Long getElapsedTime(Date publish) {
        TimeZone timeZone = TimeZone.getDefault();
        // Adds the zone's raw offset, which leaves out daylight saving, to the publish time and
        // then subtracts now. The result in seconds stays positive while that adjusted time is
        // still ahead.
        long publishTime = (publish.getTime() + timeZone.getRawOffset()) - System.currentTimeMillis();

        return publishTime / 1000;
    }

    public static boolean isLantaniaContent(String type) {
        // A null type counts as not community content, and the match ignores case.
        if (type == null) return false;

        return type.equalsIgnoreCase("community") || type.equalsIgnoreCase("community_books");
    }

    /**
     * type must be non-null here, unlike in isLantaniaContent.
     */
    public static boolean isBookContent(String type) {
        return type.equalsIgnoreCase("books") || type.equalsIgnoreCase("community_books");
    }

    public static boolean isFreeContent(String api) {
        // Exact, case-sensitive match; a null api gives false.
        return "FREE".equals(api);
    }

    public static boolean isWOPContent(String api) {
        // The first value must match case exactly, while the second ignores case; null gives false
        // for both.
        return "WAIT_OR_PAY".equals(api) || "WAIT_OR_MUST_PAY".equalsIgnoreCase(api);
    }

    // Paid episode that user has not unlocked yet is locked
    public static boolean isLockedEpisode(Episode e) {
        return !e.isFree() && !e.isUnlocked();
    }

    public static void setSearchItemResource(SearchItem item, boolean isSectionTitle) {
        // People results take the people layout and keep their top flag unchanged. Other results
        // need a non-null series, whose type picks the layout.
        if (item.getUser() != null) {
            item.setResource(R.layout.item_search_people);
        } else {
            item.setTop(isSectionTitle);
            item.setResource(TapasUtils.isLantaniaContent(item.getSeries().getType()) ? R.layout.item_search_lantania : R.layout.item_search_tapas);
        }
    }

    public static void setSearchItemsResource(List<SearchItem> searchItems) {
        // Every item is treated as a non-section entry.
        for (SearchItem temp : searchItems) {
            TapasUtils.setSearchItemResource(temp, false);
        }
    }

    public static void setReviewResource(List<Review> reviewList) {
        for (Review review : reviewList) {
            review.setResource(R.layout.item_series_review);
        }
    }

    /**
     * Community series get the lantania card, the others the tapas card.
     */
    public static void setSeriesResource(List<Series> seriesList) {
        for (Series series : seriesList) {
            series.setResource(isLantaniaContent(series.getType()) ? R.layout.item_lantania_series : R.layout.item_tapas_series);
        }
    }

    public static <I extends Item> void setItemResource(List<I> items, int resId) {
        // Uses an empty ref id, which is still written onto every Series item.
        setItemResource(items, resId, "");
    }

    public static <I extends Item> void setItemResource(List<I> items, int resourceId, String refId) {
        for (I item : items) {
            item.setResource(resourceId);
            // Only Series items carry a ref id; other items get just the layout.
            if (item instanceof Series) {
                Series series = (Series) item;
                series.setRefId(refId);
            }
        }
    }

    public static Item getLoadingItem() {
        // Creates a new placeholder on each call, set to the loading layout.
        ItemSkel temp = new ItemSkel();
        temp.setResource(R.layout.item_loading);

        return temp;
    }

    public static SimpleDateFormat getDateFormat() {
        // Returns a new formatter on each call, with English month abbreviations from the US
        // locale, as in "Mar 05".
        return new SimpleDateFormat("MMM dd", Locale.US);
    }

    public static long getOffsetTime() {
        TimeZone timeZone = TimeZone.getDefault();
        // Offset in minutes, including the zone's daylight saving amount whether or not it is in
        // effect now: a zone nine hours ahead with no daylight saving gives 540.
        return (timeZone.getRawOffset() + timeZone.getDSTSavings()) / (60 * 1000);
    }

    /**
     * Lowercase hex MD5 of the string's bytes in the platform default charset, 32 characters long.
     * Returns an empty string if MD5 is unavailable.
     */
    public static String md5(String value) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(value.getBytes());
            byte[] digest = md.digest();

            return new String(TapasUtils.hexEncode(digest));
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    private static char[] hexEncode(byte[] data) {
        char[] HEX_DIGITS =  {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        // Each byte becomes two lowercase hex digits, high nibble first, so 0xAB gives "ab" and
        // the output is twice the input length.
        final char[] out = new char[data.length << 1];
        // two characters from the hex value.
        for (int i = 0, j = 0; i < data.length; i++) {
            // Masking with 0xF0 before the unsigned shift keeps the sign bits of a negative byte
            // out of the index.
            out[j++] = HEX_DIGITS[(0xF0 & data[i]) >>> 4 ];
            out[j++] = HEX_DIGITS[ 0x0F & data[i] ];
        }
        return out;
    }

    /**
     * Expects exactly two numbers separated by ";": "12;34" gives {12, 34}, while null, one part
     * or three parts give {-1, -1}. A part that is not a number makes Long.valueOf throw
     * NumberFormatException.
     */
    public static Long[] decodeDeveloperPayload(String developerPayload) {
        if (developerPayload != null) {
            // split drops trailing empty parts, so "12;" has length 1 and falls through to the
            // default.
            String[] raw = developerPayload.split(";");
            if (raw.length == 2) {
                return new Long[] { Long.valueOf(raw[0]), Long.valueOf(raw[1]) };
            }
        }
        return new Long[] { -1L, -1L };
    }
}
