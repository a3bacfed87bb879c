// Stand-in for Kotlin's Function0 as lazies take it: makes a value on each call.
package functions;

public interface Factory {
    Object create();
}
