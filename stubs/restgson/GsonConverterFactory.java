/* Stand-in for Retrofit's GsonConverterFactory under a made-up name: holds the real
 * retrofit2.converter.gson.GsonConverterFactory for the given Gson. */
package restgson;

import com.google.gson.Gson;

public final class GsonConverterFactory {
    public final retrofit2.converter.gson.GsonConverterFactory factory;

    public GsonConverterFactory(Gson gson) {
        factory = retrofit2.converter.gson.GsonConverterFactory.create(gson);
    }
}
