package at.mobility.util;

/**
 * Build constants of this release build, which is not the production release (there is no
 * generated BuildConfig). The service base URLs
 * hang off one server, read once from the system property "imobility.server" (it must end with
 * "/"); the default is the local stand-in server.
 */
public class BuildConfiguration {

    public static final int SERVER_PORT = 8089;
    private static final String SERVER =
            System.getProperty("imobility.server", "http://127.0.0.1:" + SERVER_PORT + "/");

    public boolean isDebug() {
        return false;
    }

    public boolean isReleaseBuild() {
        return true;
    }

    public boolean isProductionRelease() {
        return false;
    }

    public String getAppId() {
        return "at.nextstop.graz";
    }

    public String getVersionName() {
        return "3.6.1";
    }

    public int getVersionCode() {
        return 361;
    }

    public String getFlavorName() {
        return "graz";
    }

    public String getBuildType() {
        return "release";
    }

    public String getBuildTime() {
        return "n/a";
    }

    public String getCommitHash() {
        return "n/a";
    }

    public String getApiKey() {
        return "local-api-key";
    }

    /**
     * LovelyInterceptor adds its headers to every request whose URL contains this.
     */
    public String getApiUrl() {
        return getIMobilityApiUrl();
    }

    public String getIMobilityApiUrl() {
        return SERVER;
    }

    public String getCar2GoApiUrl() {
        return SERVER + "car2go/";
    }

    public String getGoogleMapsApiUrl() {
        return SERVER + "google/";
    }

    public String getMpay24TokenizerUrl() {
        return SERVER + "mpay24/";
    }

    /**
     * Base of the privacy policy, imprint and terms pages (AmazonService).
     */
    public String getLegalPagesUrl() {
        return SERVER + "legal/";
    }

    public String getCar2GoConsumerKey() {
        return "local-consumer-key";
    }

    public String getCar2GoConsumerSecret() {
        return "local-consumer-secret";
    }

    public String getDeviceIdSalt() {
        return "local-device-salt";
    }

    /**
     * Graz, used when no location is known.
     */
    public double getDefaultLatitude() {
        return 47.0667;
    }

    public double getDefaultLongitude() {
        return 15.4333;
    }
}
