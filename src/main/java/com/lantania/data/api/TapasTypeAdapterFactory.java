/*
 * Gson factory that wraps the adapter for each type: writing goes through the next adapter in the
 * chain, while reading parses a JSON tree and converts it with a separate Gson that uses
 * snake_case field names and a textual date pattern. Reads and writes can therefore follow
 * different naming rules, and nullSafe maps JSON null to null both ways.
 */
package com.lantania.data.api;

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

public class TapasTypeAdapterFactory implements TypeAdapterFactory {

  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Skips this factory, so writing does not loop back into it.
    TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
    TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);

    return new TypeAdapter<T>() {
      @Override
      public void write(JsonWriter out, T value) throws IOException {
        delegate.write(out, value);
      }

      // Reads the raw tree, then maps it with the API's date format and snake_case field names.
      @Override
      public T read(JsonReader in) throws IOException {
        JsonElement tree = elementAdapter.read(in);
        // This Gson lacks the factory, so nested objects are read by its plain settings.
        Gson g = new GsonBuilder().setDateFormat("EEE, dd MMM yyyy HH:mm:ss Z").setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        return g.fromJson(tree, type.getType());
      }
    }.nullSafe();
  }
}
