/*
 * Keeps an ordered list of observers and delivers each event to them in the order they registered,
 * unless the optional callback currently forbids notifying. Registering an observer also points
 * that observer back at this subject.
 */
package at.mobility.core;

import java.util.ArrayList;

import timber.log.Timber;

abstract class AbstractSubject<EventT> implements ISubject<EventT> {
    private ArrayList<IObserver<EventT>> observers;
    private IsNotifyAllowedCallback notifyAllowedCallback;

    AbstractSubject() {
        observers = new ArrayList<>();
    }

    public void notifyObservers(EventT event) {

        // A null callback means events are always delivered; a callback returning false drops the
        // event for every observer instead of queuing it.
        if(notifyAllowedCallback!=null && !notifyAllowedCallback.isAllowed())
            return;

        for (IObserver<EventT> observer : observers) {
            Timber.i("Sending event %s to %s", event, observer.getClass().getSimpleName());
            observer.onEvent(event);
        }
    }

    public void addObserver(IObserver<EventT> observer) {
        // Duplicates, judged by equals, are skipped, and setSubject is not called again for them.
        if (!observers.contains(observer)) {
            observers.add(observer);
            observer.setSubject(this);
        }
    }

    public void setNotifyAllowedCallback(IsNotifyAllowedCallback callback){
        notifyAllowedCallback = callback;
    }

    public void removeObserver(IObserver<EventT> observer) {
        observers.remove(observer);
    }
}
