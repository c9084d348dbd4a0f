/*
 * Wraps Retrofit's RxJava call adapter so that calls fail on HTTP error statuses instead of
 * emitting the error response. get obtains the RxJava adapter for each method and wraps it. The
 * wrapper reports the delegate's response type and flatMaps each Response: successful ones pass
 * through, and others become an HttpException. That exception carries the status code and, when
 * the error body parses, the server's error code and description.
 */
package at.mobility.data.api;

import at.mobility.data.api.model.ErrorEnvelopeJson;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

public class RxLovelyCallAdapterFactory extends CallAdapter.Factory {

    private RxJavaCallAdapterFactory rxCallAdapterFactory;
    /**
     * Used only to parse error bodies into ErrorEnvelopeJson.
     */
    private Gson gson;

    public RxLovelyCallAdapterFactory(final RxJavaCallAdapterFactory rxFactory, final Gson gson) {
        rxCallAdapterFactory = rxFactory;
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public CallAdapter<?> get(final Type returnType, final Annotation[] annotations, final Retrofit retrofit) {
        // The delegate is resolved per service method, so the wrapper inherits its handling of
        // that method's declared return type.
        return new RxCallAdapterWrapper(rxCallAdapterFactory.get(returnType, annotations, retrofit));
    }

    private class RxCallAdapterWrapper implements CallAdapter {

        private final CallAdapter<?> delegate;

        @Override
        public Object adapt(Call call) {
            return adaptObservable(call);
        }

        public RxCallAdapterWrapper(final CallAdapter<?> callAdapter) {
            delegate = callAdapter;
        }

        @Override
        public Type responseType() {
            // Reporting the delegate's type lets Retrofit pick the body converter for T in
            // Observable<Response<T>>.
            return delegate.responseType();
        }

        @SuppressWarnings("unchecked")
        public <R> Observable<?> adaptObservable(final Call<R> call) {
            // The cast assumes the delegate emits Response objects, which holds for methods
            // declared as Observable<Response<T>>, as every method in both services is. Each
            // response is replaced by a one-item or a failing Observable.
            return ((Observable<Response<R>>) delegate.adapt(call)).flatMap(
                    new Func1<Response<R>, Observable<Response<R>>>() {
                        @Override
                        public Observable<Response<R>> call(Response<R> response) {
                            return handleResponse(response);
                        }

                        public Observable<Response<R>> handleResponse(final Response<R> response) {
                            Observable<Response<R>> observable;
                            if (response.isSuccessful()) {
                                observable = Observable.just(response);
                            } else {
                                ErrorEnvelopeJson errorJson;
                                try {
                                    // string() reads the whole error body and closes it. Any
                                    // failure here, such as a missing body, malformed JSON or an
                                    // I/O error, is caught and logged, leaving errorJson null.
                                    errorJson = gson.fromJson(response.errorBody().string(), ErrorEnvelopeJson.class);
                                } catch (Exception e) {
                                    Timber.i("Error during json deserialization");
                                    errorJson = null;
                                }

                                // Falls back to a status-only exception when parsing yields
                                // nothing (Gson returns null for empty input) or the envelope has
                                // no error. For example, a 502 with a non-JSON body becomes
                                // HttpException(502), while a 400 whose body has a non-null error
                                // becomes HttpException(400, code, description).
                                if (errorJson == null || errorJson.error == null) {
                                    observable = Observable.error(new HttpException(response.code()));
                                } else {
                                    observable = Observable.error(new HttpException(response.code(), errorJson.error.code, errorJson.error.description));
                                }
                            }
                            return observable;
                        }
                    }
            );
        }
    }
}
