// Stand-in for ExoPlayer's read errors' common base (an IOException).
package errors;

import java.io.IOException;

public class StreamException extends IOException {
}
