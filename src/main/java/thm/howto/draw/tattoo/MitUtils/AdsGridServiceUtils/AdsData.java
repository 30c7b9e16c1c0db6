/*
 * Holds one promoted app: the name that the grids show and the package name that a tap opens in
 * the store. Both are set once and never change.
 */
package thm.howto.draw.tattoo.MitUtils.AdsGridServiceUtils;

/**
 * One promoted app of the ad-list server's lists.
 */
public class AdsData {
    private final String app_name;
    private final String package_name;

    public AdsData(String app_name, String package_name) {
        this.app_name = app_name;
        this.package_name = package_name;
    }

    public String getApp_name() {
        return app_name;
    }

    public String getPackage_name() {
        return package_name;
    }
}
