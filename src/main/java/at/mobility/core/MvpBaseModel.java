package at.mobility.core;

/**
 * Internal Model base implementation, posts events to its observers
 */
public class MvpBaseModel<EventT> extends AbstractSubject<EventT> {


    public MvpBaseModel() {

    }

    /**
     * Goes through the notify-allowed gate; a blocked event is lost.
     */
    public void postEvent(EventT event) {
        notifyObservers(event);
    }
}
