package ads;

/** Stand-in for Google Mobile Ads' ad request; a request here carries nothing. */
public final class AdRequestSpec {
    public AdRequestSpec(AdRequestBuilder builder) {
    }
}
