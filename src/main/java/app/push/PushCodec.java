/*
 * Turns push objects into UTF-8 JSON bytes through one shared Gson with serializers for byte
 * buffers and bit sets.
 */
package app.push;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSerializer;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.BitSet;

/** The wire form of push objects: UTF-8 JSON, with byte buffers and bit sets as byte arrays. */
public final class PushCodec {
    private static final Gson GSON = new GsonBuilder()
            .registerTypeHierarchyAdapter(ByteBuffer.class, (JsonSerializer<ByteBuffer>) (buffer, type, context) -> {
                byte[] bytes = new byte[buffer.remaining()];
                // Reading a duplicate leaves the original buffer's position unchanged.
                buffer.duplicate().get(bytes);
                return context.serialize(bytes);
            })
            .registerTypeAdapter(BitSet.class, (JsonSerializer<BitSet>) (bits, type, context) -> context.serialize(bits.toByteArray()))
            .create();

    public static byte[] toBytes(Object value) {
        return GSON.toJson(value).getBytes(StandardCharsets.UTF_8);
    }
}
