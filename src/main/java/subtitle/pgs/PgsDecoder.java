/*
 * Decodes one buffer of PGS bitmap subtitle data into image cues. After the optional inflate step
 * the bytes are walked segment by segment: palette segments fill an ARGB color table, object
 * segments collect run-length-encoded pixel bytes, composition segments record the frame size and
 * the bitmap's position, and each end segment of type 128 turns what was gathered into at most one
 * cue placed as fractions of the frame. That state lives in PgsState, which is cleared at the
 * start of every call and after every end segment, so nothing carries across calls.
 */
package subtitle.pgs;

import android.graphics.Bitmap;

import eg.b_2;
import eg.e_2;
import eg.f_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.Inflater;

import rg.q_2;
import rg.x_2;

public final class PgsDecoder extends e_2 {
    public final q_2 input = new q_2();
    public final q_2 inflated = new q_2();
    public final PgsState state = new PgsState();
    /**
     * Created on the first compressed buffer and reused by later calls.
     */
    public Inflater inflater;

    @Override
    public final f_2 f(byte[] data, int length, boolean reset) {
        b_2 subtitleCue;
        q_2 input = this.input;
        input.y(length, data);
        // A leading 0x78 byte marks zlib-compressed data, which is inflated first.
        if (input.a() > 0 && (input.c[input.a] & 255) == 120) {
            if (this.inflater == null) {
                this.inflater = new Inflater();
            }
            Inflater inflater = this.inflater;
            q_2 inflated = this.inflated;
            // When this inflate call reports failure, input keeps the original bytes and they are
            // parsed as they are.
            if (x_2.y(input, inflated, inflater)) {
                byte[] inflatedData = inflated.c;
                int inflatedLimit = inflated.b;
                input.y(inflatedLimit, inflatedData);
            }
        }
        // Clearing first means a display set left unfinished by an earlier call cannot add to this
        // one.
        PgsState pgsState = this.state;
        pgsState.frameWidth = 0;
        pgsState.frameHeight = 0;
        pgsState.positionX = 0;
        pgsState.positionY = 0;
        pgsState.bitmapWidth = 0;
        pgsState.bitmapHeight = 0;
        pgsState.buffer.x(0);
        pgsState.fullFrame = false;
        ArrayList cues = new ArrayList();
        // A segment header takes three bytes, a type and a length, so fewer than three left ends
        // the loop.
        while (input.a() >= 3) {
            int limit = input.b;
            int segmentType = input.q();
            int segmentLength = input.v();
            int segmentEnd = input.a + segmentLength;
            // A segment that claims more bytes than remain moves input to its limit, which ends
            // the loop without a cue.
            if (segmentEnd > limit) {
                input.A(limit);
                subtitleCue = null;
            } else {
                // Types 20, 21 and 22 only update state; any type besides these and 128 is skipped
                // by the jump to segmentEnd.
                if (segmentType != 128) {
                    switch (segmentType) {
                        case 20:
                            // The length must be 2 more than a multiple of 5, two skipped bytes
                            // then five per entry, so length 12 holds 2 entries; entries not
                            // listed are reset to 0, and any other length leaves the palette
                            // untouched.
                            if (segmentLength % 5 == 2) {
                                input.B(2);
                                Arrays.fill(pgsState.palette, 0);
                                int entryCount = segmentLength / 5;
                                for (int entry = 0; entry < entryCount; entry++) {
                                    int index = input.q();
                                    int luma = input.q();
                                    int chromaRed = input.q();
                                    int chromaBlue = input.q();
                                    int alpha = input.q();
                                    double d = luma;
                                    double d2 = chromaRed - 128;
                                    double d3 = chromaBlue - 128;
                                    // Luma and chroma become RGB, each channel clamped to 0..255,
                                    // packed with alpha in the top byte; for example luma 235 with
                                    // both chroma at 128 gives gray 235, 235, 235.
                                    pgsState.palette[index] = (x_2.h((int) ((1.402d * d2) + d), 0, 255) << 16) | (alpha << 24) | (x_2.h((int) ((d - (0.34414d * d3)) - (d2 * 0.71414d)), 0, 255) << 8) | x_2.h((int) ((1.772d * d3) + d), 0, 255);
                                }
                                // An end segment builds a cue only after this flag has been set by
                                // a palette segment.
                                pgsState.fullFrame = true;
                                break;
                            }
                            break;
                        case 21:
                            if (segmentLength >= 4) {
                                input.B(3);
                                // With the top flag bit set, the fragment also carries the total
                                // data length and the bitmap size; otherwise its bytes just
                                // continue the earlier ones.
                                boolean isFirstFragment = (input.q() & 128) != 0;
                                int remaining = segmentLength - 4;
                                if (isFirstFragment) {
                                    // Those fields need 7 bytes, and a total below 4 cannot cover
                                    // width and height, so either case drops the segment.
                                    if (remaining < 7) {
                                        break;
                                    }
                                    int totalLength = input.s();
                                    if (totalLength < 4) {
                                        break;
                                    }
                                    pgsState.bitmapWidth = input.v();
                                    pgsState.bitmapHeight = input.v();
                                    q_2 bitmapBuffer = pgsState.buffer;
                                    // The total counts the 4 bytes of width and height, so the
                                    // buffer gets totalLength - 4 pixel bytes and this fragment
                                    // supplies segmentLength - 11; length 100 with total 500 sizes
                                    // the buffer at 496 and copies 89.
                                    bitmapBuffer.x(totalLength - 4);
                                    remaining = segmentLength - 11;
                                }
                                q_2 bitmapData = pgsState.buffer;
                                int position = bitmapData.a;
                                int bitmapLimit = bitmapData.b;
                                // Copies no more than the segment holds or the buffer still lacks,
                                // then advances a, so later fragments append and any excess is
                                // dropped.
                                if (position < bitmapLimit && remaining > 0) {
                                    int min = Math.min(remaining, bitmapLimit - position);
                                    input.c(position, bitmapData.c, min);
                                    bitmapData.A(position + min);
                                }
                                break;
                            }
                            break;
                        case 22:
                            // The 19 bytes cover frame width and height, 11 skipped bytes, then
                            // the bitmap's x and y.
                            if (segmentLength >= 19) {
                                pgsState.frameWidth = input.v();
                                pgsState.frameHeight = input.v();
                                input.B(11);
                                pgsState.positionX = input.v();
                                pgsState.positionY = input.v();
                                break;
                            }
                            break;
                    }
                    subtitleCue = null;
                } else {
                    subtitleCue = null;
                    // A cue needs a nonzero frame size and bitmap size from earlier segments of
                    // the same display set.
                    if (pgsState.frameWidth != 0 && pgsState.frameHeight != 0 && pgsState.bitmapWidth != 0 && pgsState.bitmapHeight != 0) {
                        q_2 bitmapData = pgsState.buffer;
                        // The pixel data must have filled the buffer, with a reaching a nonzero b,
                        // a palette must have been seen, and width times height, computed in long,
                        // must fit in an int.
                        if (bitmapData.b != 0 && bitmapData.a == bitmapData.b && pgsState.fullFrame && (long) pgsState.bitmapHeight * pgsState.bitmapWidth <= Integer.MAX_VALUE) {
                            bitmapData.A(0);
                            int[] pixels = new int[pgsState.bitmapHeight * pgsState.bitmapWidth];
                            int pixelIndex = 0;
                            // Stops when every pixel is set or the data runs out; pixels never
                            // reached stay 0.
                            while (pixelIndex < pixels.length && bitmapData.a() > 0) {
                                int colorIndex = bitmapData.q();
                                // A nonzero byte is one pixel of that palette color.
                                if (colorIndex != 0) {
                                    int nextIndex = pixelIndex + 1;
                                    pixels[pixelIndex] = pgsState.palette[colorIndex];
                                    pixelIndex = nextIndex;
                                } else {
                                    if (bitmapData.a() <= 0) {
                                        break;
                                    }
                                    // A zero byte starts a run described by the next flag byte; a
                                    // flag byte of zero adds no pixels, so rows are not padded.
                                    int runFlags = bitmapData.q();
                                    if (runFlags != 0) {
                                        int runLength;
                                        // With bit 6 clear the length has 6 bits; with it set the
                                        // next byte joins to make 14 bits, so flags 0xC1 followed
                                        // by 0x2C gives 300.
                                        if ((runFlags & 64) == 0) {
                                            runLength = runFlags & 63;
                                        } else {
                                            if (bitmapData.a() <= 0) {
                                                break;
                                            }
                                            runLength = ((runFlags & 63) << 8) | bitmapData.q();
                                        }
                                        int runColor;
                                        // Bit 7 set takes the run color from the palette index in
                                        // the next byte, otherwise the run is 0; continuing the
                                        // example, a next byte of 5 fills 300 pixels with
                                        // palette[5].
                                        if ((runFlags & 128) == 0) {
                                            runColor = 0;
                                        } else {
                                            if (bitmapData.a() <= 0) {
                                                break;
                                            }
                                            runColor = pgsState.palette[bitmapData.q()];
                                        }
                                        // Clamping keeps a run from writing past the last pixel.
                                        runLength = Math.min(runLength, pixels.length - pixelIndex);
                                        Arrays.fill(pixels, pixelIndex, runLength + pixelIndex, runColor);
                                        pixelIndex = runLength + pixelIndex;
                                    }
                                }
                            }
                            Bitmap bitmap = Bitmap.createBitmap(pixels, pgsState.bitmapWidth, pgsState.bitmapHeight, Bitmap.Config.ARGB_8888);
                            float positionX = pgsState.positionX;
                            float frameWidth = pgsState.frameWidth;
                            float positionY = pgsState.positionY;
                            float frameHeight = pgsState.frameHeight;
                            // Position and size become fractions of the frame, e.g. a 600x100
                            // bitmap at (660, 900) in a 1920x1080 frame gives x 0.34375, y 0.8333,
                            // width 0.3125 and height 0.0926.
                            float widthFraction = pgsState.bitmapWidth / frameWidth;
                            float heightFraction = pgsState.bitmapHeight / frameHeight;
                            // Apart from the bitmap and those four fractions, every argument is
                            // the same constant for each cue.
                            subtitleCue = new b_2(null, null, null, bitmap, positionY / frameHeight, 0, 0, positionX / frameWidth, 0, Integer.MIN_VALUE, -3.4028235E38f, widthFraction, heightFraction, false, -16777216, Integer.MIN_VALUE, 0.0f);
                        }
                    }
                    pgsState.frameWidth = 0;
                    pgsState.frameHeight = 0;
                    pgsState.positionX = 0;
                    pgsState.positionY = 0;
                    pgsState.bitmapWidth = 0;
                    pgsState.bitmapHeight = 0;
                    pgsState.buffer.x(0);
                    pgsState.fullFrame = false;
                }
                // Jumping to segmentEnd keeps the next header aligned however many bytes the
                // segment's handler read.
                input.A(segmentEnd);
            }
            if (subtitleCue != null) {
                cues.add(subtitleCue);
            }
        }
        // Cues come back in the order their end segments appeared, in a list callers cannot
        // modify.
        List unmodifiableList = Collections.unmodifiableList(cues);
        return new PgsSubtitle(unmodifiableList);
    }
}
