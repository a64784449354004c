// Stand-in for AndroidX's RecyclerView.ViewHolder under a made-up name.
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }
}
