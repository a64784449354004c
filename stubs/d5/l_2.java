/* Stand-in for Kotlin's Function1 under the short name the release build gave it. */
package d5;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1 {
}
