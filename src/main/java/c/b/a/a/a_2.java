package c.b.a.a;

import java.io.IOException;
import java.nio.CharBuffer;

/** Guava's CharStreams under its minified name: a(readable) reads it whole into a string. */
public final class a_2 {
    private a_2() {
    }

    public static String a(Readable readable) throws IOException {
        StringBuilder sb = new StringBuilder();
        CharBuffer buffer = CharBuffer.allocate(2048);
        while (readable.read(buffer) != -1) {
            buffer.flip();
            sb.append(buffer);
            buffer.clear();
        }
        return sb.toString();
    }
}
