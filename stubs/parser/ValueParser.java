/* Stands in for Lottie's ValueParser: parses one value from a JSON reader, scaled. */
package parser;

import json.JsonReader;
import json.JsonReaderException;

public interface ValueParser {
    Object parse(JsonReader reader, float scale) throws JsonReaderException;
}
