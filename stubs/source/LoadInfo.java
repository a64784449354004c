// Stand-in for ExoPlayer's LoadEventInfo.
package source;

public class LoadInfo {
}
