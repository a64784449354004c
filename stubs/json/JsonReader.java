/* Stands in for Lottie's JSON reader (com.airbnb.lottie.parser.moshi.JsonReader), which does the
 * reading: peek gives the next token as its ordinal + 1 (1 BEGIN_ARRAY, 3 BEGIN_OBJECT, 7 NUMBER),
 * and Lottie's IOExceptions come out as JsonReaderException. */
package json;

import java.io.IOException;

public final class JsonReader {
    public final com.airbnb.lottie.parser.moshi.JsonReader reader;

    public JsonReader(com.airbnb.lottie.parser.moshi.JsonReader reader) {
        this.reader = reader;
    }

    public int peek() throws JsonReaderException {
        try {
            return reader.peek().ordinal() + 1;
        } catch (IOException e) {
            throw new JsonReaderException(e);
        }
    }

    public double nextDouble() throws JsonReaderException {
        try {
            return reader.nextDouble();
        } catch (IOException e) {
            throw new JsonReaderException(e);
        }
    }

    public boolean hasNext() throws JsonReaderException {
        try {
            return reader.hasNext();
        } catch (IOException e) {
            throw new JsonReaderException(e);
        }
    }

    public void skipValue() throws JsonReaderException {
        try {
            reader.skipValue();
        } catch (IOException e) {
            throw new JsonReaderException(e);
        }
    }
}
