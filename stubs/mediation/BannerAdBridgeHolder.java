// Stand-in for mediation.BannerAdBridgeHolder (bytedance mediation SDK's GDT glue): holds the mediation loader that a banner bridge reports to.
package mediation;

public final class BannerAdBridgeHolder {
    public final MediationLoader mediationLoader;

    public BannerAdBridgeHolder(MediationLoader mediationLoader) {
        this.mediationLoader = mediationLoader;
    }
}
