package consent;

/** Stand-in for the User Messaging Platform's consent information provider. */
public final class ConsentInfoProvider {
    private final ConsentInfo info = new ConsentInfo();

    public ConsentInfo get() {
        return info;
    }
}
