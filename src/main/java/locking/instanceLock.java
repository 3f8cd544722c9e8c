package locking;

/**
 * Monitor guarding the creation of the shared consent manager.
 */
public final class instanceLock {
}
