package com.google.a;

import com.google.gson.GsonBuilder;

/** GsonBuilder under its minified name: a(policy) the field naming, a(pattern) the date format, b() builds. */
public final class r {
    private final GsonBuilder builder = new GsonBuilder();

    public r a(NamingPolicy namingPolicy) {
        builder.setFieldNamingPolicy(namingPolicy.policy);
        return this;
    }

    public r a(String datePattern) {
        builder.setDateFormat(datePattern);
        return this;
    }

    public k b() {
        return new k(builder.create());
    }
}
