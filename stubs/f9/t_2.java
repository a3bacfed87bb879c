// Stand-in for Hilt's view-with-fragment component builder marker: the generated components implement it.
package f9;

public interface t_2 {
}
