package c.d.c.b.b;

import com.google.a.k;
import com.google.common.io.CharStreams;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

/**
 * Spring's GsonHttpMessageConverter: reads and writes JSON bodies with the Gson that is set on
 * it.
 */
public class GsonHttpMessageConverter {
    public static final Charset DEFAULT_CHARSET = Charset.forName("UTF-8");

    private k gson = new k();
    private Type type;

    public void setGson(k gson) {
        this.gson = gson;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public Object read(Class<?> clazz, c.d.c.e inputMessage) throws IOException {
        return readInternal(clazz, inputMessage);
    }

    public void write(Object o, c.d.c.h outputMessage) throws IOException {
        outputMessage.b().set("Content-Type", "application/json;charset=UTF-8");
        writeInternal(o, outputMessage);
    }

    protected Object readInternal(Class<?> clazz, c.d.c.e inputMessage) throws IOException {
        Charset charset = DEFAULT_CHARSET;
        if (inputMessage.b() != null && inputMessage.b().getContentType() != null && inputMessage.b().getContentType().e() != null) {
            charset = inputMessage.b().getContentType().e();
        }
        String json = CharStreams.toString(new InputStreamReader(inputMessage.a(), charset));
        try {
            return type != null ? gson.a(json, type) : gson.a(json, clazz);
        } catch (com.google.a.aa ex) {
            throw new c.d.c.b.g("Could not read JSON: " + ex.getMessage(), ex);
        }
    }

    protected void writeInternal(Object o, c.d.c.h outputMessage) throws IOException {
        Writer writer = new OutputStreamWriter(outputMessage.a(), DEFAULT_CHARSET);
        writer.write(gson.a(o));
        writer.flush();
    }
}
