/*
 * Appends PDF417 codewords for a slice of a message to a StringBuilder, one char per codeword.
 * encodeText walks text through four sub-modes using latch and shift values, then packs pairs of
 * values base 30. appendNumeric turns digit runs into base-900 codewords. appendBinary writes a
 * byte-mode codeword, then packs each 6 bytes into 5 base-900 codewords. The index tables used by
 * encodeText's sub-modes 2 and 3 are built once in the static block.
 */
package barcode;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Utility methods to compact text, binary and numeric data into PDF417 codewords.
 *
 */
public abstract class Pdf417Compaction {
	
	public static final byte[] alphaTable; // Characters of sub-mode 2
	public static final byte[] alphaIndex; // Position of each character in alphaTable, -1 if absent

	public static final byte[] punctTable; // Characters of sub-mode 3
	public static final byte[] punctIndex; // Position of each character in punctTable, -1 if absent
		
	public static final Charset latin1Charset = StandardCharsets.ISO_8859_1;
	
	static {
		alphaTable = new byte[] {};
		
		// There are 128 slots, one per ASCII code, and -1 means the character is absent. Callers
		// index these tables with a char, so it must stay below 128.
		alphaIndex = new byte[128];
		Arrays.fill(alphaIndex, (byte) -1);
		for(int i = 0; i < alphaTable.length; i++) {
			byte  c = alphaTable[i];
			// Zero and negative bytes are skipped, because neither can serve as an ASCII slot.
			if (c > 0) {
				alphaIndex[c] = (byte) i;
			}
		}
		
		punctTable = new byte[] {};
		
		punctIndex = new byte[128];
		Arrays.fill(punctIndex, (byte) -1);
		for(int i = 0; i < punctTable.length; i++) {
			byte  c = punctTable[i];
			if (c > 0) {
				punctIndex[c] = (byte) i;
			}
		}
	}
			
	/**
	 * Space counts as both upper and lower case, so a space never forces a sub-mode change and is
	 * written as 26 in sub-modes 0 and 1.
	 */
	public static boolean isUpper(char p) {
		return p == ' ' || (p >= 'A' && p <= 'Z');
	}
	
	public static boolean isLower(char p) {
		return p == ' ' || (p >= 'a' && p <= 'z');
	}
		
	/**
	 * Encode and append Text compaction.
	 */
	public static int encodeText(String msg, int startPos, int count, StringBuilder sb, int initialSubmode) {
		// Collects one sub-mode value per step, including latch and shift values, before they are
		// paired into codewords below.
		StringBuilder tmp = new StringBuilder(count);
		int submode = initialSubmode;
		int idx = 0;	
		char ch;
		
		// The body runs before any check, so count must be at least 1. Each continue jumps to the
		// loop test without advancing idx, so the same character is encoded again in the newly
		// latched sub-mode.
		do {			
			ch = msg.charAt(startPos + idx);
			
			switch (submode) {
				case 0:
					if (isUpper(ch)) {
						if (ch == ' ') {
							tmp.append((char) 26);
						} else {
							// 'A' through 'Z' become 0 to 25; for example, 'C' (67) becomes 2.
							tmp.append((char) (ch - 65));
						}
					} else {		
						if (isLower(ch)) {
							tmp.append((char) 27);
							submode = 1;
							continue;
						} 
						
						if (alphaIndex[ch] != -1) {
							tmp.append((char) 28);
							submode = 2;
							continue;
						}							
						
						// A one-character shift with 29 followed by the punctuation position; the
						// sub-mode stays 0.
						tmp.append((char) 29);
						tmp.append((char) punctIndex[ch]);
					}
					break;
					
				case 1:
					if (isLower(ch)) {
						if (ch == ' ') {
							tmp.append((char) 26);
						} else {
							tmp.append((char) (ch - 97));
						}
					} else {
						if (isUpper(ch)) {
							// single upper-case shift, the sub-mode stays
							tmp.append((char) 27);
							tmp.append((char) (ch - 65));
						} else {	
							if (alphaIndex[ch] != -1) {
								tmp.append((char) 28);
								submode = 2;
								continue;
							} 	
							
							tmp.append((char) 29);
						    tmp.append((char) punctIndex[ch]);
						}
					}
					break;
					
				case 2:
					if (alphaIndex[ch] != -1) {
						tmp.append((char) alphaIndex[ch]);
					} else {
						if (isUpper(ch)) {
							tmp.append((char) 28);
							submode = 0;
							continue;
						}
						
						if (isLower(ch)) {
							tmp.append((char) 27);
							submode = 1;
							continue;
						} 
						
						// Latches to sub-mode 3 with 25 only when the next character is
						// punctuation too. Otherwise, the lines below use a one-character shift.
						if (startPos + idx + 1 < count && (punctIndex[msg.charAt(startPos + idx + 1)]) != -1) {
							tmp.append((char) 25);
							submode = 3;
							continue;
						} 
										
						tmp.append((char) 29);
						tmp.append((char) (punctIndex[ch]));
					}										
					break;
					
				default:
					if (punctIndex[ch] != -1) {
						tmp.append((char) punctIndex[ch]);
					} else {
						// In sub-mode 3, any non-punctuation character emits 29 and drops back to
						// sub-mode 0, where the same character is then encoded.
						tmp.append((char) 29);
						submode = 0;
						continue;						
					}						
			}
			idx++;
		} while (idx < count);

		// Pack two sub-mode values into one codeword
		int h = 0;
		int len = tmp.length();

		// Even positions start a pair and odd positions close it as first*30+second; for example,
		// values 2 and 26 give 86.
		for (int i = 0; i < len; i++) {
			boolean odd = (i % 2) != 0;

			if (odd) {
				h = (h * 30) + tmp.charAt(i);
				sb.append((char) h);
			} else {
				h = tmp.charAt(i);
			}
		}

		// An odd leftover is padded with 29; for example, a lone 7 becomes 7*30+29 = 239.
		if ((len % 2) != 0) {
			sb.append((char) (h * 30 + 29));
		}

		// Returned so the next call can resume in this sub-mode through initialSubmode.
		return submode;
	}
	
