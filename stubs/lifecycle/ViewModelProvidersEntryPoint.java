/* Stand-in for Hilt's HiltViewModelFactory.ViewModelFactoriesEntryPoint under a made-up name: the
 * view-model component's providers, keyed by class name (factory.ViewModelFactoryBuilder maps them). */
package lifecycle;

public interface ViewModelProvidersEntryPoint {
}
