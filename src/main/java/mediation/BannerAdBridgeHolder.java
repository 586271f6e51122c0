package mediation;

/** Holds the mediation loader that a banner bridge reports to. */
public final class BannerAdBridgeHolder {
    public final MediationLoader mediationLoader;

    public BannerAdBridgeHolder(MediationLoader mediationLoader) {
        this.mediationLoader = mediationLoader;
    }
}
