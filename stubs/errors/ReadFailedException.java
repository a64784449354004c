// Stand-in for one of ExoPlayer's read errors.
package errors;

public class ReadFailedException extends StreamException {
}
