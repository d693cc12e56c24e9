package app.barcode;

import com.google.zxing.WriterException;

import java.util.EnumMap;

import util.bits.BitMatrix;

/**
 * Renders contents in the given format as a BitMatrix and reports failure through WriterException.
 */
public interface BarcodeWriter {
    BitMatrix encode(String contents, BarcodeFormat format,
            EnumMap hints) throws WriterException;
}
