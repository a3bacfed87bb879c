// Stand-in for Hilt's view component entry point marker: the generated components implement it.
package e9;

public interface b_2 {
}
