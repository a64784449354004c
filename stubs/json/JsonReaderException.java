/* Stands in for the IOException that Lottie's JSON reader throws on malformed input. */
package json;

import java.io.IOException;

public final class JsonReaderException extends IOException {
    public JsonReaderException(IOException cause) {
        super(cause.getMessage(), cause);
    }
}
