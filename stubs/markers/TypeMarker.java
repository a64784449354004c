// Stand-in for a marker type that only picks a constructor.
package markers;

public final class TypeMarker {
}
