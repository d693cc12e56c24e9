/*
 * Declares one operation: encode a string into a BitMatrix for a given barcode format and hint
 * map, throwing WriterException when encoding fails.
 */
package app.barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

import java.util.EnumMap;

import com.google.zxing.common.BitMatrix;

public interface BarcodeWriter {
    BitMatrix encode(String contents, BarcodeFormat format,
            EnumMap hints) throws WriterException;
}
