/*
 * Marker contract for views that MvpAndroidPresenter can attach; it adds no methods.
 */
package at.mobility.core;

public interface IMvpAndroidView extends IMvpBaseView {

}
