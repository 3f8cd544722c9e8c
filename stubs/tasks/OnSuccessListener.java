package tasks;

/** Stand-in for Play's task success listener. */
public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
