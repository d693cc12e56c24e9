/*
 * Switch table giving Mode ordinals the case numbers 1 for TEXT, 2 for BYTE and 3 for NUMERIC.
 * AUTO, and any constant missing at run time, stay 0.
 */
package barcode;

public abstract class ModeIndexMap {
	
	/**
	 * Switch table for the constants of Mode.
	 */
	public static final int[] $SwitchMap$barcode$Mode = new int[Mode.values().length];

	static {
		try {
			$SwitchMap$barcode$Mode[Mode.TEXT.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$barcode$Mode[Mode.BYTE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$barcode$Mode[Mode.NUMERIC.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
	}

}
