/*
 * Collects settings from script calls and turns them into a Request2 and a Callback2.
 * CommandHandler receives each call by name, checks the name against a string rebuilt at call
 * time, and forwards the first argument to one of two builders: the Request2.RequestBuilder held
 * in the router, or a separate Callback2.CallbackBuilder. Most commands return the handler itself
 * so calls can chain. One finishing command builds the callback into the router and returns that
 * router; build(FieldFilter) then passes the stored values and position to the request builder,
 * and getCallback hands out the built callback. Two static counters, sequence and cursor, are
 * shared by all handlers and advance as commands run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.lantania.coroutine.BindingStrings;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

public class CommandRouter {
    /**
     * This list and position are set once by the handler's constructor and passed unchanged to
     * RequestBuilder.build together with the caller's filter.
     */
    private List<String> values;
    private int position;
    /**
     * Receives every request setting the handler forwards. The function command stores the same
     * Function here as in the callback builder.
     */
    private Request2.RequestBuilder builder;
    /**
     * Stays null until the handler's finishing command runs buildState, which fills it from the
     * callback builder.
     */
    private Callback2 callback;

    public final Request2 build(FieldFilter fieldFilter) {
        // The filter is the only input the caller supplies. Everything else comes from settings
        // the handler has already pushed into the builder.
        return builder.build(fieldFilter, values, position);
    }

    public final Callback2 getCallback() {
        // Returns null if read before the finishing command has run.
        return callback;
    }

    /**
     * Works as a script-callable object: call routes each named command to a setter, and most
     * commands return this handler so the next call can chain on it.
     */
    public static final class CommandHandler extends Args implements ScriptFunction {
        /**
         * Gathers the class and function settings that become the router's callback when
         * buildState runs.
         */
        private Callback2.CallbackBuilder listener;
        /**
         * Owned by this handler. buildState returns this same instance, so later request setters
         * still change the builder it holds.
         */
        private CommandRouter state;
        /**
         * Static counters shared by all handlers. Each update takes a value modulo 128, so both
         * stay in 0 to 127; for example, buildState with cursor at its initial 1 sets sequence to
         * 16, then cursor to 75.
         */
        private static int sequence = 0;
        private static int cursor = 1;
        private static char xorChar;
        /**
         * Mixed into every character decodeCipher produces. Because the result is cast to char,
         * only the low 16 bits of this long affect the output.
         */
        private static long xorKey = 6884649347527570518L;
        /**
         * Subtracted from each character in decodeShifted after base has been added.
         */
        private static int charOffset = 173;
        private static int xorInt;

        public CommandHandler(List<String> values, int position) {
            // Each handler builds a fresh router and fresh builders, so settings never leak
            // between handlers; only the static counters and decode locks are shared.
            this.state = new CommandRouter();
            this.state.builder = new Request2.RequestBuilder();
            this.state.values = values;
            this.state.position = position;
            this.listener = new Callback2.CallbackBuilder();
        }

        private CommandRouter buildState() {
            sequence = (cursor + 15) % 128;
            // Builds the callback from the class and function settings given so far. A second call
            // overwrites the field with another build result.
            state.callback = listener.build();
            CommandRouter result = state;
            int counter = sequence + 59;
            cursor = counter % 128;
            if (counter % 2 == 0) {
                int trap = 33 / 0;
            }
            return result;
        }

        // Decodes an obfuscated string with a rolling four-character key state.
        private static String decodeCipher(String seed, String data, int offset, char mask, String key) {
            // A null key or seed makes the clone calls below throw NullPointerException, and null
            // data fails when its length is read.
            char[] keyChars = (char[]) (key != null ? key.toCharArray() : key);
            char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
            char[] seedChars = (char[]) (seed != null ? seed.toCharArray() : seed);
            // The lock guards StringCipherState.index and current. They are static and serve as
            // the loop counter, so two decodes running at once would otherwise overwrite each
            // other's position.
            synchronized (StringCipherState.lock) {
                // The loop below rewrites slots of these arrays, so it works on copies.
                char[] keyState = (char[]) keyChars.clone();
                char[] seedState = (char[]) seedChars.clone();
                // mask and offset set the starting state: mask flips bits of key slot 0, and
                // offset is added to seed slot 2, wrapping at 65536.
                keyState[0] = (char) (mask ^ keyState[0]);
                seedState[2] += (char) offset;
                int length = dataChars.length;
                char[] out = new char[length];
                StringCipherState.index = 0;
                while (true) {
                    int index = StringCipherState.index;
                    if (index >= length) {
                        return new String(out);
                    }
                    // Slots rotate modulo 4. At index 5, key slot 1 feeds the product, seed slot 3
                    // is added, and slot 0 of both arrays is overwritten.
                    int next = (index + 2) % 4;
                    int target = (index + 3) % 4;
                    int product = keyState[index % 4] * 32718;
                    char seedChar = seedState[next];
                    // Taking the sum modulo 65535 keeps mixed in 0 to 65534 before the char cast.
                    char mixed = (char) ((product + seedChar) % 65535);
                    StringCipherState.current = mixed;
                    // The seed slot is updated first because mixChar must read the old
                    // keyState[target], which the next line overwrites.
                    seedState[target] = (char) BindingStrings.mixChar(keyState[target], 32718, seedChar, 65535);
                    // Feeding mixed back into the key makes each output character depend on every
                    // earlier position.
                    keyState[target] = mixed;
                    int outIndex = StringCipherState.index;
                    // Each output character is the rolling value XOR the input character and the
                    // three static masks, truncated to 16 bits.
                    out[outIndex] = (char) (int) (mixed ^ dataChars[outIndex] ^ xorKey ^ xorInt ^ xorChar);
                    StringCipherState.index = outIndex + 1;
                }
            }
        }

        // Dispatches a script command by its decoded name to the matching builder setter.
        @Override
        public final Object call(String symbol, List<Object> args, ScriptCallback scriptCallback) {
            // The hashCode switch narrows the name to one candidate, and equals then rejects other
            // strings that share that hash. An unmatched name reaches the final return null.
            switch (symbol.hashCode()) {
                case -1930334554:
                    // Each comparison string is rebuilt on every call, with numeric arguments
                    // computed from platform calls at that moment.
                    if (symbol.equals(decodeCipher("",
                            "",
                            -1251955783 - TextUtils.indexOf("", '0'),
                            (char) (51509 - (ViewConfiguration.getScrollBarSize() >> 8)), "")
                            .intern())) {
                        // Setters read only the first argument, converted to the requested type by
                        // the inherited argumentAt; any extra arguments are ignored.
                        state.builder.setFlag(argumentAt(args, 0, Boolean.class).booleanValue());
                        return this;
                    }
                    break;
                case -1826216039:
                    if (symbol.equals(decodeCipher("",
                            "", View.resolveSize(0, 0),
                            (char) View.resolveSizeAndState(0, 0, 0), "").intern())) {
                        // Class settings go to the callback builder rather than the request
                        // builder.
                        listener.setTargetClass(argumentAt(args, 0, Class.class));
                        int counter = cursor + 77;
                        sequence = counter % 128;
                        if (counter % 2 != 0) {
                            int trap = 21 / 0;
                        }
                        return this;
                    }
                    break;
                case -994397843:
                    {
                        int rotation = KeyEvent.keyCodeFromString("") + 6;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        if (symbol.equals(decodeShifted(false,
                                "",
                                rotation, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 17,
                                274 - TextUtils.indexOf("", "", 0)).intern())) {
                            state.builder.setCount(argumentAt(args, 0, Integer.class).intValue());
                            return this;
                        }
                        break;
                    }
                case -941967812:
                    {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        if (symbol.equals(decodeShifted(false,
                                "",
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 7,
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18, Color.alpha(0) + 277)
                                .intern())) {
                            state.builder.setLimit(argumentAt(args, 0, Integer.class).intValue());
                            return this;
                        }
                        break;
                    }
                case -770599694:
                    if (symbol.equals(decodeShifted(false,
                            "",
                            49 - AndroidCharacter.getMirror('0'), TextUtils.lastIndexOf("", '0') + 20,
                            (KeyEvent.getMaxKeyCode() >> 16) + 272).intern())) {
                        state.builder.setLevel(argumentAt(args, 0, Integer.class).intValue());
                        return this;
                    }
                    break;
                case -235079533:
                    {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        if (symbol.equals(decodeShifted(true,
                                "",
                                11 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), 18 - Color.alpha(0),
                                271 - TextUtils.lastIndexOf("", '0', 0)).intern())) {
                            state.builder.setMarker(argumentAt(args, 0, Boolean.class).booleanValue());
                            return this;
                        }
                        break;
                    }
                case -213689933:
                    {
                        int rotation = 21 - TextUtils.getOffsetBefore("", 0);
                        int length = 23 - Color.alpha(0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        if (symbol.equals(decodeShifted(true,
                                "",
                                rotation, length, 277 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern())) {
                            state.builder.setSwitch(argumentAt(args, 0, Boolean.class).booleanValue());
                            return this;
                        }
                        break;
                    }
                case 46561673:
                    if (symbol.equals(decodeCipher("",
                            "",
                            Color.rgb(0, 0, 0) + 1952474831, (char) (Drawable.resolveOpacity(0, 0) + 63280),
                            "").intern())) {
                        state.builder.setOption(argumentAt(args, 0, Boolean.class).booleanValue());
                        return this;
                    }
                    break;
                case 94094958:
                    if (symbol.equals(decodeCipher("", "",
                            View.resolveSizeAndState(0, 0, 0) - 153098008,
                            (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 9838), "")
                            .intern())) {
                        // The counter's parity decides the outcome: even breaks out so call
                        // returns null, while odd builds and returns the router. For example, with
                        // sequence 16 the counter is 31, cursor becomes 31, and buildState runs.
                        int counter = sequence + 15;
                        cursor = counter % 128;
                        if (counter % 2 == 0) {
                            break;
                        }
                        // The caller gets back the router, which offers build(FieldFilter) and
                        // getCallback, instead of this handler.
                        return buildState();
                    }
                    break;
                case 841006591:
                    if (symbol.equals(decodeShifted(true,
                            "",
                            15 - (ViewConfiguration.getWindowTouchSlop() >> 8), 25 - View.resolveSize(0, 0),
                            Color.alpha(0) + 275).intern())) {
                        state.builder.setIndex(argumentAt(args, 0, Integer.class).intValue());
                        return this;
                    }
                    break;
                case 902024524:
                    {
                        int rotation = MotionEvent.axisFromString("") + 11;
                        float minVolume = AudioTrack.getMinVolume();
                        if (symbol.equals(decodeShifted(false, "", rotation,
                                10 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (ViewConfiguration.getTapTimeout() >> 16) + 276).intern())) {
                            // This counter update does not depend on the argument and happens
                            // before the class is stored.
                            cursor = (sequence + 125) % 128;
                            listener.setSourceClass(argumentAt(args, 0, Class.class));
                            return this;
                        }
                        break;
                    }
                case 923334616:
                    if (symbol.equals(decodeCipher("",
                            "",
                            TextUtils.getOffsetBefore("", 0) - 884674841,
                            (char) (17371 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                            "").intern())) {
                        // With sequence 16 the counter is 17, which is odd, so the function is
                        // stored. An even counter breaks out, and the call returns null with
                        // nothing stored.
                        int counter = sequence + 1;
                        cursor = counter % 128;
                        if (counter % 2 == 0) {
                            break;
                        }
                        Function callback = argumentAt(args, 0, Function.class);
                        // The same Function object goes to both builders, so the request and the
                        // callback refer to one instance.
                        listener.setFunction(callback);
                        state.builder.setFunction(callback);
                        return this;
                    }
                    break;
                case 1080975014:
                    if (symbol.equals(decodeShifted(true,
                            "",
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 22,
                            22 - (ViewConfiguration.getTouchSlop() >> 8), TextUtils.getOffsetAfter("", 0) + 275)
                            .intern())) {
                        state.builder.setToggle(argumentAt(args, 0, Boolean.class).booleanValue());
                        return this;
                    }
                    break;
                case 1083215325:
                    if (symbol.equals(decodeShifted(true, "",
                            Drawable.resolveOpacity(0, 0) + 1, 16 - View.MeasureSpec.getSize(0),
                            275 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                        // The owner class, like the source and target classes, ends up in the
                        // callback rather than the request.
                        listener.setOwnerClass(argumentAt(args, 0, Class.class));
                        return this;
                    }
                    break;
                case 1202614773:
                    {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        if (symbol.equals(decodeCipher("",
                                "",
                                -285488236 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                "").intern())) {
                            state.builder.setState(argumentAt(args, 0, Boolean.class).booleanValue());
                            return this;
                        }
                        break;
                    }
                case 1689765750:
                    if (symbol.equals(decodeCipher("",
                            "",
                            -1 - MotionEvent.axisFromString(""),
                            (char) (30540 - (ViewConfiguration.getScrollBarSize() >> 8)), "")
                            .intern())) {
                        state.builder.setSize(argumentAt(args, 0, Integer.class).intValue());
                        return this;
                    }
                    break;
                case 1766229249:
                    if (symbol.equals(decodeCipher("",
                            "",
                            -1 - TextUtils.indexOf("", '0', 0),
                            (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 37336),
                            "").intern())) {
                        state.builder.setValue(argumentAt(args, 0, Integer.class).intValue());
                        return this;
                    }
                    break;
                case 1833576080:
                    {
                        int offset = ViewConfiguration.getScrollDefaultDelay() >> 16;
                        float maxVolume = AudioTrack.getMaxVolume();
                        if (symbol.equals(decodeCipher("",
                                "",
                                offset, (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                "").intern())) {
                            state.builder.setWeight(argumentAt(args, 0, Integer.class).intValue());
                            return this;
                        }
                        break;
                    }
                default:
                    break;
            }
            // Null means the name matched no command, or a counter check broke out of its case.
            return null;
        }

        // Decodes an obfuscated string by shifting its characters, then rotating and optionally reversing them.
        private static String decodeShifted(boolean reverse, String data, int rotation, int length, int base) {
            char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
            // The lock guards StringShiftState.index, current and shift. They are static and serve
            // as loop state, so concurrent calls must not interleave.
            synchronized (StringShiftState.lock) {
                // The output size comes from length, not from data, so data must hold at least
                // length characters.
                char[] out = new char[length];
                StringShiftState.index = 0;
                while (true) {
                    int index = StringShiftState.index;
                    if (index >= length) {
                        break;
                    }
                    StringShiftState.current = dataChars[index];
                    // Each character becomes data plus base minus charOffset, wrapping at 65536.
                    // For example, a base of 274 adds 101 to every character.
                    out[StringShiftState.index] = (char) (StringShiftState.current + base);
                    int outIndex = StringShiftState.index;
                    out[outIndex] -= charOffset;
                    StringShiftState.index = outIndex + 1;
                }
                // Rotates left by rotation places: copy[0..rotation) moves to the end and the rest
                // moves to the front, so abcde with rotation 2 gives cdeab. A rotation larger than
                // length makes arraycopy throw IndexOutOfBoundsException.
                if (rotation > 0) {
                    StringShiftState.shift = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(out, 0, copy, 0, length);
                    int shift = StringShiftState.shift;
                    System.arraycopy(copy, 0, out, length - shift, shift);
                    int restShift = StringShiftState.shift;
                    System.arraycopy(copy, restShift, out, 0, length - restShift);
                }
                // Reversal runs after rotation, so abcde with rotation 2 ends as baedc.
                if (reverse) {
                    char[] reversed = new char[length];
                    StringShiftState.index = 0;
                    while (true) {
                        int index = StringShiftState.index;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = out[length - index - 1];
                        index++;
                        // The local index is written back so the shared StringShiftState.index
                        // stays the loop counter, as in the first loop.
                        StringShiftState.index = index;
                    }
                    out = reversed;
                }
                return new String(out);
            }
        }
    }
}
