// Stand-in for AndroidX's WindowInsetsCompat.
package insets;

import androidx.core.view.WindowInsetsCompat;

public class WindowInsetsState extends WindowInsetsCompat {
    public WindowInsetsState(WindowInsetsCompat insets) {
        super(insets);
    }
}
