/*
 * Abstract base for serializable functions that store a fixed arity given at construction and show
 * themselves through ReflectionFactory.renderLambda.
 */
package app.media.util;

import java.io.Serializable;

public abstract class FunctionBase implements ArityFunction, Serializable {

    public final int arity;

    public FunctionBase(int arity) {
        this.arity = arity;
    }

    @Override public final int getArity() {
        return arity;
    }

    @Override
    public final String toString() {
        return ReflectionFactory.renderLambda(this);
    }

}
