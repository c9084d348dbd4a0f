/*
 * AbstractSubject sets the subject on registration, then delivers events through onEvent.
 */
package at.mobility.core;

/**
 * Internal observer contract
 */
interface IObserver<EventT> {

    void setSubject(ISubject<EventT> subject);

    void onEvent(EventT event);
}
