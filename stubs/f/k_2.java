// Stands in for the release build's short name of the context-available listener that a
// Hilt activity registers (androidx.activity.contextaware.OnContextAvailableListener): it injects.
package f;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.preview.ui.InjectableActivity;

public final class k_2 implements OnContextAvailableListener {
    private final InjectableActivity<?> activity;

    public k_2(InjectableActivity<?> activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
