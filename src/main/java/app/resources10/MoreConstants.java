package app.resources10;

import lambdas.LambdaContent;

/** Holds the composable lambda singleton used by the More screen. */
public abstract class MoreConstants {
    /**
     * Built once at class load, so every use shares this instance.
     */
    public static final p1.d_2 DEFAULT_CACHE = new p1.d_2(463954853, false, new LambdaContent(8));
}
