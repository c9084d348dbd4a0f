/*
 * Presenter base whose observed subject doubles as its model; the view reference is set and
 * cleared through setView and detachView.
 */
package at.mobility.core;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import timber.log.Timber;

/**
 * Internal Base Presenter, forwards model events to {@link #handleEvent} while a view is attached.
 */
abstract class MvpBasePresenter<ModelT extends MvpBaseModel<EventT>,
        EventT,
        ViewT extends MvpBaseView>
        extends AbstractObserver<EventT> {
    private IMvpBaseView view;

    MvpBasePresenter(ModelT model) {
        super(model);
    }

    void setView(IMvpBaseView view) {
        this.view = view;
    }

    void detachView() {
        setView(null);
    }

    public ModelT getModel() {
        // The cast is unchecked: getSubject returns whichever subject last registered this
        // presenter through addObserver, and removeObserver leaves it in place.
        return (ModelT) getSubject();
    }

    @SuppressWarnings("unchecked")
    @Nullable
    ViewT getView() {
        return (ViewT) view;
    }

    @Override
    public void onEvent(@NonNull EventT event) {

        if (getView() != null) {
            handleEvent(event);
        } else {
            // Events arriving while no view is attached are logged and dropped, not replayed after
            // a later attach.
            Timber.w("View is null during event %s occured in %s", event, this.getClass());
        }

    }

    public abstract void handleEvent(@NonNull EventT event);
}
