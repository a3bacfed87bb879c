package app.ui3;

/**
 * The application's component as App injects through it; SingletonComponentImpl is its only kind.
 */
public abstract class AppComponentImpl implements dagger.hilt.internal.GeneratedComponent {
}
