package app.reflect;

/** A reflected declaration. */
public interface KClass {
}
