package com.google.a;

import com.google.gson.FieldNamingPolicy;

/** Gson's FieldNamingPolicy under its minified name (the one the older screens use). */
public enum d_2 {
    LOWER_CASE_WITH_UNDERSCORES(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);

    final FieldNamingPolicy policy;

    d_2(FieldNamingPolicy policy) {
        this.policy = policy;
    }
}
