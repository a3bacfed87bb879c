// Stand-in for Hilt's ViewComponentBuilder marker: the generated components implement it.
package d7;

public interface b_2 {
}
