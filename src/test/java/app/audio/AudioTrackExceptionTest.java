/*
 * Builds one AudioTrackException with each constructor and checks kind, message and stack trace
 * against parallel expected arrays. It also checks the wrapped cause and that the (String, 0) form
 * carries no stack trace.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AudioTrackExceptionTest {

    @Test
    public void constructorsSetMessageKindAndStackTrace() {
        SecurityException cause = new SecurityException("denied");
        AudioTrackException[] all = {
            new AudioTrackException(),
            new AudioTrackException("m", 1),
            new AudioTrackException("n", cause),
            new AudioTrackException(7),
            new AudioTrackException(120L, 100L),
        };
        // kinds[i] and messages[i] describe all[i], so reordering one array means reordering all
        // three.
        int[] kinds = {2, 1, 1, 3, 4};
        String[] messages = {null, "m", "n", "Flags were accessed before initialized.",
                "Unexpected audio track timestamp discontinuity: expected 100, got 120"};
        for (int i = 0; i < all.length; i++) {
            assertEquals(kinds[i], all[i].kind);
            assertEquals(messages[i], all[i].getMessage());
            assertTrue("kind " + kinds[i] + " keeps its stack trace", all[i].getStackTrace().length > 0);
        }
        assertSame(cause, all[2].getCause());
        // Only this kind-0 construction is expected to have an empty stack trace; the other five
        // keep theirs.
        assertEquals(0, new AudioTrackException("quiet", 0).getStackTrace().length);
    }
}
