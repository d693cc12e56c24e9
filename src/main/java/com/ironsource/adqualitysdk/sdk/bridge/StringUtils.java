package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;

/**
 * Final holder of static members only; none of them keeps data between calls apart from the two
 * counters.
 */
public final class StringUtils {

    // Counters stepped along every branch; they carry no data of their own.
    private static int opaqueCounter = 1;

    /**
     * Written in alternation with opaqueCounter; both start non-negative and are only ever set to
     * a sum modulo 128, so each stays in 0..127.
     */
    private static int opaqueSeed;

    // Subtracted from every character while decoding embedded strings.
    private static int charOffset = 139;

    /**
     * Strips characters matched by a decoded regex from both strings and splits each into
     * components on a decoded separator. It skips the equal leading components, then compares the
     * first differing pair numerically. The result is always -1, 0 or 1. For [1, 2, 3] against [1,
     * 10], index 0 matches and 2 against 10 gives -1. A non-numeric component makes
     * Integer.valueOf throw NumberFormatException.
     */
    public static int compareVersions(String s, String s2) {
        int shift = 7 - (ViewConfiguration.getTapTimeout() >> 16);
        int length = 7 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int i3 = 0;
        String stripped = s.replaceAll(deobfuscate(false, "", shift, length,
                205 - TextUtils.lastIndexOf("", '0', 0)).intern(), "");
        int shift2 = 2 - View.getDefaultSize(0, 0);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        String[] split = stripped.split(deobfuscate(false, "", shift2,
                1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                208 - View.getDefaultSize(0, 0)).intern());
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        long uptimeMillis = SystemClock.uptimeMillis();
        String[] split2 = s2.replaceAll(deobfuscate(false, "",
                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 6,
                8 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), Color.red(0) + 206).intern(), "")
                .split(deobfuscate(false, "", TextUtils.getCapsMode("", 0, 0) + 2,
                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2, 208 - Color.red(0)).intern());
        // Equality here is textual, so "01" and "1" stop the loop, and the numeric comparison
        // below then returns 0 even if later components differ.
        while (i3 < split.length && i3 < split2.length && split[i3].equals(split2[i3])) {
            i3++;
        }
        // The numeric comparison is used only when both arrays still have an element at the
        // stopping index.
        if (i3 < split.length) {
            int seed = opaqueSeed;
            opaqueCounter = (seed + 49) % 128;
            if (i3 < split2.length) {
                seed += 81;
                opaqueCounter = seed % 128;
                return Integer.signum(Integer.valueOf(split[i3]).compareTo(Integer.valueOf(split2[i3])));
            }
        }
        // All shared components were equal, so the longer list counts as greater: [1, 2] against
        // [1, 2, 0] gives -1.
        return Integer.signum(split.length - split2.length);
    }

    /**
     * Returns one captured value from the first match of pattern s2 in s, or null when nothing
     * matched. When b is true, the pattern first passes through ensureAffixes. In first-only mode,
     * matchRegex yields at most one element: group 1 of the first match, or the whole match if the
     * pattern has no groups. Which index is read depends on counter parity.
     */
    public static String findGroup(String s, String s2, boolean b) {
        int seed = opaqueSeed;
        opaqueCounter = (seed + 79) % 128;
        if (b) {
            seed += 95;
            opaqueCounter = seed % 128;
            if (seed % 2 == 0) {
                s2 = ensureAffixes(s2);
                int unreachable = 36 / 0;
            } else {
                s2 = ensureAffixes(s2);
            }
        }

        List<String> allMatches = matchRegex(s, s2, true);
        if (allMatches.size() > 0) {
            int next = opaqueCounter + 29;
            opaqueSeed = next % 128;
            return next % 2 != 0 ? allMatches.get(1) : allMatches.get(0);
        }
        return null;
    }

    /**
     * Drops s2.length() characters from the end of s without checking that s really ends with s2.
     * ("config.json", ".json") gives "config", and ("abc", "xy") gives "a". If s2 is longer than
     * s, substring throws StringIndexOutOfBoundsException.
     */
    public static String removeSuffix(String s, String s2) {
        opaqueCounter = (opaqueSeed + 45) % 128;
        String substring = s.substring(0, s.length() - s2.length());
        int next = opaqueCounter + 99;
        opaqueSeed = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return substring;
    }

    /**
     * Returns every capture group of every match in order, or whole matches for a group-less
     * pattern, and an empty list when nothing matches. An invalid regex throws
     * PatternSyntaxException from Pattern.compile.
     */
    public static List<String> findAll(String s, String s2) {
        opaqueSeed = (opaqueCounter + 105) % 128;
        List<String> allMatches = matchRegex(s, s2, false);
        int next = opaqueCounter + 55;
        opaqueSeed = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return allMatches;
    }

    /**
     * For the pattern "(a)(b)" on "abab", all-matches mode gives [a, b, a, b] and first-only mode
     * gives [a]. A group that did not take part in a match yields null, and that null is added to
     * the list.
     */
    private static List<String> matchRegex(String input, String patternStr, boolean onlyFirst) {
        ArrayList<String> collected = new ArrayList<>();
        Matcher matcher = Pattern.compile(patternStr).matcher(input);
        opaqueCounter = (opaqueSeed + 89) % 128;
        matching:
        while (matcher.find()) {
            opaqueSeed = (opaqueCounter + 67) % 128;
            int next;
            // groupCount depends on the pattern, not on the match, so every iteration takes the
            // same branch.
            if (matcher.groupCount() != 0) {
                int group = 1;
                while (true) {
                    if (group > matcher.groupCount()) {
                        // Once every group of this match has been added, the labelled continue
                        // moves on to the next find.
                        continue matching;
                    }
                    collected.add(matcher.group(group));
                    if (onlyFirst) {
                        next = opaqueCounter + 59;
                        break;
                    }
                    group++;
                }
            } else {
                int step = opaqueCounter + 51;
                opaqueSeed = step % 128;
                if (step % 2 != 0) {
                    collected.add(matcher.group());
                    throw null;
                }
                collected.add(matcher.group());
                // In all-matches mode, go on to the next find. In first-only mode, fall through
                // and return after one whole match.
                if (!onlyFirst) {
                    continue;
                }
                next = opaqueCounter + 31;
            }
            opaqueSeed = next % 128;
            return collected;
        }
        return collected;
    }

    /**
     * True only for a non-null, non-empty input whose length is at most maxLength. ("abc", 3)
     * gives true, ("abc", 2) gives false, and ("", 5) gives false.
     */
    public static boolean isLengthAtMost(String input, int maxLength) {
        if (!TextUtils.isEmpty(input) && input.length() > 0) {
            int step = opaqueCounter + 27;
            opaqueSeed = step % 128;
            int parity = step % 2;
            int length = input.length();
            if (parity != 0) {
                int unreachable = 57 / 0;
                if (length <= maxLength) {
                    opaqueCounter = (opaqueSeed + 93) % 128;
                    return true;
                }
            } else if (length <= maxLength) {
                opaqueCounter = (opaqueSeed + 93) % 128;
                return true;
            }
        }
        opaqueSeed = (opaqueCounter + 105) % 128;
        return false;
    }

    /**
     * Applies each pattern in index order against the same input and concatenates the results. An
     * empty pattern matches at every position, so the input "ab" adds three empty strings.
     */
    public static List<String> findAllInArray(String input, JSONArray patterns) {
        ArrayList<String> allSegments = new ArrayList<>();
        for (int position = 0; position < patterns.length(); position++) {
            opaqueCounter = (opaqueSeed + 125) % 128;
            allSegments.addAll(matchRegex(input, patterns.optString(position), false));
        }
        int next = opaqueCounter + 31;
        opaqueSeed = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return allSegments;
    }

    /**
     * True when s decodes as DEFAULT-flag Base64 and the GZIPInputStream constructor accepts the
     * result; that constructor reads and checks the gzip header. Malformed Base64
     * (IllegalArgumentException) or a bad header (IOException) is caught and gives false.
     */
    public static boolean isGzipBase64(String s) {
        int step = opaqueSeed + 125;
        opaqueCounter = step % 128;
        if (step % 2 == 0) {
            SdkState.isDisabled();
            throw null;
        }
        // When SdkState reports disabled, returns false before any decoding is done.
        if (SdkState.isDisabled()) {
            opaqueSeed = (opaqueCounter + 41) % 128;
            return false;
        }
        try {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(Base64.decode(s, 0));
            new GZIPInputStream(byteArrayInputStream);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Tries the patterns in array order through findGroup and returns the first non-null result,
     * or null when none matches. The start index is 1 or 0 depending on counter parity.
     */
    public static String findFirstInArray(String s, JSONArray jsonArray, boolean b) {
        int step = opaqueCounter + 125;
        opaqueSeed = step % 128;
        int position;
        if (step % 2 != 0) {
            position = 1;
        } else {
            position = 0;
        }
        while (position < jsonArray.length()) {
            String group = findGroup(s, jsonArray.optString(position), b);
            if (group != null) {
                int next = opaqueSeed + 45;
                int state = next % 128;
                opaqueCounter = state;
                if (next % 2 == 0) {
                    throw null;
                }
                state += 115;
                opaqueSeed = state % 128;
                if (state % 2 != 0) {
                    throw null;
                }
                return group;
            }
            position++;
            // No match for this pattern, so move to the next index.
            opaqueCounter = (opaqueSeed + 89) % 128;
        }
        int next = opaqueCounter + 107;
        opaqueSeed = next % 128;
        if (next % 2 != 0) {
            int unreachable = 76 / 0;
        }
        return null;
    }

    public static String gunzipBase64(String s) {
        int seed = opaqueSeed;
        int step = seed + 119;
        opaqueCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        if (s != null) {
            seed += 25;
            opaqueCounter = seed % 128;
            if (!SdkState.isDisabled() && isGzipBase64(s)) {
                try {
                    InputStream byteArrayInputStream = new ByteArrayInputStream(Base64.decode(s, 0));
                    InputStream gzipInputStream = new GZIPInputStream(byteArrayInputStream);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // The buffer size only sets the chunk size of each read; the output is the
                    // same for any size.
                    byte[] buffer = new byte[8192];
                    opaqueSeed = (opaqueCounter + 25) % 128;
                    while (true) {
                        int read = gzipInputStream.read(buffer, 0, buffer.length);
                        if (read == -1) {
                            gzipInputStream.close();
                            byteArrayInputStream.close();
                            // toString(String) throws UnsupportedEncodingException for an unknown
                            // charset name; the catch below turns this, like any read failure,
                            // into null.
                            return byteArrayOutputStream.toString(deobfuscate(false, "",
                                    -TextUtils.lastIndexOf("", '0', 0, 0), TextUtils.indexOf("", '0', 0) + 6,
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 207).intern());
                        }
                        opaqueSeed = (opaqueCounter + 73) % 128;
                        byteArrayOutputStream.write(buffer, 0, read);
                    }
                } catch (Throwable e) {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * False for null or empty input. Otherwise String.matches requires the whole string, not just
     * a substring, to fit the decoded regex.
     */
    public static boolean isValidPattern(String s) {
        int step = opaqueCounter + 17;
        opaqueSeed = step % 128;
        if (step % 2 != 0) {
            TextUtils.isEmpty(s);
            throw null;
        }
        if (TextUtils.isEmpty(s)) {
            opaqueSeed = (opaqueCounter + 67) % 128;
            return false;
        }
        return s.matches(deobfuscate(false, "",
                3 - View.combineMeasuredStates(0, 0), 14 - TextUtils.indexOf("", "", 0, 0),
                208 - View.combineMeasuredStates(0, 0)).intern());
    }

    // Adds the decoded prefix and suffix when the value lacks them.
    private static String ensureAffixes(String s) {
        int step = opaqueCounter + 113;
        opaqueSeed = step % 128;
        if (step % 2 != 0) {
            TextUtils.isEmpty(s);
            throw null;
        }
        // Null or empty values are returned unchanged.
        if (!TextUtils.isEmpty(s)) {
            opaqueCounter = (opaqueSeed + 83) % 128;
            if (!s.startsWith(deobfuscate(true, "", -TextUtils.indexOf("", '0', 0, 0), 1 - Color.red(0),
                    232 - ImageFormat.getBitsPerPixel(0)).intern())) {
                StringBuilder builder = new StringBuilder();
                int shift = 7 - Color.alpha(0);
                long uptimeMillis = SystemClock.uptimeMillis();
                long uptimeMillis1 = SystemClock.uptimeMillis();
                s = com.google.android.gms.internal.measurement.a_2.j(deobfuscate(false,
                        "", shift,
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 7,
                        227 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1)), builder, s);
            }
            int shift = 1 - View.resolveSizeAndState(0, 0, 0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // The suffix check runs on the value the prefix step may already have replaced, so
            // both steps can apply in one call.
            if (!s.endsWith(deobfuscate(false, "", shift,
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1,
                    View.MeasureSpec.getMode(0) + 175).intern())) {
                s = com.google.android.gms.internal.measurement.a_2.m(outline.Concat.builderOf(s),
                        deobfuscate(false, "", 5 - TextUtils.indexOf("", ""),
                        (ViewConfiguration.getTapTimeout() >> 16) + 7, 224 - android.os.Process.getGidForName("")));
            }
        }
        return s;
    }

    // Shifts each character, rotates the result left by shift and optionally reverses it.
    private static String deobfuscate(boolean reverse, String s, int shift, int length, int offset) {
        char[] chars = s != null ? s.toCharArray() : null;
        // DecodeState keeps index, current and shift in shared static fields, so the whole decode
        // holds its lock; without it, concurrent calls would overwrite each other's index.
        synchronized (DecodeState.lock) {
            char[] decoded = new char[length];
            DecodeState.index = 0;
            while (true) {
                int index = DecodeState.index;
                if (index >= length) {
                    break;
                }
                // Reads the first length characters of s. Each output character is input plus
                // offset minus charOffset, computed as an int and narrowed to char. With offset
                // 200, 'A' (65) becomes 65 + 200 - 139 = 126.
                DecodeState.current = chars[index];
                decoded[DecodeState.index] = (char) (DecodeState.current + offset);
                int current = DecodeState.index;
                decoded[current] -= charOffset;
                DecodeState.index = current + 1;
            }
            // Rotates left by shift, which must not exceed length. For "abcde" with shift 2,
            // copy[0..1] lands at decoded[3..4] and copy[2..4] at decoded[0..2], giving "cdeab".
            if (shift > 0) {
                DecodeState.shift = shift;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int tail = DecodeState.shift;
                System.arraycopy(copy, 0, decoded, length - tail, tail);
                int head = DecodeState.shift;
                System.arraycopy(copy, head, decoded, 0, length - head);
            }
            // Reversal runs after the rotation, so the order matters: "cdeab" becomes "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                DecodeState.index = 0;
                while (true) {
                    int index = DecodeState.index;
                    if (index >= length) {
                        break;
                    }
                    reversed[index] = decoded[length - index - 1];
                    index++;
                    DecodeState.index = index;
                }
                decoded = reversed;
            }
            return new String(decoded);
        }
    }
}
