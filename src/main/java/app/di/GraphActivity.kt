package app.di

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * An activity whose view models come from its own ActivityComponent, as Hilt's generated activity
 * bases give them (the previews do the same in InjectableActivity).
 */
abstract class GraphActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    /**
     * Lazy, so the component is made on first use, once the activity has its application, not at
     * construction.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Hilt's factory creates the view models it knows and hands any others to the default factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
