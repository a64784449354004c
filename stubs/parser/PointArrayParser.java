/* Stands in for Lottie's JsonUtils.jsonToPoint (package-private there): reads a point from an
 * array [x, y] or an object {"x", "y"}, scaled. Lottie's PointFParser hands both forms to it. */
package parser;

import android.graphics.PointF;

import java.io.IOException;

import json.JsonReader;
import json.JsonReaderException;

public final class PointArrayParser {
    private PointArrayParser() {
    }

    public static PointF parse(JsonReader reader, float scale) throws JsonReaderException {
        try {
            return com.airbnb.lottie.parser.PointFParser.INSTANCE.parse(reader.reader, scale);
        } catch (IOException e) {
            throw new JsonReaderException(e);
        }
    }
}
