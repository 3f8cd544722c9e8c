package tasks;

import java.util.concurrent.Executor;

/** Stand-in for Play's task, complete with its result: listeners run on the executor given. */
public final class PendingTask<T> {
    private final T result;

    public PendingTask(T result) {
        this.result = result;
    }

    public PendingTask<T> addSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
        executor.execute(() -> listener.onSuccess(result));
        return this;
    }
}
