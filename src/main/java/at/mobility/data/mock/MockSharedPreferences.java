/*
 * Keeps date-time values in a private SharedPreferences file for the IKeyValue interface: remove2
 * writes the current time as text under a prefixed key, and getDateTime reads it back under the
 * same prefix.
 */
package at.mobility.data.mock;

import android.content.Context;
import android.content.SharedPreferences;

import at.mobility.data.realm.model.IKeyValue;

import org.threeten.bp.OffsetDateTime;

public class MockSharedPreferences implements IKeyValue {

    private SharedPreferences prefs;

    public MockSharedPreferences(Context context) {
        prefs = context.getSharedPreferences("MOCKKEYVALUESTORE", Context.MODE_PRIVATE);
    }

    @Override
    public void remove2(String key) {
        prefs.edit().putString("key_prefix_support" + key, OffsetDateTime.now().toString()).apply();
    }

    @Override
    public OffsetDateTime getDateTime(String key) {
        String mockValue = prefs.getString("key_prefix_support" + key, null);

        // Returns null when nothing is stored; otherwise parses the text that
        // OffsetDateTime.toString produced.
        return mockValue != null ? OffsetDateTime.parse(mockValue) : null;
    }

}
