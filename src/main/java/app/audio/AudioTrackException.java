package app.audio;

/**
 * kind records which constructor built the exception; only the (String, int) constructor can
 * choose it freely. Each constructor fills in the stack trace again once kind is set, because
 * Throwable's constructor calls fillInStackTrace while kind is still 0.
 */
public final class AudioTrackException extends Exception {
    public final int kind;

    public AudioTrackException() {
        this.kind = 2;
        fillInStackTrace();
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        switch (kind) {
            // Kind 0 skips capturing the stack trace.
            case 0: {
                synchronized (this) {
                }
                return this;
            }
            default: {
                return super.fillInStackTrace();
            }
        }
    }

    public AudioTrackException(int i) {
        super("Flags were accessed before initialized.");
        this.kind = 3;
        fillInStackTrace();
    }

    public AudioTrackException(String message, int kind) {
        super(message);
        this.kind = kind;
        fillInStackTrace();
    }

    public AudioTrackException(String message, SecurityException securityException) {
        super(message, securityException);
        this.kind = 1;
        fillInStackTrace();
    }

    /**
     * Expected is printed before actual: actual 120, expected 100 gives "expected 100, got 120".
     */
    public AudioTrackException(long actual, long expected) {
        super("Unexpected audio track timestamp discontinuity: expected " + expected + ", got " + actual);
        this.kind = 4;
        fillInStackTrace();
    }
}
