/*
 * Builds readable names for lambdas from their runtime class.
 */
package app.media.util;

import java.lang.reflect.Type;

/** Basic reflection, used when no fuller factory is on the classpath. */
public class ReflectionFactory {

    /** Names a lambda by the function type its class implements, or by its arity without one. */
    public static String renderLambda(FunctionBase lambda) {
        Type[] types = lambda.getClass().getGenericInterfaces();
        // A lambda of arity 2 whose class has no generic interfaces renders as "Function2";
        // otherwise only the first interface is named.
        return types.length > 0 ? types[0].getTypeName() : "Function" + lambda.getArity();
    }
}
