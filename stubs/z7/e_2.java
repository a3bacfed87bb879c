// Stand-in for Kotlin's Continuation: h() is its context, i() resumes it with a value or an app.result.Failure.
package z7;

public interface e_2 extends coroutines.Continuation {
    j_2 h();

    void i(Object result);

    @Override
    default void resumeWith(Object result) {
        i(result);
    }
}
