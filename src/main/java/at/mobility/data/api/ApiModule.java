/*
 * Builds the Retrofit interfaces used to reach the app's HTTP backends. Shared singleton converter
 * and call-adapter factories are provided first, then each service provider combines an
 * OkHttpClient, a base URL, one converter and one call adapter into a Retrofit instance and
 * creates its interface from it. Most services take their base URL from an injected
 * BuildConfiguration, and Car2GoService also takes a Car2Go-qualified client.
 */
package at.mobility.data.api;

import at.mobility.annotation.Car2Go;
import at.mobility.data.api.ConverterFactory.StringConverterFactory;
import at.mobility.util.BuildConfiguration;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.schedulers.Schedulers;

/**
 * complete = false lets this module depend on Gson, OkHttpClient and BuildConfiguration from other
 * modules; library = true keeps unused providers from being flagged.
 */
@Module(library = true, complete = false)
public class ApiModule {

  @Provides @Singleton GsonConverterFactory provideGsonConverterFactory(Gson gson) {
    return GsonConverterFactory.create(gson);
  }

  @Provides @Singleton
  RxJavaCallAdapterFactory provideRxJavaCallAdapterFactory() {
    // Calls made through this factory subscribe on the io scheduler, so network work leaves the
    // caller's thread; callers still need observeOn to receive results elsewhere.
    return RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io());
  }

  @Provides @Singleton
  RxLovelyCallAdapterFactory provideRxLovelyCallAdapterFactory(
      RxJavaCallAdapterFactory rxJavaCallAdapterFactory,
      Gson gson) {
    return new RxLovelyCallAdapterFactory(rxJavaCallAdapterFactory, gson);
  }

  @Provides @Singleton LovelyService provideLovelyService(OkHttpClient client,
      GsonConverterFactory gsonFactory,
      RxLovelyCallAdapterFactory lovelyFactory,
      BuildConfiguration configuration) {
    // HttpUrl.parse returns null for a malformed URL, which makes baseUrl throw; Retrofit also
    // rejects a base URL whose path does not end with a slash.
    return new Retrofit.Builder()
        .client(client)
        .baseUrl(HttpUrl.parse(configuration.getIMobilityApiUrl()))
        .addConverterFactory(gsonFactory)
        .addCallAdapterFactory(lovelyFactory)
        .build()
        .create(LovelyService.class);
  }

  @Provides @Singleton AmazonService provideAmazonService(
      OkHttpClient client, RxJavaCallAdapterFactory factory) {
    // The scalars converter turns each HTML response body into the String that the AmazonService
    // methods return.
    return new Retrofit.Builder()
        .client(client)
        .baseUrl(HttpUrl.parse(new BuildConfiguration().getLegalPagesUrl()))
        .addConverterFactory(ScalarsConverterFactory.create())
        .addCallAdapterFactory(factory)
        .build()
        .create(AmazonService.class);
  }

  @Provides @Singleton PaymentService providePaymentService(
      OkHttpClient client,
      GsonConverterFactory gsonFactory,
      RxJavaCallAdapterFactory factory,
      BuildConfiguration configuration) {
    return new Retrofit.Builder()
        .client(client)
        .baseUrl(HttpUrl.parse(configuration.getMpay24TokenizerUrl()))
        .addConverterFactory(gsonFactory)
        .addCallAdapterFactory(factory)
        .build()
        .create(PaymentService.class);
  }

  @Provides @Singleton Car2GoService provideCar2GoService(
      @Car2Go OkHttpClient client, BuildConfiguration configuration) {
    // Plain create() runs calls synchronously on the subscribing thread, unlike the io-scheduled
    // factory the other services share.
    return new Retrofit.Builder()
        .client(client)
        .baseUrl(HttpUrl.parse(configuration.getCar2GoApiUrl()))
        .addConverterFactory(new StringConverterFactory())
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .build()
        .create(Car2GoService.class);
  }

  @Provides @Singleton GoogleService provideGoogleService(
      OkHttpClient client,
      GsonConverterFactory gsonFactory,
      RxJavaCallAdapterFactory factory,
      BuildConfiguration configuration) {
    return new Retrofit.Builder()
        .client(client)
        .baseUrl(HttpUrl.parse(configuration.getGoogleMapsApiUrl()))
        .addConverterFactory(gsonFactory)
        .addCallAdapterFactory(factory)
        .build()
        .create(GoogleService.class);
  }
}
