/* Stands in for the release build's names of enum constants: jsonToken names a token that
 * json.JsonReader.peek gave (ordinal + 1 of Lottie's JsonReader.Token). */
package text;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class EnumNames {
    private EnumNames() {
    }

    public static String jsonToken(int token) {
        return JsonReader.Token.values()[token - 1].name();
    }
}
