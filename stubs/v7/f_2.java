// Stand-in for Kotlin's Result: the value, or the failure, a finished task handed back.
package v7;

public final class f_2 {
    public final Object a;

    public f_2(Object a) {
        this.a = a;
    }
}
