/*
 * Supplies the analytics objects as singletons: a Google Analytics Tracker and a MixpanelAPI built
 * with keys read from string resources, an AppsFlyerLib, and an Analytics chosen by build type.
 */
package at.mobility.analytics;

import android.content.Context;

import at.mobility.data.realm.model.KeyValueDao;
import at.mobility.util.BuildConfiguration;
import at.nextstop.graz.R;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete = false lets Context, BuildConfiguration and KeyValueDao come from other modules.
 */
@Module(injects = {AnalyticsRelease.class}, complete = false, library = true)
public class AnalyticsModule {

    @Provides
    @Singleton
    Analytics provideAnalytics(Context context, Tracker googleTracker, MixpanelAPI mixpanelAPI, AppsFlyerLib appsFlyer, BuildConfiguration buildConfiguration, KeyValueDao keyValueDao) {
        // Only release builds get AnalyticsRelease; any other build gets an empty anonymous
        // subclass whose track methods only write to the log.
        if(buildConfiguration.isReleaseBuild()) {
            return new AnalyticsRelease(context, googleTracker, mixpanelAPI, appsFlyer, buildConfiguration, keyValueDao);
        }

        return new Analytics(context) {};
    }

    @Provides
    @Singleton
    Tracker provideGoogleAnalyticsTracker(Context context) {
        GoogleAnalytics analytics = GoogleAnalytics.a(context);
        return analytics.a(context.getString(R.string.google_analytics_write_key));
    }

    @Provides
    @Singleton
    MixpanelAPI provideMixPanel(Context context) {
        return MixpanelAPI.a(context, context.getString(R.string.mixpanel_write_key));
    }

    @Provides
    @Singleton
    AppsFlyerLib provideAppsFlyer() {
        return AppsFlyerLib.a();
    }

}
