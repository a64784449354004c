/*
 * Builds a view model by finding modelClass among the initializers and invoking the matching
 * function with the extras. Every entry is checked. If nothing matches, or the final match returns
 * something that is not an X_2, creation fails with IllegalArgumentException.
 */
package app.viewmodel.init;

import androidx.lifecycle.X_2;
import androidx.lifecycle.b0_2;

public final class InitializerViewModelFactory implements b0_2 {

    public final ViewModelInitializer[] initializers;

    public InitializerViewModelFactory(ViewModelInitializer... initializers) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public final X_2 b(Class modelClass, MutableExtras extras) {
        X_2 viewModel = null;

        // the last initializer registered for the class wins
        for (ViewModelInitializer initializer : initializers) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(initializer.key, modelClass)) {
                Object obj = initializer.initializer.invoke(extras);
                // A non-X_2 result resets viewModel to null and discards an earlier match.
                // Example: with initializers [A returning a view model, A returning a String], a
                // request for A throws.
                viewModel = obj instanceof X_2 ? (X_2) obj : null;
            }
        }

        if (viewModel == null) {
            throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
        }
        return viewModel;
    }

}
