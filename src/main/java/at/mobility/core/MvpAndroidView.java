/*
 * View base that finds its root element by id inside a larger view, binds annotated fields to that
 * element with ButterKnife and exposes the presenter cast to its concrete type.
 */
package at.mobility.core;

import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Base view capable of being drawn as an Android element
 */
public class MvpAndroidView<PresenterT extends MvpAndroidPresenter> extends MvpBaseView implements IMvpAndroidView {

    private View view;

    public MvpAndroidView(PresenterT presenter, View rootView, @IdRes int rootRes) {
        super(presenter);

        view = rootView.findViewById(rootRes);
        // findViewById returns null when rootRes is not found under rootView, and that case is
        // rejected here before binding.
        if(view==null)
            throw new IllegalArgumentException("rootview must not be null");
        ButterKnife.bind(this, view);
    }

    @NonNull
    public PresenterT getTypedPresenter() {
        return (PresenterT) super.getPresenter();
    }

    @Override
    public MvpBasePresenter getPresenter() {
        return getTypedPresenter();
    }

    public View getRootView() {
        return view;
    }
}
