package usagestate;

/**
 * What the usage records screen shows: LoadingState while records load, then LoadedState.
 */
public interface RecordsState {
}
