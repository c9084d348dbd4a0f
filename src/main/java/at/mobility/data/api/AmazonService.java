/*
 * Declares three GET endpoints, relative to the service's base URL, each fetching an HTML page as
 * an Observable String.
 */
package at.mobility.data.api;

import retrofit2.http.GET;

import rx.Observable;

public interface AmazonService {

  @GET("privacypolicy_android.html")
  Observable<String> getPrivacyPolicy();

  @GET("impressum_android.html")
  Observable<String> getImpressum();

  @GET("agb_android.html")
  Observable<String> getTermsAndConditions();

}
