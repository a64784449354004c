// Stand-in for Material's ViewUtils.OnApplyWindowInsetsListener.
package layout;

import android.view.View;
import insets.WindowInsetsState;
import padding.Padding;

public interface InsetsHandler {
    WindowInsetsState applyInsets(View view, WindowInsetsState insets, Padding initialPadding);
}
