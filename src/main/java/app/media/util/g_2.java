package app.media.util;

/** A function object that reports its arity through e(). */
public interface g_2 extends v7.a_2 {
    int e();
}
