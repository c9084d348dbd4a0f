/*
 * OkHttp interceptor that signs every request passing through it with OAuth 1.0a. It uses the
 * consumer key and secret from BuildConfiguration, and the signature goes into the query string.
 * The verifier, token and token secret are fetched through KeyValueDao's pop methods on every
 * request. OAuth failures are rethrown as IOException, so OkHttp reports them as a failed call.
 */
package at.mobility.data.api.interceptor;

import at.mobility.data.realm.model.KeyValueDao;
import at.mobility.util.BuildConfiguration;
import at.mobility.util.Strings;

import java.io.IOException;

import oauth.signpost.exception.OAuthException;
import oauth.signpost.http.HttpParameters;
import oauth.signpost.signature.QueryStringSigningStrategy;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import se.akerfeldt.okhttp.signpost.OkHttpOAuthConsumer;

import timber.log.Timber;

public class Car2GoSigningInterceptor implements Interceptor {

    private KeyValueDao keyValueDao;
    private BuildConfiguration buildConfiguration;

    public Car2GoSigningInterceptor(KeyValueDao keyValueDao, BuildConfiguration buildConfiguration) {
        this.keyValueDao = keyValueDao;
        this.buildConfiguration = buildConfiguration;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        try {
            HttpParameters parameters = new HttpParameters();
            // In OAuth 1.0a, "oob" marks an out-of-band callback, meaning the verifier is entered
            // by hand instead of through a redirect.
            parameters.put("oauth_callback", "oob");

            OkHttpOAuthConsumer consumer = new OkHttpOAuthConsumer(buildConfiguration.getCar2GoConsumerKey(), buildConfiguration.getCar2GoConsumerSecret());
            consumer.setAdditionalParameters(parameters);
            consumer.setSigningStrategy(new QueryStringSigningStrategy());

            String verifier = keyValueDao.popCar2goOauthVerifier();
            if (Strings.isNotEmpty(verifier)) {
                parameters.put("oauth_verifier", verifier);
            } else {
                parameters.remove("oauth_verifier");
            }
            String token = keyValueDao.popCar2goOauthToken();
            String tokenSecret = keyValueDao.popCar2goOauthTokenSecret();
            // The token is attached only when both token and secret are non-empty. If either is
            // missing, the request is signed with the consumer credentials alone.
            if (Strings.allNotEmpty(token, tokenSecret)) {
                consumer.setTokenWithSecret(token, tokenSecret);
            }
            // sign() returns a wrapper; unwrap() gives back the OkHttp Request, which now carries
            // the signature in its query string.
            return chain.proceed((Request) consumer.sign(request).unwrap());
        } catch (OAuthException e) {
            Timber.e(e, "Couldn't sign request");
            throw new IOException("Couldn't sign request", e);
        }
    }

}
