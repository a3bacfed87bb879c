/*
 * Marks that records are still being read; it carries no data.
 */
package usagestate;

public final class LoadingState implements RecordsState {
}
