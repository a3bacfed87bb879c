package app.media.util;

import app.result.Function;

/** A function that reports its arity. */
public interface ArityFunction extends Function {

    /** Returns arity (number of arguments) of this function. */
    int getArity();
}
