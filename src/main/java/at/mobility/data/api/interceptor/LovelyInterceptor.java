/*
 * OkHttp interceptor that adds the API key, a device install id, an optional session cookie and an
 * agent string to requests for the configured API URL. Any other request passes through unchanged.
 * The install id is generated on the first API request and stored in KeyValueDao for reuse. A 401
 * reply logs the user out through KeyValueDao.
 */
package at.mobility.data.api.interceptor;

import android.content.Context;
import android.os.Build;

import at.mobility.data.realm.model.KeyValueDao;
import at.mobility.util.BuildConfiguration;
import at.mobility.util.DeviceUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LovelyInterceptor implements Interceptor {

    private Context context;
    private KeyValueDao keyValueDao;
    private BuildConfiguration buildConfiguration;

    public LovelyInterceptor(Context context, KeyValueDao keyValueDao, BuildConfiguration buildConfiguration) {
        this.context = context;
        this.keyValueDao = keyValueDao;
        this.buildConfiguration = buildConfiguration;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response;

        // The match is a substring test on the request's toString(), so any request whose text
        // contains the configured API URL gets the headers.
        if (isApiUrl(request.toString())) {
            String installId = keyValueDao.getInstallId();
            String sessionToken = keyValueDao.getSessionToken();
            Request.Builder builder = chain.request().newBuilder();
            builder.addHeader("API-KEY", buildConfiguration.getApiKey());
            if (installId == null) {
                // The id is built from the context, the current time and the build's salt, then
                // stored so later requests send the same value.
                installId = DeviceUtil.generateDeviceId(context, System.currentTimeMillis(), buildConfiguration.getDeviceIdSalt());
                keyValueDao.setInstallId(installId);
            }
            builder.addHeader("imob-device", installId);
            if (sessionToken != null) {
                // The stored session token is sent as the raw Cookie header value.
                builder.addHeader("Cookie", sessionToken);
            }
            builder.addHeader("imob-agent", "grazProduction/3.6.1;android/" + Build.VERSION.RELEASE);

            response = chain.proceed(builder.build());

            if (response.code() == 401) {
                // The 401 response is still returned to the caller after logout.
                keyValueDao.logout();
            }
        } else {
            response = chain.proceed(request);
        }

        return response;
    }

    public boolean isApiUrl(String url) {
        return url.contains(buildConfiguration.getApiUrl());
    }

}
