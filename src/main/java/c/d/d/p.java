package c.d.d;

/** Spring's StringUtils under its minified name: b(text) is true when it has a non-blank character. */
public abstract class p {
    public static boolean b(String str) {
        if (str == null || str.isEmpty()) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return true;
            }
        }
        return false;
    }
}
