// Stand-in for kotlinx.coroutines' SendChannel: the side of a channel that sends and closes.
package kotlinx.coroutines.channels;

public interface SendChannel {
}