	/**
	 * Encode and append Numeric compaction.
	 */
	public static void appendNumeric(StringBuilder sb, String msg, int startPos, int count) {
		StringBuilder tmp = new StringBuilder((count / 3) + 1);

		BigInteger num900 = BigInteger.valueOf(900);
		BigInteger num0 = BigInteger.valueOf(0);
		
		int idx = 0;

		while (idx < count) {
			tmp.setLength(0);

			// Takes at most 44 digits per chunk. The leading "1" keeps leading zeros, so "007" is
			// encoded as 1007. A non-digit character makes BigInteger throw NumberFormatException.
			int len = Math.min(44, count - idx);
			String buf = "1" + msg.substring(startPos + idx, startPos + idx + len);

			BigInteger num = new BigInteger(buf);

			// Base-900 digits come out least significant first and are reversed below. For
			// example, "1000" becomes 11000 = 12*900 + 200, so tmp holds [200, 12] and 12 is
			// appended first, then 200.
			do {
				tmp.append((char) num.mod(num900).intValue());
				num = num.divide(num900);
			} while (!num.equals(num0));

			for (int i = tmp.length() - 1; i >= 0; i--) {
				sb.append(tmp.charAt(i));
			}

			idx += len;
		}
	}

	/**
	 * Append Binary compaction.
	 */
	public static void appendBinary(int count, int startMode, StringBuilder sb, byte[] bytes) {

		char mode;

		// Uses 913 for one byte when startMode is 0, 924 when count is a multiple of 6, and 901
		// otherwise.
		if (count == 1 && startMode == 0) {
			mode = 913;
		} else if ((count % 6) == 0) {
			mode = 924;
		} else {
			mode = 901;
		}

		sb.append(mode);

		int idx = 0;

		// bytes is read from index 0, so it must already start at the slice and hold at least
		// count bytes.
		if (count >= 6) {
			char[] chars = new char[5];

			// Every 6 bytes become 5 base-900 codewords
			while ((count - idx) >= 6) {
				long t = 0;

				// Builds a big-endian 48-bit value, with & 0xff reading each byte as unsigned.
				// 900^5 = 590,490,000,000,000 exceeds 2^48 = 281,474,976,710,656, so five base-900
				// digits always suffice.
				for (int i = 0; i < 6; i++) {
					t <<= 8;
					t += bytes[idx + i] & 0xff;
				}

				for (int i = 0; i < 5; i++) {
					chars[i] = (char) (t % 900);
					t /= 900;
				}

				for (int i = chars.length - 1; i >= 0; i--) {
					sb.append(chars[i]);
				}

				idx += 6;
			}
		}

		// The 0 to 5 remaining bytes each become one codeword equal to the byte's unsigned value.
		for (int i = idx; i < count; i++) {
			int ch = bytes[i] & 0xff;
			sb.append((char) ch);
		}
	}
}
