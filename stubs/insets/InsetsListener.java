// Stand-in for AndroidX's OnApplyWindowInsetsListener.
package insets;

import android.view.View;

public interface InsetsListener {
    WindowInsetsState onApplyWindowInsets(View v, WindowInsetsState insets);
}
