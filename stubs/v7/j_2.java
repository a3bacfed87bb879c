// Stand-in for Kotlin's runtime Unit: the one value of a function that returns nothing.
package v7;

public final class j_2 {
    public static final j_2 a = new j_2();

    private j_2() {
    }

    @Override
    public String toString() {
        return "Unit";
    }
}
