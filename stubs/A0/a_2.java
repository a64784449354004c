/* Stand-in for the release build's string-building helper under its short name: j appends the
 * value and the closing text to the builder and returns the text. */
package A0;

public final class a_2 {
    private a_2() {
    }

    public static String j(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }
}
