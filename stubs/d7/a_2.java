// Stand-in for Hilt's activity entry point marker: the generated components implement it.
package d7;

public interface a_2 {
}
