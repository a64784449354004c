package app.di;

/**
 * The application's component as Hilt names it; SingletonComponent is its one implementation and
 * nothing calls a member through this type.
 */
public interface ApplicationComponent {
}
