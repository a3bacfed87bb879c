// Stand-in for kotlinx.coroutines' ScopeCoroutine under its plain name; u8.t_2 is the full one.
package internal;

import coroutines.Resumable;
import coroutines.CoroutineContext;

public abstract class ExceptionHandlerBase extends u8.t_2 {
    public ExceptionHandlerBase(Resumable owner, CoroutineContext context) {
        super(owner, (CoroutineContext) context);
    }
}
