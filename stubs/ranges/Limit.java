// Stand-in for one end of a range.
package ranges;

public class Limit {
}
