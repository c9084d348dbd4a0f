/*
 * Shows and edits the user's mobility profile, a map of groups that each have an on/off state and
 * an optional map of types. onCreate fetches the user through RxLovelyUser and keeps it in
 * profile, while the groups field mirrors what the view shows. A group or type toggle goes through
 * saveAndRefresh: it builds a toggled copy of the groups, shows it right away, and posts it with
 * the rest of profile through LovelyService.updateUser. On success the returned user becomes the
 * new profile; on error the view is reset from profile's groups.
 */
package at.mobility.presenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import at.mobility.data.api.LovelyService;
import at.mobility.data.api.model.GetUserJson;
import at.mobility.data.api.model.PostUserJson;
import at.mobility.data.api.model.UserEnvelopeJson;
import at.mobility.data.api.model.mobilityprofile.MobilityProfileGroupJson;
import at.mobility.data.api.model.mobilityprofile.MobilityProfileTypeJson;
import at.mobility.data.rx.RxLovelyUser;
import at.mobility.presenter.BaseObserver;
import at.mobility.presenter.BasePresenterActivity;
import at.mobility.ui.compound.MobilityProfileView;
import at.mobility.util.Strings;

import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class MobilityProfileActivity extends BasePresenterActivity<MobilityProfileView> implements MobilityProfileView.Callback {

    @Inject
    RxLovelyUser rxLovelyUser;

    @Inject
    LovelyService lovelyService;

    /**
     * The last profile confirmed by the server. saveAndRefresh copies its personal fields into
     * each update and falls back to its groups on error.
     */
    private GetUserJson profile;
    /**
     * The running save, if any; a new toggle unsubscribes it so only the latest chain goes on.
     */
    private Subscription subscription;
    /**
     * Groups currently shown. showGroups merges into this map, and saveAndRefresh replaces it with
     * the toggled copy.
     */
    private TreeMap<String, MobilityProfileGroupJson> groups = new TreeMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(new MobilityProfileView(this));
        getView().setupViews();

        loadProfile();
    }

    @Override
    protected void onResume() {
        super.onResume();

        analytics.screen("mobility profile").send();
    }

    private void loadProfile() {
        getView().collapseAll();

        destroySubscriptions.add(
            rxLovelyUser.fetchUser(new BaseObserver<GetUserJson>(getView()) {
                @Override
                public void onNext(GetUserJson user) {
                    handleProfile(user);
                }

                private void handleProfile(GetUserJson user) {
                    super.onNext(user);

                    profile = user;
                    showGroups(profile.mobilityProfileJson);
                }

                @Override
                public String getTag() {
                    return "fetch mobility profile failed";
                }
            })
        );
    }

    private void showGroups(TreeMap<String, MobilityProfileGroupJson> groups) {
        // putAll merges rather than replaces, so keys already here but missing from the argument
        // stay. Called with this.groups itself, it changes nothing.
        this.groups.putAll(groups);

        getView().showProfiles(groups);
    }

    @Override
    public void onProfileToggled(String groupKey, boolean expanded) {
        // A key that Strings.anyEmpty reports is only logged. Otherwise the whole group flips,
        // since typeKey is passed as null.
        if (Strings.anyEmpty(groupKey)) {
            Timber.d("groupKey is empty");
        } else {
            saveAndRefresh(groupKey, null);

            analytics.event("mobility profile changed")
                .screenName("mobility profile").value(groupKey).name("group").state(expanded)
                .category("profile").section("mobility profile")
                .send();
        }
    }

    @Override
    public void onProfileItemClick(String groupKey, String typeKey, boolean enabled) {
        saveAndRefresh(groupKey, typeKey);

        analytics.event("mobility profile changed")
            .screenName("mobility profile").value(typeKey).name("label").state(enabled)
            .category("profile").section("mobility profile")
            .send();
    }

    private void saveAndRefresh(String groupKey, String typeKey) {
        // Dropping the earlier chain means a quick second toggle cancels the first save. Once the
        // first chain's toggling step has run, the second save still carries both changes, because
        // toggledGroups starts from this.groups.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // Toggling runs on the subscribeOn io thread, showing the result and building the
        // PostUserJson run on the main thread, and the update call runs on the computation
        // scheduler after the 500 ms debounce. The result comes back on the main thread.
        subscription =  Observable
            .just(new String[]{groupKey, typeKey})
            .flatMap(new Func1<String[], Observable<TreeMap<String, MobilityProfileGroupJson>>>() {
                @Override
                public Observable<TreeMap<String, MobilityProfileGroupJson>> call(String[] strings) {
                    String groupKey = strings[0];
                    String typeKey = strings[1];

                    // The field is replaced by the new copy here, before the server answers, so
                    // later toggles build on it.
                    groups = toggledGroups(groupKey, typeKey);
                    return Observable.just(groups);
                }
            }).observeOn(AndroidSchedulers.mainThread())
            .flatMap(new Func1<TreeMap<String, MobilityProfileGroupJson>, Observable<PostUserJson>>() {
                @Override
                public Observable<PostUserJson> call(TreeMap<String, MobilityProfileGroupJson> groups) {
                    showGroups(groups);
                    // Only the groups change; sex, names, phone number, birthdate and newsletter
                    // come unchanged from profile.
                    return Observable.just(new PostUserJson(profile.sex, profile.name, profile.surName,
                        profile.phoneNumber, profile.birthdate, profile.newsletter, groups));
                }
            }).observeOn(Schedulers.computation())
            .debounce(500, TimeUnit.MILLISECONDS)
            .flatMap(new Func1<PostUserJson, Observable<GetUserJson>>() {
                @Override
                public Observable<GetUserJson> call(PostUserJson user) {
                    return lovelyService
                        .updateUser(user)
                        .map(new Func1<Response<UserEnvelopeJson>, GetUserJson>() {
                            @Override
                            public GetUserJson call(Response<UserEnvelopeJson> jsonResponse) {
                                // The envelope's data is the updated user that becomes the new
                                // profile.
                                return jsonResponse.body().data;
                            }
                        });
                }
            }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<GetUserJson>(getView()) {
                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);

                    // On failure, the view and this.groups are reset from the last confirmed
                    // profile; putAll overwrites every group key that profile holds.
                    showGroups(profile.mobilityProfileJson);
                }

                @Override
                public void onNext(GetUserJson user) {
                    handleSaved(user);
                }

                private void handleSaved(GetUserJson user) {
                    super.onNext(user);

                    profile = user;
                    showGroups(profile.mobilityProfileJson);
                }

                @Override
                public String getTag() {
                    return "Save profile failed";
                }
            });
    }

    /**
     * The returned map is a new map. The toggled group gets its own copy of its types map, so the
     * groups of the last confirmed profile stay as they were. A null group key returns an
     * unchanged copy. The group key must exist in the map.
     */
    private TreeMap<String, MobilityProfileGroupJson> toggledGroups(String groupKey, String typeKey) {
        TreeMap<String, MobilityProfileGroupJson> freshGroups = this.groups;
        TreeMap<String, MobilityProfileGroupJson> invertedGroups = new TreeMap<>(freshGroups);
        if (groupKey != null) {
            MobilityProfileGroupJson shared = invertedGroups.get(groupKey);
            MobilityProfileGroupJson group = new MobilityProfileGroupJson(shared.state, shared.types == null ? null : new TreeMap<>(shared.types));
            // With a type key and types present, only that type flips, and the group turns on if
            // any type is now on. Otherwise, including a type key on a group without types, the
            // whole group flips and every type follows the new state. E.g. an off group with
            // {a:off, b:off}: clicking a gives {a:on} and the group turns on. Clicking a again
            // turns all types off, but the group stays on.
            if (typeKey != null && group.hasTypes()) {
                invert(group, typeKey);
                invertedGroups.put(groupKey, updateGroupState(group));
            } else {
                MobilityProfileGroupJson updateJson = invert(group);
                syncTypeStates(updateJson);
                invertedGroups.put(groupKey, updateGroupState(updateJson));
            }
        }
        return invertedGroups;
    }

    private void syncTypeStates(MobilityProfileGroupJson updateJson) {
        if (updateJson.hasTypes()) {
            Set<String> strings = updateJson.types.keySet();
            for (String key : strings) {
                // Each differing type is replaced with a new entry rather than changed in place.
                // The map is the copy made in toggledGroups, so the previous map's types stay
                // untouched.
                boolean state = updateJson.types.get(key).state;
                if (state != updateJson.state) {
                    MobilityProfileTypeJson typeJson = new MobilityProfileTypeJson(updateJson.state);
                    updateJson.types.put(key, typeJson);
                }
            }
        }
    }

    private MobilityProfileGroupJson invert(MobilityProfileGroupJson groupJson) {
        boolean newState = !groupJson.state;
        TreeMap<String, MobilityProfileTypeJson> types = groupJson.types;
        // The types map is passed through as is, so syncTypeStates later edits this same map.
        return new MobilityProfileGroupJson(newState, types);
    }

    private void invert(MobilityProfileGroupJson groupJson, String typeKey) {
        // The type key must be present in the map; its entry is swapped for a new object rather
        // than mutated.
        boolean newState = !groupJson.types.get(typeKey).state;
        MobilityProfileTypeJson typeJson = new MobilityProfileTypeJson(newState);
        groupJson.types.put(typeKey, typeJson);
    }

    private MobilityProfileGroupJson updateGroupState(MobilityProfileGroupJson group) {
        if (group.hasTypes()) {
            for (MobilityProfileTypeJson typeJson : group.types.values()) {
                // Returns at the first enabled type. If none is on, the group comes back
                // unchanged, so this can turn a group on but never off.
                if (typeJson.state) {
                    return new MobilityProfileGroupJson(true, group.types);
                }
            }
        }
        return group;
    }

    public static void start(Context context) {
        // A null context does nothing.
        if (context != null) {
            context.startActivity(new Intent(context, MobilityProfileActivity.class));
        }
    }

}
