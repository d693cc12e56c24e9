/*
 * Supplies Gson adapters that serialize with the next adapter in Gson's chain, but deserialize by
 * first reading the whole JSON tree and then decoding it with a separately configured Gson. That
 * Gson parses dates such as "Mon, 02 Jan 2017 10:00:00 +0000" and maps camelCase fields to
 * snake_case keys, so createdAt is read from "created_at".
 */
package com.lantania.data.api.utils;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Writes with the delegate adapter; reads with a Gson that uses the server's
 * date format and lower case underscore field names.
 * */

public class TapasTypeAdapterFactory implements TypeAdapterFactory {
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {

      // getDelegateAdapter skips this factory, so writing never calls back into this adapter and
      // cannot recurse.
      final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
      final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);

      return new TypeAdapter<T>() {
          public void write(JsonWriter out, T value) throws IOException {
              delegate.write(out, value);
          }

          public T read(JsonReader in) throws IOException {

              JsonElement tree = elementAdapter.read(in);
              // A new Gson is built on every read, and nested objects are decoded by it alone,
              // without this factory or other adapters registered on the outer Gson.
              return new GsonBuilder()
                  .setDateFormat("EEE, dd MMM yyyy HH:mm:ss Z")
                  .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                  .create()
                  .fromJson(tree, (Type) type.getType());
          }
      }.nullSafe();
  }
}
