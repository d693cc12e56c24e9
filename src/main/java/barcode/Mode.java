package barcode;

/** The mode for how text should be interpreted when generating a barcode */
public enum Mode {
  AUTO,
  TEXT,
  BYTE,
  NUMERIC
}
