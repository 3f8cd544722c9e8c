package ads;

/** Stand-in for Google Mobile Ads' ad request builder; a request here carries nothing. */
public final class AdRequestBuilder {
}
