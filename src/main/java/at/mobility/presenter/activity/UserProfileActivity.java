/*
 * Presents the user's profile. onCreate fetches the user through rxLovelyUser and fills the
 * UserProfileView, and the view's callbacks save the edited fields or change the password. Each
 * request's subscription goes into destroySubscriptions, and each observer reports failures
 * through BaseObserver under its own tag. Both the fetch and a save pass the server's user to
 * showProfile, so profile holds the last user the server returned.
 */
package at.mobility.presenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import at.mobility.data.api.model.GetUserJson;
import at.mobility.data.api.model.PasswordJson;
import at.mobility.data.api.model.PostUserJson;
import at.mobility.data.api.model.StatusJson;
import at.mobility.data.rx.RxLovelyUser;
import at.mobility.presenter.BaseObserver;
import at.mobility.presenter.BasePresenterActivity;
import at.mobility.ui.compound.UserProfileView;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Shows the user's profile, saves its changes and changes the password.
 */
public class UserProfileActivity extends BasePresenterActivity<UserProfileView> implements UserProfileView.Callback {

    @Inject
    RxLovelyUser rxLovelyUser;

    /**
     * The last fetched or saved user. Its mobility profile is sent back unchanged on save.
     */
    private GetUserJson profile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(new UserProfileView(this));

        destroySubscriptions.add(
            rxLovelyUser.fetchUser(new BaseObserver<GetUserJson>(getView()) {
                @Override
                public void onNext(GetUserJson user) {
                    showProfile(user);
                }

                @Override
                public String getTag() {
                    return "fetch user profile failed";
                }
            })
        );
    }

    private void showProfile(GetUserJson user) {
        profile = user;
        // A null newsletter flag shows as unchecked, because only Boolean.TRUE counts as checked.
        getView().setProfile(user.email, user.sex, user.name, user.surName, user.phoneNumber, user.birthdate,
            Boolean.TRUE.equals(user.newsletter));
    }

    @Override
    public void savePassword() {
        // Both passwords are read from the view at the moment of the tap. The observer only
        // confirms success and leaves failures to the BaseObserver handling.
        PasswordJson password = new PasswordJson(getView().getCurrentPassword(), getView().getNewPassword());
        destroySubscriptions.add(
            rxLovelyUser.changePassword(password, new BaseObserver<Response<StatusJson>>(getView()) {
                @Override
                public void onNext(Response<StatusJson> response) {
                    getView().showPasswordChanged();
                }

                @Override
                public String getTag() {
                    return "Change password failed";
                }
            })
        );
    }

    @Override
    public void saveProfile() {
        UserProfileView view = getView();
        // The first checked option wins, tested in the order male, female, other. For example,
        // isMale false and isFemale true gives "female". With none checked, sex is sent as null.
        String sex = view.isMale() ? "male" : view.isFemale() ? "female" : view.isOther() ? "other" : null;
        // If the user saves before the fetch has answered, profile is still null and no mobility
        // profile is sent.
        PostUserJson user = new PostUserJson(sex, view.getName(), view.getSurname(), view.getPhoneNumber(),
            view.getBirthdate(), view.isNewsletterChecked(), profile != null ? profile.mobilityProfileJson : null);
        destroySubscriptions.add(
            rxLovelyUser.updateUser(user, new BaseObserver<GetUserJson>(getView()) {
                @Override
                public void onNext(GetUserJson user) {
                    // The answer replaces profile, so the next save sends back the mobility
                    // profile the server just returned.
                    showProfile(user);
                    getView().showProfileSaved();
                }

                @Override
                public String getTag() {
                    return "Save profile failed";
                }
            })
        );
    }

    @Override
    public void navigateBack() {
        finish();
    }

    public static void start(Context context) {
        // A null context starts nothing instead of throwing.
        if (context != null) {
            context.startActivity(new Intent(context, UserProfileActivity.class));
        }
    }

}
