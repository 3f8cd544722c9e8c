package requests;

/** Stand-in for the User Messaging Platform's request parameters and their builder; none are set here. */
public final class RequestParameters {
    public RequestParameters() {
    }

    public RequestParameters(RequestParameters builder) {
    }
}
