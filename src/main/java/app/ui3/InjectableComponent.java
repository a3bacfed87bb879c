package app.ui3;

/**
 * A component that injects the activity it was built for. Nothing is injected into fields here,
 * so reaching the component is the injection.
 */
public interface InjectableComponent {
}
