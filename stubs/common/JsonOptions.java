/* Stands in for Lottie's JsonReader.Options: a fixed set of names a reader can select from. */
package common;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class JsonOptions {
    private final JsonReader.Options options;

    private JsonOptions(JsonReader.Options options) {
        this.options = options;
    }

    public static JsonOptions of(String... names) {
        return new JsonOptions(JsonReader.Options.of(names));
    }
}
