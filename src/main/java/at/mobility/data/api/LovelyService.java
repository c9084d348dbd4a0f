/*
 * Declares the backend's REST endpoints for Retrofit, grouped by path prefix into user, compose,
 * routing and ticket APIs; Retrofit generates the implementation from the annotations. Every
 * method returns an Observable of the raw Response, so nothing is sent until someone subscribes,
 * and each subscription issues its own request. Paths have no leading slash, so Retrofit resolves
 * them against the base URL and keeps any path segment that URL carries. Three methods take a
 * caller-built URL instead of a fixed path.
 */
package at.mobility.data.api;

import at.mobility.data.api.model.CoordinateEnvelopeJson;
import at.mobility.data.api.model.CredentialsJson;
import at.mobility.data.api.model.DepartureEnvelopeJson;
import at.mobility.data.api.model.LocationEnvelopeJson;
import at.mobility.data.api.model.PasswordJson;
import at.mobility.data.api.model.PaymentTokenEnvelopeJson;
import at.mobility.data.api.model.PostUserJson;
import at.mobility.data.api.model.StationDistanceEnvelopeJson;
import at.mobility.data.api.model.StationEnvelopeJson;
import at.mobility.data.api.model.StatusJson;
import at.mobility.data.api.model.UserEnvelopeJson;
import at.mobility.data.api.model.compose.DaysResponseEnvelopeJson;
import at.mobility.data.api.model.me.bookings.BookingEnvelopeJson;
import at.mobility.data.api.model.multimodal.RadarItemsEnvelopeJson;
import at.mobility.data.api.model.routing.LineRouteEnvelopeJson;
import at.mobility.data.api.model.routing.ResolvedLocationsEnvelopeJson;
import at.mobility.data.api.model.routing.RouteEnvelopeJson;
import at.mobility.data.api.model.routing.journey.BookingCreateJson;
import at.mobility.data.api.model.routing.journey.BookingDeleteJson;
import at.mobility.data.api.model.routing.journey.JourneyEnvelopeJson;
import at.mobility.data.api.model.routing.journey.JourneySearchEnvelopeJson;
import at.mobility.data.api.model.routing.journey.RouteSearchEnvelopeJson;
import at.mobility.data.api.model.routing.trips.NearbyAddressJson;
import at.mobility.data.api.model.routing.trips.TripEnvelopeJson;
import at.mobility.data.api.model.support.SupportEnvelopeJson;
import at.mobility.data.api.model.ticket.BuyRequestJson;
import at.mobility.data.api.model.ticket.BuyResponseEnvelopeJson;
import at.mobility.data.api.model.ticket.OfferRequestJson;
import at.mobility.data.api.model.ticket.OfferResponseEnvelopeJson;
import at.mobility.data.api.model.ticket.TicketResponseEnvelopeJson;
import at.mobility.data.api.model.user.FavoriteConnectionEnvelopeJson;
import at.mobility.data.api.model.user.FavoriteConnectionPointsJson;
import at.mobility.data.api.model.user.FavoriteConnectionsEnvelopeJson;
import at.mobility.data.api.model.user.FavoriteLineEnvelopeJson;
import at.mobility.data.api.model.user.FavoriteStationDataEnvelopeJson;
import at.mobility.data.api.model.user.MembershipJson;
import at.mobility.data.api.model.user.MembershipsEnvelopeJson;
import at.mobility.data.api.model.user.QuickLinkEnvelopeJson;
import at.mobility.data.api.model.user.QuickLinkUnresolvedJson;
import at.mobility.data.api.model.user.QuickLinksEnvelopeJson;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Because each result type wraps Response, a non-2xx status does not by itself fail the stream.
 * That happens only when the Retrofit instance uses RxLovelyCallAdapterFactory, which turns such
 * responses into HttpException errors.
 */
public interface LovelyService {

    @GET("user/api/v1/me")
    Observable<Response<UserEnvelopeJson>> getCurrentUser();

    /**
     * Both parameters are primitives, so they are always in the query, for example
     * days_limit=7&archive=false. fetchDays reads the same envelope type from a full URL.
     */
    @GET("compose/api/v2/me/trips")
    Observable<Response<DaysResponseEnvelopeJson>> getTripsByDays(
            @Query("days_limit") int daysLimit,
            @Query("archive") boolean archive);

    @GET("routing/api/v1/batch_locations")
    Observable<Response<ResolvedLocationsEnvelopeJson>> resolveLocations(@Query("ids") final CommaSeparatedValues ids);

    @POST("user/api/v1/auth/login")
    Observable<Response<StatusJson>> login(@Body final CredentialsJson credentialsJson);

    @POST("user/api/v1/me/password")
    Observable<Response<StatusJson>> changePassword(@Body final PasswordJson passwordJson);

