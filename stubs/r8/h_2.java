// Stand-in for kotlinx.coroutines' SendChannel: the side of a channel that sends and closes.
package r8;

public interface h_2 {
}
