// Stand-in for ExoPlayer's SectionReader: the payload reader that a PID's sections go to.
package ts;

public final class SectionReader {
    public final SectionPayloadReader reader;

    public SectionReader(SectionPayloadReader reader) {
        this.reader = reader;
    }
}