    @POST("user/api/v1/me")
    Observable<Response<UserEnvelopeJson>> updateUser(@Body final PostUserJson postUserJson);

    @POST("routing/api/v1/me/bookings")
    Observable<Response<BookingEnvelopeJson>> createBooking(@Body final BookingCreateJson bookingCreateJson);

    @POST("ticket/api/v1/val/buy")
    Observable<Response<BuyResponseEnvelopeJson>> buyTicket(@Body final BuyRequestJson buyRequestJson);

    @POST("ticket/api/v1/val/offer")
    Observable<Response<OfferResponseEnvelopeJson>> requestOffer(@Body final OfferRequestJson offerRequestJson);

    @POST("user/api/v1/me/quicklinks")
    Observable<Response<QuickLinkEnvelopeJson>> createQuickLink(@Body final QuickLinkUnresolvedJson quickLinkJson);

    /**
     * The coordinates are boxed Doubles. A null one is left out of the query string rather than
     * sent empty.
     */
    @GET("routing/api/v1/nearby_address")
    Observable<Response<NearbyAddressJson>> getNearbyAddress(
            @Query("latitude") final Double latitude,
            @Query("longitude") final Double longitude);

    /**
     * Like the coordinates, a null limit drops the limit parameter from the request.
     */
    @GET("routing/api/v2/stations")
    Observable<Response<StationDistanceEnvelopeJson>> getNearbyStations(
            @Query("latitude") final Double latitude,
            @Query("longitude") final Double longitude,
            @Query("limit") final Integer limit);

    @GET
    Observable<Response<LineRouteEnvelopeJson>> getLineRoute(@Url final String url);

    /**
     * precision is a primitive int and is always sent. getRadarItemsByBbox calls the same path
     * without it.
     */
    @GET("routing/api/v1/radar")
    Observable<Response<RadarItemsEnvelopeJson>> getRadarItems(
            @Query("bbox") final String bbox,
            @Query("precision") final int precision);

    /**
     * The second argument fills the extend_lines query parameter, whatever its Java name says.
     */
    @GET("routing/api/v2/departures")
    Observable<Response<DepartureEnvelopeJson>> getDepartures(
            @Query("stations") final String stations,
            @Query("extend_lines") final CommaSeparatedValues types);

    /**
     * Deletion is a POST to a /delete sub-path with a BookingDeleteJson body. deleteTrip and
     * deleteFavorite instead use HTTP DELETE with no body.
     */
    @POST("routing/api/v1/me/bookings/{id}/delete")
    Observable<Response<StatusJson>> deleteBooking(
            @Path("id") final String id,
            @Body final BookingDeleteJson bookingDeleteJson);

    /**
     * The same memberships/{id} path takes a POST with a body here and a DELETE in
     * deleteMembership.
     */
    @POST("user/api/v1/me/memberships/{id}")
    Observable<Response<StatusJson>> joinMembership(
            @Path("id") final String id,
            @Body final MembershipJson membershipJson);

    /**
     * Uses PUT on the item path, while createQuickLink sends the same body type by POST to the
     * collection path.
     */
    @PUT("user/api/v1/me/quicklinks/{id}")
    Observable<Response<QuickLinkEnvelopeJson>> updateQuickLink(
            @Path("id") final String id,
            @Body final QuickLinkUnresolvedJson quickLinkUnresolvedJson);

    /**
     * Each argument is nullable, and null ones are dropped from the query. A caller can therefore
     * describe each end by a location id, by coordinates or by both, and send departure, arrival
     * or neither. Times go out as strings already formatted by the caller. fetchJourneySearch
     * returns the same envelope type from a link URL.
     */
    @GET("routing/api/v1/journeys")
    Observable<Response<JourneySearchEnvelopeJson>> searchJourneys(
            @Query("start_location_id") final String startLocationId,
            @Query("start_latitude") final Double startLatitude,
            @Query("start_longitude") final Double startLongitude,
            @Query("destination_location_id") final String destinationLocationId,
            @Query("destination_latitude") final Double destinationLatitude,
            @Query("destination_longitude") final Double destinationLongitude,
            @Query("departure") final String departure,
            @Query("arrival") final String arrival);

    /**
     * Unlike the other coordinate queries, latitude and longitude are Strings here. The
     * Geo-Position header is sent verbatim, and Retrofit adds no header when it is null.
     */
    @GET("routing/api/v2/locations")
    Observable<Response<LocationEnvelopeJson>> searchLocations(
            @Header("Geo-Position") final String position,
            @Query("query") final String query,
            @Query("latitude") final String latitude,
            @Query("longitude") final String longitude,
            @Query("types") final CommaSeparatedValues types);

    /**
     * The body is a plain string map that the configured converter serializes as one object;
     * createTrip sends the same shape to the collection path.
     */
    @POST("routing/api/v1/me/trips/{id}")
    Observable<Response<TripEnvelopeJson>> updateTrip(
            @Path("id") final String id,
            @Body final Map<String, String> nameBody);

