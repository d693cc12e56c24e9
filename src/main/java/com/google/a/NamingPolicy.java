package com.google.a;

import com.google.gson.FieldNamingPolicy;

/** Gson's FieldNamingPolicy under its minified package (the one the older screens use). */
public enum NamingPolicy {
    LOWER_CASE_WITH_UNDERSCORES(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);

    final FieldNamingPolicy policy;

    NamingPolicy(FieldNamingPolicy policy) {
        this.policy = policy;
    }
}
