package app.media.util;

/** A function object that reports its arity through e(). */
public interface FunctionWithArity extends v7.a_2 {
    int e();
}
