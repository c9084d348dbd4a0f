/*
 * Supplies app-wide infrastructure to the Dagger graph: a cached HTTP client with timeouts, a
 * second client that adds request signing on top of it, a configured Gson, the system clock, the
 * key-value store preferences and the TestGroup built from them. Singleton methods run once per
 * graph, while SharedPreferences and KeyValueDao are provided afresh on each injection.
 */
package at.mobility.data;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import at.mobility.annotation.Car2Go;
import at.mobility.data.api.ApiModule;
import at.mobility.data.api.adapter.BlipAdapter;
import at.mobility.data.api.adapter.LocalDateAdapter;
import at.mobility.data.api.adapter.OffsetDateTimeAdapter;
import at.mobility.data.api.adapter.ServiceAdapter;
import at.mobility.data.api.interceptor.Car2GoSigningInterceptor;
import at.mobility.data.api.interceptor.LovelyInterceptor;
import at.mobility.data.api.model.multimodal.RadarItemBlipJson;
import at.mobility.data.api.model.multimodal.RadarItemServiceJson;
import at.mobility.data.realm.model.KeyValueDao;
import at.mobility.data.rx.RxModule;
import at.mobility.util.BuildConfiguration;
import at.mobility.util.JsonUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.byteunits.DecimalByteUnit;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.threeten.bp.Clock;
import org.threeten.bp.LocalDate;
import org.threeten.bp.OffsetDateTime;

@Module(
        includes = {
                ApiModule.class,
                RxModule.class
        },
        staticInjections = {
                JsonUtil.class
        },
        complete = false, library = true
)
public class DataModule {

    @Singleton
    @Provides
    OkHttpClient provideOkHttpClient(
            Application app,
            KeyValueDao keyValueDao,
            BuildConfiguration configuration) {

        // Connect, read and write each time out after 30 seconds; the response cache lives in the
        // "http" folder under the app cache directory and is capped at
        // DecimalByteUnit.MEGABYTES.toBytes(30), which is 30,000,000 bytes.
        OkHttpClient.Builder builder =
                new OkHttpClient().newBuilder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .cache(new Cache(new File(app.getCacheDir(), "http"),
                                DecimalByteUnit.MEGABYTES.toBytes(30)))
                        .addInterceptor(new LovelyInterceptor(app, keyValueDao, configuration));

        // Application interceptors run in the order they are added, so the body logger sees
        // requests after LovelyInterceptor has passed them on; the logger is added only for debug
        // configurations.
        if (configuration.isDebug()) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);

            builder.addInterceptor(logging);
            builder.build();
        }

        return builder.build();
    }

    @Singleton
    @Provides
    @Car2Go
    OkHttpClient provideOAuthOkHttpClient(OkHttpClient client, KeyValueDao keyValueDao, BuildConfiguration configuration) {
        // newBuilder shares the base client's connection pool, cache and timeouts and keeps its
        // interceptors, so the signing interceptor runs after them and the debug logger never
        // shows what signing changes.
        return client.newBuilder().addInterceptor(new Car2GoSigningInterceptor(keyValueDao, configuration)).build();
    }

    @Singleton
    @Provides
    public Gson provideGson() {
        // The date pattern applies to java.util.Date fields, while the ThreeTen LocalDate and
        // OffsetDateTime types and the two radar item types use their own adapters; lenient
        // parsing accepts malformed JSON that strict mode rejects, and characters such as < and =
        // are written unescaped.
        GsonBuilder gsonBuilder = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .disableHtmlEscaping()
                .setLenient()
                .registerTypeAdapter(LocalDate.class, new LocalDateAdapter())
                .registerTypeAdapter(OffsetDateTime.class, new OffsetDateTimeAdapter())
                .registerTypeAdapter(RadarItemBlipJson.class, new BlipAdapter())
                .registerTypeAdapter(RadarItemServiceJson.class, new ServiceAdapter());

        return gsonBuilder.create();
    }

    @Singleton
    @Provides
    Clock provideClock() {
        // The zone is captured when the singleton is created, so later changes to the device's
        // default zone are not reflected.
        return Clock.systemDefaultZone();
    }

    @Provides
    public SharedPreferences provideSharedPreferences(Context context) {
        return context.getSharedPreferences("KEYVALUESTORE", Context.MODE_PRIVATE);
    }

    @Provides
    public KeyValueDao providekeyValueDao(SharedPreferences sharedPreferences) {
        return new KeyValueDao(sharedPreferences);
    }

    @Singleton
    @Provides
    public TestGroup provideTestGroup(KeyValueDao keyValueDao) {
        return new TestGroup(keyValueDao);
    }

}
