/*
 * Holds the subject this observer is registered with; the constructor sets it, and
 * AbstractSubject.addObserver overwrites it through setSubject.
 */
package at.mobility.core;

abstract class AbstractObserver<EventT> implements IObserver<EventT> {
    private ISubject<EventT> subject;

    AbstractObserver(ISubject<EventT> subject) {
        this.subject = subject;
    }

    public ISubject<EventT> getSubject() {
        return subject;
    }

    @Override
    public void setSubject(ISubject<EventT> subject) {
        this.subject = subject;
    }
}
