package app.media.util;

// Uses the full reflection factory when it is on the classpath, otherwise a basic one.
public abstract class Reflection {

    public static KClassImpl createKClass(final Class jClass) {
        return new KClassImpl(jClass);
    }

    public static final ReflectionFactory REFLECTION;

    static {
        ReflectionFactory reflection;

            try {
                // Loaded by name, so it is used only when present; any load or cast failure falls
                // back to the basic factory.
                reflection = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
            } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException x) {
                reflection = null;
            }

        REFLECTION = reflection == null ? new ReflectionFactory() : reflection;

    }

}
