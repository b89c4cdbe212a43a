package app.reporting;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

// Gson adapter for SpannableStringBuilder: stores the text with its colour and relative-size spans
// (the ones result cards use), and reads them back.
public final class SpannableStringBuilderAdapter implements JsonSerializer<SpannableStringBuilder>, JsonDeserializer<SpannableStringBuilder> {

    @Override
    public JsonElement serialize(SpannableStringBuilder src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject json = new JsonObject();
        json.addProperty("text", src.toString());
        JsonArray spans = new JsonArray();
        for (Object span : src.getSpans(0, src.length(), Object.class)) {
            JsonObject item = new JsonObject();
            if (span instanceof ForegroundColorSpan) {
                item.addProperty("color", ((ForegroundColorSpan) span).getForegroundColor());
            } else if (span instanceof RelativeSizeSpan) {
                item.addProperty("size", ((RelativeSizeSpan) span).getSizeChange());
            } else {
                continue;
            }
            item.addProperty("start", src.getSpanStart(span));
            item.addProperty("end", src.getSpanEnd(span));
            item.addProperty("flags", src.getSpanFlags(span));
            spans.add(item);
        }
        json.add("spans", spans);
        return json;
    }

    @Override
    public SpannableStringBuilder deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // A bare string is plain text without spans.
        if (json.isJsonPrimitive()) {
            return new SpannableStringBuilder(json.getAsString());
        }
        JsonObject obj = json.getAsJsonObject();
        SpannableStringBuilder text = new SpannableStringBuilder(obj.get("text").getAsString());
        JsonArray spans = obj.getAsJsonArray("spans");
        if (spans != null) {
            for (JsonElement element : spans) {
                JsonObject item = element.getAsJsonObject();
                Object span = item.has("color")
                        ? new ForegroundColorSpan(item.get("color").getAsInt())
                        : new RelativeSizeSpan(item.get("size").getAsFloat());
                text.setSpan(span, item.get("start").getAsInt(), item.get("end").getAsInt(), item.get("flags").getAsInt());
            }
        }
        return text;
    }
}
