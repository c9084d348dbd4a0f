package icepick;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for icepick's Icepick: runs the generated {@code <Class>$$Icepick} of the target's class, or of the
 * nearest superclass that has one; obfuscated names kept.
 */
public final class Icepick {
    private static final Map<Class<?>, Injector> INJECTORS = new HashMap<>();

    private Icepick() {
    }

    public static void saveInstanceState(java.lang.Object target, Bundle state) {
        injector(target.getClass(), new Injector.Object<java.lang.Object>()).save(target, state);
    }

    public static void restoreInstanceState(java.lang.Object target, Bundle state) {
        injector(target.getClass(), new Injector.Object<java.lang.Object>()).restore(target, state);
    }

    public static <T extends View> Parcelable saveInstanceState(T target, Parcelable state) {
        return injector(target.getClass(), new Injector.View<T>()).save(target, state);
    }

    public static <T extends View> Parcelable restoreInstanceState(T target, Parcelable state) {
        return injector(target.getClass(), new Injector.View<T>()).restore(target, state);
    }

    /** saveInstanceState */
    public static void a(java.lang.Object target, Bundle state) {
        saveInstanceState(target, state);
    }

    /** restoreInstanceState */
    public static void b(java.lang.Object target, Bundle state) {
        restoreInstanceState(target, state);
    }

    @SuppressWarnings("unchecked")
    private static synchronized <I extends Injector> I injector(Class<?> cls, I none) {
        Injector injector = INJECTORS.get(cls);
        if (injector == null) {
            injector = none;
            for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
                if (c.getName().startsWith("android.") || c.getName().startsWith("java.")) {
                    break;
                }
                try {
                    injector = (Injector) Class.forName(c.getName() + "$$Icepick", true, c.getClassLoader())
                        .getDeclaredConstructor().newInstance();
                    break;
                } catch (ClassNotFoundException e) {
                    // no generated file for this class: try its superclass
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Unable to create the state injector of " + c.getName(), e);
                }
            }
            INJECTORS.put(cls, injector);
        }
        return (I) injector;
    }
}
