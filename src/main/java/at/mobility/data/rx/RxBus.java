/*
 * Event bus keyed by exact runtime class. observe creates or reuses a serialized PublishSubject
 * for a class, and post delivers only to the subject for data.getClass().
 */
package at.mobility.data.rx;

import java.util.HashMap;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

public class RxBus {

    private HashMap<Class<?>, SerializedSubject> subjects = new HashMap<Class<?>, SerializedSubject>();

    private synchronized SerializedSubject getOrCreateSubject(Class<?> clazz, boolean create) {
        if (subjects.containsKey(clazz)) {
            return subjects.get(clazz);
        } else if (create) {
            SerializedSubject subject = new SerializedSubject<>(PublishSubject.create());
            subjects.put(clazz, subject);
            return subject;
        } else {
            return null;
        }
    }

    public synchronized <T> Observable<T> observe(Class<T> clazz) {
        return getOrCreateSubject(clazz, true);
    }

    public synchronized <T> void post(T data) {
        // Passing create as false means post never registers a subject. Events posted before
        // anyone observes that class are dropped, and subclasses never reach observers of their
        // superclass.
        SerializedSubject subject = getOrCreateSubject(data.getClass(), false);
        if (subject != null) {
            subject.onNext(data);
        }
    }
}
