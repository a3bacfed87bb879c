// Stand-in for kotlinx.coroutines' Job; p8.a_2 is the same job under its other name, whose a() tells whether it runs.
package p8;

public interface u0_2 extends a_2 {
}
