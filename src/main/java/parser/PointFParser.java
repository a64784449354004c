/*
 * Turns the next JSON value into a PointF scaled by the given factor. Token codes 1 and 3 are
 * handed to PointArrayParser. Code 7 reads the point directly, and any other token throws with the
 * token's name.
 */
package parser;

import android.graphics.PointF;

import json.JsonReader;
import json.JsonReaderException;

import text.EnumNames;

public final class PointFParser implements ValueParser {
    public static final PointFParser INSTANCE = new PointFParser();

    @Override // parser.ValueParser
    public final Object parse(JsonReader reader, float scale) throws JsonReaderException {
        int token = reader.peek();
        if (token == 1) {
            return PointArrayParser.parse(reader, scale);
        }
        if (token == 3) {
            return PointArrayParser.parse(reader, scale);
        }
        if (token != 7) {
            throw new IllegalArgumentException("Cannot convert json to point. Next token is ".concat(EnumNames.jsonToken(token)));
        }
        // Reads two consecutive numbers, each cast to float and then multiplied by scale. Example:
        // 2 and 3 with scale 1.5 give (3.0, 4.5). Any further values are skipped.
        PointF pointF = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
        while (reader.hasNext()) {
            reader.skipValue();
        }
        return pointF;
    }
}
