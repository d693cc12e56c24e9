/*
 * Reads and writes HTTP bodies as JSON using two Gson instances kept by InMemoryRepository: reads
 * use the serialize instance and writes the deserialize one. A read buffers the body as text in
 * the charset its Content-Type gives, logs it, parses it into the converter's generic type or the
 * requested class, and stores the raw text on Response results. Three exception types thrown while
 * parsing are each rethrown as a new g whose message is "Could not read JSON: " followed by the
 * cause's message.
 */
package com.lantania.custom.rest;

import c.d.c.b.b.GsonHttpMessageConverter;
import c.d.c.b.g;
import c.d.c.HttpHeaders;
import c.d.c.e;
import c.d.c.h;

import com.google.a.aa;
import com.google.a.ae;
import com.google.a.x;
import com.google.common.io.CharStreams;
import com.lantania.custom.Logger;
import com.lantania.custom.model.Response;
import com.lantania.custom.repository.InMemoryRepository;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

public class ExtendsGsonHttpMessageConverter extends GsonHttpMessageConverter {

    /**
     * Returns getContentType().e(), or DEFAULT_CHARSET when the headers, their content type or
     * that value is null.
     */
    private Charset getCharset(HttpHeaders inputMessage) {
        return (inputMessage != null && inputMessage.getContentType() != null && inputMessage.getContentType().e() != null) ?
                inputMessage.getContentType().e() : DEFAULT_CHARSET;

    }

    @Override
    protected Object readInternal(Class<?> clazz, e inputMessage) throws IOException {
        // The Gson is reset on every read because writeInternal installs the other instance; the
        // parse below still fetches its Gson from InMemoryRepository itself.
        setGson(InMemoryRepository.getGsonForSerialize());
        // The whole body is read into one String so that it can be logged and kept as the raw
        // response, not parsed straight from the stream.
        String json = CharStreams.toString(new InputStreamReader(inputMessage.a(), getCharset(inputMessage.b())));
        Logger.d("Received json: %s", json);
        return readInternal(clazz, json);
    }

    /**
     * Parses JSON text that has already been read, so it can be called directly with a string.
     */
    protected Object readInternal(Class<?> clazz, String json) {
        try {
            Type type = this.getType();
            Object result;
            // When getType() is set it takes priority, and clazz is ignored; clazz is used only
            // when there is no generic type.
            if (type != null) {
                result = InMemoryRepository.getGsonForSerialize().a(json, type);
            } else {
                result = InMemoryRepository.getGsonForSerialize().a(json, clazz);
            }

            // True when the result is a Response (or a subclass of it); the unparsed JSON is then
            // stored on the result.
            if (result instanceof Response) {
                ((Response) result).setRawResponse(json);
            }

            return result;
        } catch (ae ex) {
            // All three catch blocks build the same wrapped exception and keep the original one as
            // its cause.
            throw new g("Could not read JSON: " + ex.getMessage(), ex);
        } catch (x ex) {
            throw new g("Could not read JSON: " + ex.getMessage(), ex);
        } catch (aa ex) {
            throw new g("Could not read JSON: " + ex.getMessage(), ex);
        }
    }

    @Override
    protected void writeInternal(Object o, h outputMessage) throws IOException {
        // The deserialize Gson stays set after the write until the next read replaces it, so the
        // order of reads and writes decides which instance the parent holds.
        setGson(InMemoryRepository.getGsonForDeserialize());
        super.writeInternal(o, outputMessage);
    }
}
