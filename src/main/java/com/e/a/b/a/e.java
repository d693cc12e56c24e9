package com.e.a.b.a;

/** Universal Image Loader's ImageScaleType under its minified name. */
public enum e {
    NONE, IN_SAMPLE_POWER_OF_2, IN_SAMPLE_INT, EXACTLY, EXACTLY_STRETCHED
}
