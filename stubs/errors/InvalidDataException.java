// Stand-in for one of ExoPlayer's read errors.
package errors;

public class InvalidDataException extends StreamException {
}
