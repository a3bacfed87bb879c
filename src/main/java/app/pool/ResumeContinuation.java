/*
 * A continuation for ResumeHandler.resume that stores the value it is resumed with, sets the top
 * bit of its label and calls resume again, passing itself.
 */
package app.pool;

import suspend.ContinuationImpl;

import coroutines.Resumable;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResumeHandler owner;

    public ResumeContinuation(ResumeHandler owner, Resumable completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.resume(null, this);
    }
}
