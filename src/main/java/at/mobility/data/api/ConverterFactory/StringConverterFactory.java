/*
 * Supplies Retrofit with converters that treat message bodies as plain text. Each request value is
 * sent as its toString() in a UTF-8 text/plain body, and each response body is read whole into a
 * String. Neither factory method looks at the requested type, so once registered this factory
 * answers for any parameter or return type Retrofit asks about.
 */
package at.mobility.data.api.ConverterFactory;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class StringConverterFactory extends Converter.Factory {

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return new RequestConverter<>();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new ResponseBodyConverter();
    }

    private class ResponseBodyConverter implements Converter {
        @Override
        public Object convert(Object body) throws IOException {
            // ResponseBody.string() reads the whole body into memory and closes it, so the body
            // can be read only this once.
            return readBody((ResponseBody) body);
        }

        public String readBody(ResponseBody body) throws IOException {
            return body.string();
        }
    }

    private class RequestConverter<T> implements Converter {

        private final MediaType mediaType;

        RequestConverter() {
            // A new converter is made on every requestBodyConverter call, so this media type is
            // parsed again each time.
            mediaType = MediaType.parse("text/plain; charset=UTF-8");
        }

        @Override public Object convert(Object value) throws IOException {
            return toRequestBody((T) value);
        }

        public RequestBody toRequestBody(T value) throws IOException {
            // A null value throws NullPointerException here.
            return RequestBody.create(mediaType, value.toString());
        }

    }
}
