package com.google.a;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

/**
 * Gson under its minified name (the older screens' serializer): a(object) writes JSON, a(json, type)
 * reads it; the full names toJson/fromJson are there too. Gson's own exceptions come out as
 * ae (syntax), x (I/O) and aa (other parse failures).
 */
public final class k {
    private final Gson gson;

    public k() {
        this(new Gson());
    }

    k(Gson gson) {
        this.gson = gson;
    }

    public String a(Object src) {
        return gson.toJson(src);
    }

    public <T> T a(String json, Class<T> classOfT) {
        try {
            return gson.fromJson(json, classOfT);
        } catch (JsonSyntaxException e) {
            throw new ae(e);
        } catch (JsonIOException e) {
            throw new x(e);
        } catch (JsonParseException e) {
            throw new aa(e);
        }
    }

    public <T> T a(String json, Type typeOfT) {
        try {
            return gson.fromJson(json, typeOfT);
        } catch (JsonSyntaxException e) {
            throw new ae(e);
        } catch (JsonIOException e) {
            throw new x(e);
        } catch (JsonParseException e) {
            throw new aa(e);
        }
    }

    public String toJson(Object src) {
        return a(src);
    }

    public <T> T fromJson(String json, Type typeOfT) {
        return a(json, typeOfT);
    }
}
