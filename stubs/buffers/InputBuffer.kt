/* Stands in for ExoPlayer's DecoderInputBuffer where a reader sets its flags (4 is
 * C.BUFFER_FLAG_END_OF_STREAM). */
package buffers

class InputBuffer {
    var flags = 0
}
