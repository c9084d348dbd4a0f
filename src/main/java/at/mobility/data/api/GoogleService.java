package at.mobility.data.api;

import at.mobility.data.api.model.routing.navigation.NavigationJson;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * @description this class performs all the http request needed to access google
 * directions api
 */
public interface GoogleService {

  /**
   * sensor is sent as "true" or "false". A null String argument omits that query parameter
   * entirely.
   */
  @GET("directions/json")
  Observable<Response<NavigationJson>> getDirections(
      @Query("origin") String firstPoint,
      @Query("destination") String lastPoint,
      @Query("sensor") boolean sensor,
      @Query("units") String units,
      @Query("mode") String mode);

}
