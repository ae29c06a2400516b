package app.peltedor.network;

/**
 * Pairs a {@link NetworkLoader} with an {@link ApiRequest}.
 */
public final class ComponentPair {

    public final NetworkLoader first;

    public final ApiRequest second;

    /**
     * Stores both references as given; neither is checked for null.
     */
    public ComponentPair(NetworkLoader first, ApiRequest second) {
        this.first = first;
        this.second = second;
    }
}