    @POST("routing/api/v1/me/trips")
    Observable<Response<TripEnvelopeJson>> createTrip(@Body final Map<String, String> nameBody);

    @GET("user/api/v1/auth/whoami")
    Observable<Response<UserEnvelopeJson>> getWhoAmI();

    @POST("user/api/v1/register/user/resend")
    Observable<Response<StatusJson>> resendRegistration(@Body final CredentialsJson credentialsJson);

    /**
     * The argument is named localId but fills the {id} segment; Retrofit URL-encodes it before
     * substitution.
     */
    @GET("routing/api/v1/locations/{id}/coordinate")
    Observable<Response<CoordinateEnvelopeJson>> getLocationCoordinate(@Path("id") final String localId);

    /**
     * Favorite stations use the v2 user API for both adding and listing, while lines and
     * connections stay on v1.
     */
    @POST("user/api/v2/me/favorites/stations")
    Observable<Response<FavoriteStationDataEnvelopeJson>> addFavoriteStation(@Body final Map<String, String> requestBody);

    @POST("user/api/v1/auth/logout")
    Observable<Response<StatusJson>> logout();

    @GET
    Observable<Response<JourneySearchEnvelopeJson>> fetchJourneySearch(@Url final String nextPageLink);

    @POST("user/api/v1/me/favorites/lines")
    Observable<Response<FavoriteLineEnvelopeJson>> addFavoriteLine(@Body final Map<String, String> lineId);

    @GET("user/api/v1/support")
    Observable<Response<SupportEnvelopeJson>> getSupport();

    @GET("routing/api/v1/journeys/{journey_id}")
    Observable<Response<JourneyEnvelopeJson>> getJourney(
            @Path("journey_id") final String journeyId);

    /**
     * Each map value is a FavoriteConnectionPointsJson, serialized as a nested object under its
     * key.
     */
    @POST("user/api/v1/me/favorites/connections")
    Observable<Response<FavoriteConnectionEnvelopeJson>> addFavoriteConnection(@Body final Map<String, FavoriteConnectionPointsJson> points);

    @GET("user/api/v2/me/favorites/stations")
    Observable<Response<StationEnvelopeJson>> getFavoriteStations();

    @DELETE("routing/api/v1/me/trips/{id}")
    Observable<Response<StatusJson>> deleteTrip(@Path("id") final String id);

    @GET("user/api/v1/me/favorites/connections")
    Observable<Response<FavoriteConnectionsEnvelopeJson>> getFavoriteConnections();

    /**
     * first_miles and last_miles return the same RouteSearchEnvelopeJson type for a given journey
     * id.
     */
    @GET("routing/api/v1/journeys/{journey_id}/first_miles")
    Observable<Response<RouteSearchEnvelopeJson>> getFirstMiles(
            @Path("journey_id") final String journeyId);

    @GET("user/api/v1/me/memberships")
    Observable<Response<MembershipsEnvelopeJson>> getMemberships();

    @GET("routing/api/v1/journeys/{journey_id}/last_miles")
    Observable<Response<RouteSearchEnvelopeJson>> getLastMiles(
            @Path("journey_id") final String journeyId);

    @GET("user/api/v1/me/quicklinks")
    Observable<Response<QuickLinksEnvelopeJson>> getQuickLinks();

    @GET("routing/api/v1/me/bookings/{id}/route")
    Observable<Response<RouteEnvelopeJson>> getBookingRoute(@Path("id") final String id);

    @GET("ticket/api/v1/paymenttoken")
    Observable<Response<PaymentTokenEnvelopeJson>> getPaymentToken();

    /**
     * Declared with Void, so Retrofit discards any response body and only the status and headers
     * are usable.
     */
    @DELETE("user/api/v1/me/favorites/{id}")
    Observable<Response<Void>> deleteFavorite(@Path("id") final String id);

    @DELETE("user/api/v1/me/memberships/{id}")
    Observable<Response<StatusJson>> deleteMembership(@Path("id") final String id);

    @DELETE("user/api/v1/me/quicklinks/{id}")
    Observable<Response<StatusJson>> deleteQuickLink(@Path("id") final String id);

    @GET("ticket/api/v1/me/tickets/{ticket_id}")
    Observable<Response<TicketResponseEnvelopeJson>>getTicket(@Path("ticket_id") final String ticketId);

    @GET
    Observable<Response<DaysResponseEnvelopeJson>> fetchDays(@Url final String url);

    /**
     * Same radar path as getRadarItems but without precision, so the request carries only bbox.
     */
    @GET("routing/api/v1/radar")
    Observable<Response<RadarItemsEnvelopeJson>> getRadarItemsByBbox(@Query("bbox") final String bbox);

}
