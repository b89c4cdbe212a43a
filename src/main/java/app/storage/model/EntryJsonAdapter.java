/*
 * Turns one JSON object into an entry when type is 0, and hands the reader to ResponseParser.parse
 * for any other type. The listener and interceptor methods only meet their interfaces: addListener
 * rejects a null listener and keeps nothing, and intercept returns 403 for every request.
 */
package app.storage.model;

import android.util.Base64;
import android.util.JsonReader;

import androidx.emoji2.text.s;

import i2.Disposable;

import java.io.IOException;

import m4.Interceptor;
import m4.Request;

import v5.Listener;

import x1.EntryBuilder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class EntryJsonAdapter implements JsonParser, Disposable, Interceptor, Listener {
    // Selects which JSON format this adapter reads.
    public final int type;

    @Override
    public void addListener(s listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
    }

    @Override
    public Object intercept(Request request) {
        return 403;
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        // Type 1 and every other non-zero type take the same path.
        switch (this.type) {

            case 0:
                EntryBuilder builder = new EntryBuilder(11);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    // Calling getClass() makes a null name fail with NullPointerException before
                    // the string switch.
                    nextName.getClass();
                    switch (nextName) {
                        case "uuid":
                            String nextString = jsonReader.nextString();
                            // Flag 2 is Base64.NO_WRAP, and the decoded bytes are read as UTF-8
                            // text.
                            byte[] decode = Base64.decode(nextString, 2);
                            builder.uuid = new String(decode, Charsets.UTF_8);
                            continue;
                        case "size":
                            builder.size = (long) jsonReader.nextLong();
                            continue;
                        case "name":
                            String nextString2 = jsonReader.nextString();
                            // A null name stops parsing with the message "Null name" instead of
                            // reaching build().
                            if (nextString2 == null) {
                                throw new NullPointerException("Null name");
                            }
                            builder.name = nextString2;
                            continue;
                        case "baseAddress":
                            builder.baseAddress = jsonReader.nextLong();
                            continue;
                    }
                    // Keys not listed above have their values skipped, so the reader moves on to
                    // the next name.
                    jsonReader.skipValue();
                }
                // The object must be closed before build() so that the reader ends just past it.
                jsonReader.endObject();
                return builder.build();

            case 1:
                return ResponseParser.parse(jsonReader);

            default:
                return ResponseParser.parse(jsonReader);

        }
    }

    public EntryJsonAdapter(int type) {
        this.type = type;
    }
}
