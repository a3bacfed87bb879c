/*
 * Re-entry point that feeds a value back to a suspended state machine.
 */
package app.pool;

import coroutines.Resumable;

/**
 * Owner of a suspend function whose state machine is a ResumeContinuation; resume re-enters it.
 */
public interface ResumeHandler {
    Object resume(Object value, Resumable continuation);
}
