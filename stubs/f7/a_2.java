// Stand-in for Hilt's GeneratedComponent marker: the generated components implement it.
package f7;

public interface a_2 {
}
