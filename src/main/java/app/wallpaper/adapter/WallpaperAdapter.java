/*
 * Binds Wallpaper items to grid cards. Each bind wires click and long-click handlers. It starts a
 * Glide bitmap load only when the card's tag differs from the wallpaper's id. It then shows or
 * hides the selection overlay and the duration badge. Selection state comes from the itemSelected
 * map supplied by the caller. That map is keyed by wallpaper id with Boolean values, and any entry
 * at all puts every card into selection mode. onCreateViewHolder inflates item_wallpaper, finds
 * five children and throws naming the first one missing.
 */
package app.wallpaper.adapter;

import autochange.FragmentLambda;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.transition.BitmapTransitionFactory;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.util.Executors;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;
import com.ixvalia.app.common.data.Wallpaper;
import com.ixvalia.app.wallpaper.view.WallpaperCardView;
import com.google.android.material.textview.MaterialTextView;

import common.ItemWallpaperBinding;

import a2.BaseFragment;

import glide.GlideRequest;
import glide.GlideRequests;

import holders.WallpaperLongClickListener;
import holders.WallpaperRequestListener;
import holders.WallpaperViewHolder;

import images.WallpaperImages;

import items.WallpaperClickListener;
import items.WallpaperDiffCallback;

import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import recycler.AsyncListDiffer;
import recycler.ListAdapter;
import recycler.ViewHolder;

import androidx.viewbinding.ViewBindings;

import com.ixvalia.app.wallpaper.R;

import kotlin.jvm.internal.Intrinsics;

import target.ImageTarget;

import views.ViewClickBinder;

public final class WallpaperAdapter extends ListAdapter {
    /**
     * The fragment passed to the constructor; each created view holder receives it.
     */
    public final WallpaperClickListener listener;
    /**
     * Stored as given, not copied. Entries the caller adds or removes are seen on the next bind.
     */
    public final HashMap itemSelected;

    /**
     * diffOption is passed straight to WallpaperDiffCallback. That callback decides which list
     * changes count as content changes.
     */
    public WallpaperAdapter(BaseFragment baseFragment, HashMap map, boolean diffOption) {
        super(new WallpaperDiffCallback(diffOption));
        this.listener = baseFragment;
        this.itemSelected = map;
    }

