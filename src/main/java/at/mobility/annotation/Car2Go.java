package at.mobility.annotation;

import java.lang.annotation.Retention;

import javax.inject.Qualifier;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Qualifies the OkHttpClient that signs car2go requests.
 */
@Qualifier
@Retention(RUNTIME)
public @interface Car2Go {
}
