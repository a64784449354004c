// Stand-in for Material's ViewUtils.OnApplyWindowInsetsListener.
package layout;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;
import padding.Padding;

public interface InsetsHandler {
    WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets, Padding initialPadding);
}
