package at.mobility.data.realm.model;

import android.content.SharedPreferences;

import at.mobility.util.Strings;

import org.threeten.bp.LocalDate;
import org.threeten.bp.OffsetDateTime;

/**
 * Some general key-value helper which uses {@link SharedPreferences}.
 *
 */
public class KeyValueDao implements IKeyValue {

	/**
	 * The backing preferences store.
	 */
	private SharedPreferences preferences;

	/**
	 * Creates a new key-value instance with the given preferences.
	 * @param preferences the backing preferences
	 */
	public KeyValueDao(SharedPreferences preferences) {
		this.preferences = preferences;
	}

	public void setInstallId(String installId) {
		putValue("install_id", installId);
	}

	public String getInstallId() {
		return preferences.getString("install_id", null);
	}

	public String getEmail() {
		return preferences.getString("email", null);
	}

	/**
	 * Sets a new session token to the store.
	 * @param sessionToken the session token, or {@code null} to clear it
	 */
	public void setSessionToken(String sessionToken) {
		putValue("session_token", sessionToken);
	}

    /**
     * Sets a new mail to the store.
     * @param email the email
     */
    public void setEmail(String email) {
        putValue("email", email);
    }

    public void setFirstName(String firstName) {
	    putValue("first_name", firstName);
    }

    public String getFirstName() {
        return preferences.getString("first_name", null);
    }

	/**
	 * Returns the session token from the store, or {@code null} in case the user is not logged in.
     *
	 * @return the nullable session token
	 */
	public String getSessionToken() {
		return preferences.getString("session_token", null);
	}

	/**
	 * Stores the session of the given user and clears the tracking id.
	 * @param email the user mail, or {@code null} to clear it
	 * @param sessionToken the session token, or {@code null} to clear it
	 */
	public void saveSession(String email, String sessionToken) {
		// The tracking id is always cleared, whether the session is being set or cleared.
		putValue("email", email);
		setSessionToken(sessionToken);
		setTrackingId(null);
	}

	/**
	 * Ends an ongoing session in the local store.
	 *
	 */
	public void logout() {
        // The first name is set to an empty string rather than removed, so getFirstName returns ""
        // and not null after logout.
        saveSession(null, null);
        setFirstName("");
        setTrackingId(null);
    }

	public boolean isLoggedIn() {
		// Both the email and the session token must be present; either one alone counts as logged
		// out.
		return getEmail() != null && getSessionToken() != null;
    }

    public boolean isTimeToggled() {
        // Returns true until a value is stored explicitly.
        return preferences.getBoolean("time_toggle", true);
    }

    public void setTimeToggle(boolean timeToggle) {
        preferences.edit()
                .putBoolean("time_toggle", timeToggle)
                .apply();
    }

    public int getStarts() {
        return preferences.getInt("starts", 0);
    }

    public void setCar2goOauthVerifier(String car2goOauthVerifier) {
        putValue("car2go_oauth_verifier", car2goOauthVerifier);
    }

	/**
	 * Returns the stored verifier and removes it from the store.
	 */
	public String popCar2goOauthVerifier() {
		// The value is read before the key is cleared, so a second pop returns null.
		String car2goOauthVerifier = preferences.getString("car2go_oauth_verifier", null);
		putValue("car2go_oauth_verifier", null);
		return car2goOauthVerifier;
	}

	public void setCar2goOauthToken(String car2goOauthToken) {
		putValue("car2go_oauth_token", car2goOauthToken);
	}

	public String popCar2goOauthToken() {
		String car2goOauthToken = preferences.getString("car2go_oauth_token", null);
		putValue("car2go_oauth_token", null);
		return car2goOauthToken;
	}

	public void setCar2goOauthTokenSecret(String car2goOauthTokenSecret) {
		putValue("car2go_oauth_token_secret", car2goOauthTokenSecret);
	}

	public String popCar2goOauthTokenSecret() {
		String car2goOauthTokenSecret = preferences.getString("car2go_oauth_token_secret", null);
		putValue("car2go_oauth_token_secret", null);
		return car2goOauthTokenSecret;
	}

    public void setStarts(int starts) {
        preferences.edit()
                .putInt("starts", starts)
                .apply();
    }

    public void setTrackingId(String trackingId) {
        preferences.edit()
                .putString("tracking_id", trackingId)
                .apply();
    }

	public String getTrackingId() {
		return preferences.getString("tracking_id", null);
	}

	public void setGender(String gender) {
		preferences.edit()
				.putString("gender", gender)
				.apply();
	}

	public String getGender() {
		// Returns "-" when no gender has been stored.
		return preferences.getString("gender", "-");
	}

	public void setBirthday(LocalDate birthday) {
		// The birthday must not be null, because toString is called on it. It is stored in
		// ISO-8601 form so that LocalDate.parse can read it back.
		preferences.edit()
				.putString("birthday", birthday.toString())
				.apply();
	}

	public LocalDate getBirthday() {
		// A missing or empty stored value gives null instead of a parse attempt.
		return Strings.isNotEmpty(preferences.getString("birthday", null))
				? LocalDate.parse(preferences.getString("birthday", null))
				: null;
	}

	public boolean hasTrackingId() {
		return Strings.anyEmpty(preferences.getString("tracking_id", null));
	}

	public int getTestgroup() {
		// Returns -1 when no test group has been stored.
		return preferences.getInt("testgroup", -1);
	}

	public void setTestgroup(int testgroup) {
		preferences.edit()
				.putInt("testgroup", testgroup)
				.apply();
	}

	public void addPreferenceListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
		preferences.registerOnSharedPreferenceChangeListener(listener);
	}

	/**
	 * Adds a simple string value to the preferences. If the second argument is null, then the key will be removed.
	 * @param key non-null key to update
	 * @param value nullable value to put
	 */
	private void putValue(String key, String value) {
		// On SharedPreferences.Editor, putString with a null value removes the key. apply updates
		// memory at once and writes to disk asynchronously.
		preferences.edit()
				.putString(key, value)
				.apply();
	}

	/**
	 * Stores the current time for the given key.
	 * @param key the key to store the time for
	 */
	@Override
	public void remove2(String key) {
		// The timestamp is stored under the prefixed key, so it can never collide with the plain
		// keys used elsewhere in this class.
		preferences.edit().putString("key_prefix_support" + key, OffsetDateTime.now().toString()).apply();
	}

	/**
	 * Returns the time stored for the given key.
	 * @param key the key to lookup
	 * @return the stored time, or {@code null} if not stored
	 */
	@Override
	public OffsetDateTime getDateTime(String key) {
		String value = preferences.getString("key_prefix_support" + key, null);
		// The stored text comes from OffsetDateTime.toString, so parse can read it back.
		return value != null ? OffsetDateTime.parse(value) : null;
	}

	public void clearOauthTokens() {
		preferences.edit().remove("car2go_oauth_token").remove("car2go_oauth_token_secret").remove("car2go_oauth_verifier").apply();
	}
}