    @Override // recycler.ListAdapter
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        Boolean bool;
        WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder) viewHolder;
        AsyncListDiffer differ = mDiffer;
        Wallpaper wallpaper = (Wallpaper) differ.mReadOnlyList.get(i);
        HashMap map = this.itemSelected;
        // Mode depends only on the map's size. A map holding a single false entry still shows
        // check icons on every card.
        boolean selectionMode = map.size() != 0;
        Wallpaper wallpaper2 = (Wallpaper) differ.mReadOnlyList.get(i);
        // A null item or an id absent from the map counts as not selected.
        if (wallpaper2 == null || (bool = (Boolean) map.get(Long.valueOf(wallpaper2.getId()))) == null) {
            bool = Boolean.FALSE;
        }
        boolean isSelected = bool.booleanValue();
        // A null item leaves the holder untouched. Whatever it showed before stays on screen.
        if (wallpaper != null) {
            View view = wallpaperViewHolder.itemView;
            // Listeners are set on every bind so they capture the wallpaper now at this position,
            // not the one the recycled view held.
            ViewClickBinder.bind(view, new FragmentLambda(wallpaperViewHolder, 3, wallpaper));
            view.setOnLongClickListener(new WallpaperLongClickListener(wallpaperViewHolder, wallpaper));
            // The item view's tag holds the id of the wallpaper last bound to this card. When it
            // matches, the image request is not restarted. A rebind that only changes selection
            // then keeps the loaded bitmap.
            boolean sameWallpaper = Intrinsics.areEqual(view.getTag(), Long.valueOf(wallpaper.getId()));
            ItemWallpaperBinding binding = wallpaperViewHolder.binding;
            if (!sameWallpaper) {
                ((AppCompatImageView) binding.image).setTag(null);
                ((LottieAnimationView) binding.loading).setVisibility(0);
                // Pick the request manager for the fragment or activity that hosts the image view
                View target = (AppCompatImageView) binding.image;
                RequestManager requestManager = Glide.with(target);
                RequestBuilder requestBuilder = ((GlideRequests) requestManager).asBitmap();
                Context context = view.getContext();
                GlideRequest request = (GlideRequest) requestBuilder.load(WallpaperImages.model(wallpaper, context));
                Context context1 = view.getContext();
                // A flat placeholder color fills the image until the bitmap arrives.
                int placeholderColor = ContextCompat.getColor(context1, R.color.wallpaper_placeholder);
                GlideRequest placeholderRequest = request.placeholder(new ColorDrawable(placeholderColor));
                BitmapTransitionOptions transitionOptions = new BitmapTransitionOptions();
                // Fades the bitmap in over 300 ms. With cross-fade disabled, the placeholder is
                // not faded out at the same time.
                DrawableCrossFadeFactory crossFadeFactory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(false).build();
                transitionOptions.transition(new BitmapTransitionFactory(crossFadeFactory));
                // The request loads at high priority. WallpaperRequestListener receives the holder
                // and wallpaper to react when the load ends.
                GlideRequest glideRequest = placeholderRequest.transition(transitionOptions).priority(Priority.HIGH).listener(new WallpaperRequestListener(wallpaperViewHolder, wallpaper));
                AppCompatImageView imageView = (AppCompatImageView) binding.image;
                // Must run on the main thread. assertMainThread throws otherwise, and a null image
                // view fails the next check.
                Util.assertMainThread();
                Preconditions.checkNotNull(imageView);
                // Derive the fit from the scale type unless a transformation is already set
                BaseRequestOptions requestOptions;
                if (!glideRequest.isTransformationSet() && glideRequest.isTransformationAllowed() && imageView.getScaleType() != null) {
                    // Each case works on a clone, so glideRequest keeps its own options. Example:
                    // a CENTER_CROP image view gives optionalCenterCrop, and FIT_XY maps to
                    // optionalCenterInside. Scale types with no case keep the request unchanged.
                    switch (imageView.getScaleType()) {
                        case CENTER_CROP:
                            requestOptions = glideRequest.clone().optionalCenterCrop();
                            break;
                        case CENTER_INSIDE:
                            requestOptions = glideRequest.clone().optionalCenterInside();
                            break;
                        case FIT_CENTER:
                        case FIT_START:
                        case FIT_END:
                            requestOptions = glideRequest.clone().optionalFitCenter();
                            break;
                        case FIT_XY:
                            requestOptions = glideRequest.clone().optionalCenterInside();
                            break;
                        default:
                            requestOptions = glideRequest;
                            break;
                    }
                } else {
                    requestOptions = glideRequest;
                }
                Class transcodeClass = glideRequest.transcodeClass;
                ImageTarget imageTarget;
                // asBitmap makes the transcode class Bitmap, so the bitmap target mode 0 is
                // chosen. A Drawable subclass would select mode 1. Any other class throws.
                if (Bitmap.class.equals(transcodeClass)) {
                    imageTarget = new ImageTarget(imageView, 0);
                } else {
                    if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                        throw new IllegalArgumentException("Unhandled class: " + transcodeClass + ", try .as*(Class).transcode(ResourceTranscoder)");
                    }
                    imageTarget = new ImageTarget(imageView, 1);
                }
                // Starts the load with the derived options. Completion callbacks run on the
                // main-thread executor.
                glideRequest.into(imageTarget, null, requestOptions, Executors.mainThreadExecutor());
            }
            // In selection mode every card shows the check icon and a tinted overlay. The icon
            // resource then depends on whether this card's id is marked true.
            if (selectionMode) {
                ((AppCompatImageView) binding.checkIcon).setVisibility(0);
                ((AppCompatImageView) binding.image).setForeground(new ColorDrawable(ContextCompat.getColor(wallpaperViewHolder.itemView.getContext(), R.color.selection_overlay)));
                if (isSelected) {
                    ((AppCompatImageView) binding.checkIcon).setImageResource(2131230970);
                } else {
                    ((AppCompatImageView) binding.checkIcon).setImageResource(2131230971);
                }
            } else {
                ((AppCompatImageView) binding.checkIcon).setVisibility(8);
                ((AppCompatImageView) binding.image).setForeground(null);
            }
            // Shown only for a positive duration. Minutes are not wrapped at an hour. Example:
            // 125000 ms gives "02:05", and 3725000 ms gives 62 minutes and 5 seconds, shown as
            // "62:05".
            if (wallpaper.getDuration() > 0) {
                ((LinearLayoutCompat) binding.durationLayout).setVisibility(0);
                ((MaterialTextView) binding.durationText).setText(String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(wallpaper.getDuration())), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(wallpaper.getDuration()) % 60)}, 2)));
            } else {
                ((LinearLayoutCompat) binding.durationLayout).setVisibility(8);
            }
            // Set last, so the next bind of the same id finds the tag and skips the reload.
            view.setTag(Long.valueOf(wallpaper.getId()));
        }
    }

    @Override // recycler.ListAdapter
    public final ViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        View viewInflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_wallpaper, recyclerView, false);
        // i always holds the id being looked up. The exception at the end therefore names the
        // first child that was not found.
        int i = R.id.wallpaper_image;
        AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(viewInflate, R.id.wallpaper_image);
        if (appCompatImageView != null) {
            i = R.id.duration_text;
            MaterialTextView materialTextView = ViewBindings.findChildViewById(viewInflate, R.id.duration_text);
            if (materialTextView != null) {
                i = R.id.duration_layout;
                LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(viewInflate, R.id.duration_layout);
                if (linearLayoutCompat != null) {
                    i = R.id.check_icon;
                    AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(viewInflate, R.id.check_icon);
                    if (appCompatImageView2 != null) {
                        i = R.id.loading_animation;
                        LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(viewInflate, R.id.loading_animation);
                        if (lottieAnimationView != null) {
                            // The root must be a WallpaperCardView for this cast to succeed.
                            return new WallpaperViewHolder(this.listener, new ItemWallpaperBinding((WallpaperCardView) viewInflate, appCompatImageView, materialTextView, linearLayoutCompat, appCompatImageView2, lottieAnimationView));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }
}
