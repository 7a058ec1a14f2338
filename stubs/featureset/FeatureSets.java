// Stand-in for Play services' feature lists.
package featureset;

import support.Feature;

public final class FeatureSets {
    public static final Feature[] TELEMETRY_FEATURES = {new Feature("CLIENT_TELEMETRY", 1)};
}
