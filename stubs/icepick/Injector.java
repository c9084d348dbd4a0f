package icepick;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/** Stands in for icepick's Injector: the bases of the generated $$Icepick files and their Bundle helper. */
public class Injector {

    /** Base of the $$Icepick file of an activity, fragment or other object: nothing more to save. */
    public static class Object<T> extends Injector {
        public void restore(T target, Bundle state) {
        }

        public void save(T target, Bundle state) {
        }
    }

    /** Base of the $$Icepick file of a view: the view's parent state passes through. */
    public static class View<T> extends Injector {
        public Parcelable restore(T target, Parcelable state) {
            return state;
        }

        public Parcelable save(T target, Parcelable state) {
            return state;
        }
    }

    /** Reads and writes a Bundle under keys prefixed with the generated class's name; obfuscated names kept. */
    public static class Helper {
        private static final String PARENT = "$$PARENT";
        private final String baseKey;

        public Helper(String baseKey) {
            this.baseKey = baseKey;
        }

        public boolean getBoolean(Bundle state, String key) {
            return state.getBoolean(baseKey + key);
        }

        public int getInt(Bundle state, String key) {
            return state.getInt(baseKey + key);
        }

        public String getString(Bundle state, String key) {
            return state.getString(baseKey + key);
        }

        public Parcelable getParent(Bundle state) {
            return state.getParcelable(baseKey + PARENT);
        }

        public void putBoolean(Bundle state, String key, boolean value) {
            state.putBoolean(baseKey + key, value);
        }

        public void putInt(Bundle state, String key, int value) {
            state.putInt(baseKey + key, value);
        }

        public void putString(Bundle state, String key, String value) {
            state.putString(baseKey + key, value);
        }

        /** A new Bundle that holds the view's parent state. */
        public Bundle putParent(Parcelable parent) {
            Bundle state = new Bundle();
            state.putParcelable(baseKey + PARENT, parent);
            return state;
        }

        /** getBoolean */
        public boolean a(Bundle state, String key) {
            return getBoolean(state, key);
        }

        /** getInt */
        public int b(Bundle state, String key) {
            return getInt(state, key);
        }

        /** getString */
        public String c(Bundle state, String key) {
            return getString(state, key);
        }

        /** getParcelable */
        @SuppressWarnings("unchecked")
        public <T extends Parcelable> T d(Bundle state, String key) {
            return (T) state.getParcelable(baseKey + key);
        }

        /** getSerializable */
        @SuppressWarnings("unchecked")
        public <T extends Serializable> T e(Bundle state, String key) {
            return (T) state.getSerializable(baseKey + key);
        }

        /** getParent */
        public Parcelable a(Bundle state) {
            return getParent(state);
        }

        /** putParent */
        public Bundle a(Parcelable parent) {
            return putParent(parent);
        }

        /** putBoolean */
        public void a(Bundle state, String key, boolean value) {
            putBoolean(state, key, value);
        }

        /** putInt */
        public void a(Bundle state, String key, int value) {
            putInt(state, key, value);
        }

        /** putString */
        public void a(Bundle state, String key, String value) {
            putString(state, key, value);
        }

        /** putParcelable */
        public void a(Bundle state, String key, Parcelable value) {
            state.putParcelable(baseKey + key, value);
        }

        /** putSerializable */
        public void a(Bundle state, String key, Serializable value) {
            state.putSerializable(baseKey + key, value);
        }
    }
}
