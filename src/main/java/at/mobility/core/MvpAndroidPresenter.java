/*
 * Android presenter base: it keeps a context, injects itself during construction and ties
 * observation of the model to its lifecycle. onCreate attaches the view and then registers with
 * the model, so events reaching onEvent can go on to handleEvent; onDestroy unregisters first and
 * then detaches. onPause and onResume only log.
 */
package at.mobility.core;

import android.content.Context;

import at.mobility.IMobilityApp;

import timber.log.Timber;

/**
 * Base Presenter implemenation, includes default {@link android.content.Context} retrieval
 */
public abstract class MvpAndroidPresenter<ModelT extends MvpBaseModel<EventT>,
        EventT,
        ViewT extends MvpBaseView> extends MvpBasePresenter<ModelT, EventT, ViewT> {

    public Context context;

    public MvpAndroidPresenter(Context context, ModelT model) {
        super(model);
        this.context = context;

        // This runs inside the constructor chain, before any subclass constructor body or subclass
        // field initializer executes.
        IMobilityApp.getApp(context).inject(this);
    }

    public void attachView(IMvpAndroidView view) {
        Timber.i("MvpAndroidPresenter.attachView %s %s",
                this.getClass().getSimpleName(),
                view != null ? view.getClass().getSimpleName() : "view was null"
        );
        super.setView(view);
    }

    @SuppressWarnings("unchecked")
    @Override
    public ViewT getView(){
        return (ViewT) super.getView();
    }

    public void onCreate(IMvpAndroidView view) {
        Timber.i("MvpAndroidPresenter.onCreate %s", this.getClass().getSimpleName());
        if(view==null)
            Timber.d("view is null");

        attachView(view);
        // Registering after attachView means the first delivered event already finds a view;
        // addObserver also sets this presenter's subject back to the model, which getModel reads.
        getModel().addObserver(this);
    }

    public void onDestroy() {
        Timber.i("MvpAndroidPresenter.onDestroy %s", this.getClass().getSimpleName());
        getModel().removeObserver(this);
        detachView();
    }

    public void onPause() {
        Timber.i("MvpAndroidPresenter.onPause %s", this.getClass().getSimpleName());
    }

    public void onResume() {
        Timber.i("MvpAndroidPresenter.onResume %s", this.getClass().getSimpleName());
    }
}
