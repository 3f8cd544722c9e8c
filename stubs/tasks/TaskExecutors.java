package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Stand-in for Play's task executors. */
public final class TaskExecutors {
    public static final Executor mainExecutor = command -> new Handler(Looper.getMainLooper()).post(command);
}
