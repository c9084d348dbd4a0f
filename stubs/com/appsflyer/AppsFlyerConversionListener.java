package com.appsflyer;

import java.util.Map;

/** Stands in for AppsFlyer's conversion listener, under the obfuscated names its implementer uses. */
public interface AppsFlyerConversionListener {
    /** onInstallConversionDataLoaded */
    void a(Map<String, String> conversionData);

    /** onAppOpenAttribution */
    void b(Map<String, String> attributionData);

    /** onAttributionFailure */
    void c(String errorMessage);
}
