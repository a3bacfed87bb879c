// Stand-in for the Xposed framework's XposedHelpers.
package de.robv.android.xposed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class XposedHelpers {

    public static final class ClassNotFoundError extends Error {
        public ClassNotFoundError(Throwable cause) {
            super(cause);
        }
    }

    private XposedHelpers() {
    }

    public static Class<?> findClass(String className, ClassLoader classLoader) {
        try {
            return Class.forName(className, false, classLoader);
        } catch (ClassNotFoundException e) {
            throw new ClassNotFoundError(e);
        }
    }

    public static Object getObjectField(Object obj, String fieldName) {
        for (Class<?> c = obj.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(obj);
            } catch (NoSuchFieldException e) {
                // Declared higher up, if anywhere.
            } catch (IllegalAccessException e) {
                throw new IllegalAccessError(e.getMessage());
            }
        }
        throw new NoSuchFieldError(obj.getClass().getName() + "#" + fieldName);
    }

    public static Object callMethod(Object obj, String methodName, Object... args) {
        return invoke(obj.getClass(), obj, methodName, args);
    }

    public static Object callStaticMethod(Class<?> clazz, String methodName, Object... args) {
        return invoke(clazz, null, methodName, args);
    }

    /** Calls the first method of that name, static or not as asked, that takes as many arguments. */
    private static Object invoke(Class<?> clazz, Object obj, String methodName, Object[] args) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                // XposedHelpers picks the method that best matches the argument types; this takes
                // the first declared method with that name and argument count, whatever its
                // parameter types.
                if (method.getName().equals(methodName) && Modifier.isStatic(method.getModifiers()) == (obj == null)
                        && method.getParameterCount() == args.length) {
                    method.setAccessible(true);
                    try {
                        return method.invoke(obj, args);
                    } catch (IllegalAccessException e) {
                        throw new IllegalAccessError(e.getMessage());
                    } catch (InvocationTargetException e) {
                        // XposedHelpers wraps the target's exception in InvocationTargetError;
                        // here it is rethrown, unchecked ones as they are.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException r) throw r;
                        if (cause instanceof Error error) throw error;
                        throw new RuntimeException(cause);
                    }
                }
            }
        }
        throw new NoSuchMethodError(clazz.getName() + "#" + methodName);
    }
}
