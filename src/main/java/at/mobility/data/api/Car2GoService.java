package at.mobility.data.api;

import retrofit2.Response;
import retrofit2.http.GET;

import rx.Observable;

/**
 * @description this class performs the http requests needed to obtain car2go
 * api tokens
 */
public interface Car2GoService {

  /**
   * The Response wrapper exposes the HTTP status and headers alongside the body.
   */
  @GET("reqtoken")
  Observable<Response<Object>> requestToken();

  @GET("accesstoken")
  Observable<Response<Object>> getAccessToken();

}
