package at.mobility.ui;

import android.content.Context;
import android.widget.FrameLayout;

import at.mobility.ErrorVisualizer;
import at.mobility.view.ErrorHandler;
import at.nextstop.graz.R;

import butterknife.ButterKnife;

/**
 * Base of the compound views a presenter attaches to. Errors show as a short message.
 *
 * @param <C> the callback the view reports to
 */
public abstract class BaseView<C extends BaseViewCallback> extends FrameLayout implements ErrorHandler {

    protected C callback;

    public BaseView(Context context) {
        super(context);
    }

    public void setCallback(C callback) {
        this.callback = callback;
    }

    /**
     * Binds the views, then runs the set-up hook. The subclasses override the hook under one of
     * the names below; the others stay empty.
     */
    public void init() {
        ButterKnife.bind(this);
        initView();
        initViews();
        onInitialize();
        onViewAttached();
        onShow();
        setNavigationListener();
        onAttach();
        setupViews();
        onLoad();
    }

    public void initView() {}

    public void initViews() {}

    public void onInitialize() {}

    public void onViewAttached() {}

    public void onShow() {}

    public void setNavigationListener() {}

    public void onAttach() {}

    public void setupViews() {}

    public void onLoad() {}

    /**
     * @return true if back may proceed; subclasses decide in onBackPressed or handleBackPress
     */
    public boolean isBackAllowed() {
        return onBackPressed() && handleBackPress();
    }

    public boolean onBackPressed() {
        return true;
    }

    public boolean handleBackPress() {
        return true;
    }

    @Override public void showConnectionError() {
        ErrorVisualizer.showMessage(getContext(), R.string.general_connection_error);
    }

    @Override public void showClientError() {
        ErrorVisualizer.showMessage(getContext(), R.string.general_client_side_error);
    }

    @Override public void showServerError() {
        ErrorVisualizer.showMessage(getContext(), R.string.general_server_side_error);
    }

    @Override public void showUnknownError() {
        ErrorVisualizer.showMessage(getContext(), R.string.general_unknown_error);
    }

    /**
     * The data to show is missing from the local store.
     */
    public void showCacheMiss() {
        showUnknownError();
    }
}
