// Stand-in for ExoPlayer's ExtractorInput.
package extractor;

import errors.StreamException;
import java.io.EOFException;
import java.io.InterruptedIOException;

/**
 * Keeps only three of ExtractorInput's methods.
 */
public interface InputSource {
    long getPosition();

    long getLength();

    void peekFully(byte[] target, int offset, int length) throws StreamException, EOFException, InterruptedIOException;
}
