// Stand-in for kotlinx.coroutines' SendChannel.
package kotlinx.coroutines.channels;

public interface SendChannel {
}
