/*
 * Completes one tracked request. On success or failure it logs the outcome and elapsed time
 * through the owning RequestTracker, updates that tracker's status store and request listener, and
 * settles the completion result with true or false. Each path holds the supplied lock for all four
 * steps.
 */
package app.ads2;

public final class TimedResultCallback extends ResultCallback
{
    public final RequestTracker owner;
    public final Object lock;
    public final String requestKey;
    public final long startedAtMillis;
    public final SettableResult completion;

    public TimedResultCallback(RequestTracker owner, Object lock, String requestKey, long startedAtMillis, SettableResult completion)
    {
        this.owner = owner;
        this.lock = lock;
        this.requestKey = requestKey;
        this.startedAtMillis = startedAtMillis;
        this.completion = completion;
    }

    @Override
    public final void onSuccess()
    {
        synchronized (lock) {
            // Elapsed time is now minus startedAtMillis, narrowed to int; for example, a start at
            // 10000 and an end at 10450 log 450.
            RequestTracker.logResult(owner, requestKey, true, "", (int) (common.Clock.getInstance().nowMillis() - startedAtMillis));
            RequestTracker.statusStore(owner).markSucceeded(requestKey);
            RequestTracker.requestListener(owner).onRequestSucceeded(requestKey);
            completion.set(Boolean.valueOf(true));
        }
    }

    @Override
    public final void onFailure(String message)
    {
        synchronized (lock) {
            RequestTracker.logResult(owner, requestKey, false, message, (int) (common.Clock.getInstance().nowMillis() - startedAtMillis));
            // The caller's message goes only to the log; the status store and the listener get a
            // fixed reason.
            RequestTracker.statusStore(owner).markFailed(requestKey, "error");
            RequestTracker.requestListener(owner).onRequestFailed(requestKey, "error");
            completion.set(Boolean.valueOf(false));
        }
    }

}
