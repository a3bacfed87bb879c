// Stand-in for Kotlin's suspend Function2: a body taking a receiver and the continuation.
package functions;

public interface SuspendFunction2 {
    Object invoke(Object receiver, Object continuation);
}
