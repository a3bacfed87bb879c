// Stand-in for Hilt's ActivityRetainedComponent marker: the generated components implement it.
package a7;

public interface a_2 {
}
