// Stand-in for Kotlin's IntRange: an int progression printed as "first..last".
package l8;

public final class c_2 extends a_2 {
    public c_2(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public String toString() {
        return m + ".." + n;
    }
}
