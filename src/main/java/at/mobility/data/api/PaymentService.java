/*
 * Posts a CreditCardJson to the relative path cc with the given token in the Api-Key header, and
 * reads a CreditCardJson back.
 */
package at.mobility.data.api;

import at.mobility.data.api.model.CreditCardJson;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

public interface PaymentService {

    @POST("cc")
    Observable<Response<CreditCardJson>> pay(@Header("Api-Key") final String token, @Body final CreditCardJson creditCardJson);

}
