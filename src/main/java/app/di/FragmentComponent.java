/*
 * Gives fragments their Hilt component. It adds no bindings of its own and only keeps the
 * enclosing ActivityComponent, so anything a fragment needs is reached through that activity
 * component and, from there, the singleton component.
 */
package app.di;

import app.fragment.FragmentHandler;
import app.fragment.binding.FragmentBinding;
import app.fragment.listener.FragmentListener;
import app.pages.PageBinding;
import app.pages.PageEntryPoint;
import app.pages.PageHandler;
import app.pages.PageListener;
import app.preview.dialog.PreviewDialogHandler;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public final class FragmentComponent implements FragmentHandler, FragmentBinding, FragmentListener, PageHandler, PageBinding, PageListener, PageEntryPoint, PreviewDialogHandler, DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.android.components.FragmentComponent, GeneratedComponent {
    public final ActivityComponent activityComponent;

    public FragmentComponent(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }
}
