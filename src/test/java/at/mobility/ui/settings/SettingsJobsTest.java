/*
 * Drives the Settings tab and the activities it opens through Robolectric, covering login,
 * profile, quick links, mobility modes, linked accounts, legal pages, feedback and the intro.
 * Robolectric does not move between activities on its own, so open() takes the intent the current
 * activity started, pauses that activity and builds the new one. finished() and returnResult()
 * wait for an activity to finish and resume the one below it, with results matched through the
 * shared started field. Some tests call the server's HTTP API directly with the app's session
 * cookie to change server state behind the app's back. Assertions follow polls for toasts, texts
 * or finishing.
 */
package at.mobility.ui.settings;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import at.mobility.StartApp;
import at.mobility.presenter.activity.Car2GoLoginActivity;
import at.mobility.presenter.activity.Car2GoLoginWebActivity;
import at.mobility.presenter.activity.LoginActivity;
import at.mobility.presenter.activity.LoginCreatedActivity;
import at.mobility.presenter.activity.MobilityProfileActivity;
import at.mobility.presenter.activity.MyMembershipsActivity;
import at.mobility.presenter.activity.UserProfileActivity;
import at.mobility.ui.activity.AboutActivity;
import at.mobility.ui.activity.IntroActivity;
import at.mobility.ui.quicklink.edit.EditQuickLinkActivity;
import at.mobility.ui.widget.MultipleStateImageButton;
import at.mobility.util.BuildConfiguration;
import at.nextstop.graz.R;

import com.apptentive.android.sdk.Apptentive;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static at.mobility.StartApp.find;
import static at.mobility.StartApp.waitFor;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Settings tab's jobs, each started from the launcher as a user's taps would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class SettingsJobsTest {

  /**
   * Pauses and resumes activities, so the lifecycle runs in the order Android would use.
   */
  private final Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
  /**
   * The launcher activity of the running test, already on the Settings tab.
   */
  private FragmentActivity main;
  /** the intent of the activity opened last */
  private Intent started;

  @BeforeClass public static void startServer() {
    // One server serves the whole class; tests that create accounts build unique e-mails because
    // server state persists between them.
    StandInServer.start();
  }

  @Before public void openSettingsTab() throws Exception {
    main = (FragmentActivity) StartApp.launch();
    // The Settings item is tapped inside the bottom navigation, then the looper runs so the tab's
    // fragment is shown.
    StartApp.tap(((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).findViewById(R.id.bottom_navigation_settings));
    StartApp.runMainLooper(200);
  }

  @Test public void registersThenResendsTheConfirmationMail() throws Exception {
    // nanoTime makes the address new on each run, so registration creates an account instead of
    // meeting an existing one.
    String email = "new" + System.nanoTime() + "@example.com";
    LoginActivity login = logIn(email, "secret1");
    // A new account opens LoginCreatedActivity, the login activity finishes, and the Settings tab
    // then offers logout.
    LoginCreatedActivity created = open(login, LoginCreatedActivity.class);
    finished(login, main);
    assertTrue(texts(main, "registered").contains(string(R.string.settings_tab_logout)));
    tap(main, string(R.string.settings_tab_your_account));
    UserProfileActivity profile = open(main, UserProfileActivity.class);
    assertEquals(email, ((TextView) profile.findViewById(R.id.userprofile_email)).getText().toString());

    // The confirmation screen kept from before is still usable: resend sends the mail again, shows
    // a toast and finishes.
    StartApp.tap(created.findViewById(R.id.loginCreated_textView_resend));
    StartApp.runMainLooper(200);
    waitFor(created::isFinishing);
    assertEquals(string(R.string.login_created_toast_sent), ShadowToast.getTextOfLatestToast());
  }

  @Test public void signInTellsEmptyEmailWrongPasswordAndUnconfirmedAccount() throws Exception {
    LoginActivity login = logIn("", "secret");
    // An empty e-mail leaves the button disabled after the tap, and the wrong-credentials toast is
    // shown.
    assertFalse(login.findViewById(R.id.login_button_loginOrRegister).isEnabled());
    assertEquals(string(R.string.login_toast_wrong_credentials), ShadowToast.getTextOfLatestToast());
    // Clears the last toast so the following wait sees only a toast raised by the next attempt.
    ShadowToast.reset();
    type(login, R.id.login_editText_email, "test@example.com");
    type(login, R.id.login_editText_passport, "wrong!");
    StartApp.tap(login.findViewById(R.id.login_button_loginOrRegister));
    StartApp.runMainLooper(200);
    waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    assertEquals(string(R.string.login_toast_wrong_credentials), ShadowToast.getTextOfLatestToast());
    // An account the server holds as unconfirmed gets its own toast, and the login screen stays
    // open.
    type(login, R.id.login_editText_email, "pending@example.com");
    type(login, R.id.login_editText_passport, "secret");
    StartApp.tap(login.findViewById(R.id.login_button_loginOrRegister));
    StartApp.runMainLooper(200);
    waitFor(() -> string(R.string.login_toast_unconfirmed_email).equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(login.isFinishing());
  }

  @Test public void logsOut() throws Exception {
    finished(logIn("test@example.com", "secret"), main);
    // Once logged in, the tab greets the account, so its greeting text is listed.
    assertTrue(texts(main, "logged-in").contains("Test!"));
    tap(main, string(R.string.settings_tab_logout));
    waitFor(() -> texts(main).contains(string(R.string.settings_tab_login)));
    assertTrue(texts(main, "logged-out").contains(string(R.string.settings_label_registration_hint)));
  }

  @Test public void savesTheProfileAndChangesThePassword() throws Exception {
    String email = "profile" + System.nanoTime() + "@example.com";
    finished(logIn(email, "secret1"), main);
    tap(main, string(R.string.settings_tab_your_account));
    UserProfileActivity profile = open(main, UserProfileActivity.class);
    type(profile, R.id.userprofile_name, "Anna");
    type(profile, R.id.userprofile_surname, "Berger");
    StartApp.tap(profile.findViewById(R.id.userprofile_button_save));
    StartApp.runMainLooper(200);
    waitFor(() -> string(R.string.userprofile_notification_profile_saved).equals(ShadowToast.getTextOfLatestToast()));
    // Saving does not close the profile, so it is finished here before the tab is resumed.
    profile.finish();
    finished(profile, main);
    assertTrue(texts(main, "renamed").contains("Anna!"));

    tap(main, string(R.string.settings_tab_your_account));
    UserProfileActivity again = open(main, UserProfileActivity.class);
    assertEquals("Berger", ((EditText) again.findViewById(R.id.userprofile_surname)).getText().toString());
    // Opens the password section. A wrong current password yields the client-side error toast; the
    // correct one yields the changed-password toast.
    StartApp.tap(again.findViewById(R.id.userprofile_textView_changePassword));
    StartApp.runMainLooper(200);
    type(again, R.id.userprofile_edittext_password, "wrong1");
    type(again, R.id.userprofile_edittext_passwordNew, "secret2");
    type(again, R.id.userprofile_edittext_passwordNewRepeat, "secret2");
    StartApp.tap(again.findViewById(R.id.userprofile_textView_savePassword));
    StartApp.runMainLooper(200);
    waitFor(() -> string(R.string.general_client_side_error).equals(ShadowToast.getTextOfLatestToast()));
    type(again, R.id.userprofile_edittext_password, "secret1");
    type(again, R.id.userprofile_edittext_passwordNew, "secret2");
    type(again, R.id.userprofile_edittext_passwordNewRepeat, "secret2");
    StartApp.tap(again.findViewById(R.id.userprofile_textView_savePassword));
    StartApp.runMainLooper(200);
    waitFor(() -> string(R.string.userprofile_notification_password_changed).equals(ShadowToast.getTextOfLatestToast()));
  }

  @Test public void addsEditsAndDeletesAQuickLink() throws Exception {
    addQuickLink("Uni", "Jakominiplatz");
    assertTrue(texts(main, "quicklink-added").contains("Jakominiplatz"));

    tap(main, "Uni");
    EditQuickLinkActivity edit = open(main, EditQuickLinkActivity.class);
    assertEquals("Jakominiplatz", ((TextView) edit.findViewById(R.id.quickLink_textView_location)).getText().toString());
    type(edit, R.id.quickLink_textView_name, "Campus");
    StartApp.tap(edit.findViewById(R.id.quickLink_button_save));
    StartApp.runMainLooper(200);
    // The editor's result must reach main before the renamed link can appear in the list.
    returnResult(edit);
    waitFor(() -> texts(main).contains("Campus"));

    // A left swipe on the row deletes the link; with no links left, the empty Home slot is offered
    // again.
    swipeLeft("Campus");
    // the last link gone, the list offers the empty slots again
    waitFor(() -> texts(main).contains(string(R.string.settings_tab_quicklinks_add_home)));
    assertFalse(texts(main, "quicklink-deleted").contains("Campus"));
  }

  @Test public void tappingTheTabAgainLeavesTheQuickLinksForTheMenu() throws Exception {
    tap(main, string(R.string.settings_tab_quick_links));
    waitFor(() -> main.findViewById(R.id.settings_quicklink_fab_add) != null);
    // A second tap on the active Settings item leaves the quick links and returns to the menu.
    StartApp.tap(((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).findViewById(R.id.bottom_navigation_settings));
    StartApp.runMainLooper(500);
    // The add button belongs to the quick links screen, so it is gone once the menu is back.
    assertEquals(null, main.findViewById(R.id.settings_quicklink_fab_add));
    assertTrue(texts(main, "menu-again").contains(string(R.string.settings_tab_quick_links)));
  }

  @Test public void aQuickLinkComesBackWhenItsDeleteFails() throws Exception {
    addQuickLink("Oper", "Oper");
    // another device deletes it on the server first (ids of the links and of their places are tried)
    String cookie = main.getSharedPreferences("KEYVALUESTORE", 0).getString("session_token", null);
    // The server base comes from the "imobility.server" system property, with a local default.
    String base = System.getProperty("imobility.server", "http://127.0.0.1:8089/") + "user/api/v1/me/quicklinks";
    HttpURLConnection get = (HttpURLConnection) new URL(base).openConnection();
    get.setRequestProperty("Cookie", cookie);
    // The regex collects every "id" value in the JSON body, both the links' and their places', and
    // a DELETE is sent for each; any reply code is ignored.
    Matcher id = Pattern.compile("\"id\":\"([^\"]+)\"").matcher(new String(get.getInputStream().readAllBytes(), UTF_8));
    while (id.find()) {
      HttpURLConnection delete = (HttpURLConnection) new URL(base + "/" + id.group(1)).openConnection();
      delete.setRequestMethod("DELETE");
      delete.setRequestProperty("Cookie", cookie);
      // getResponseCode is what actually sends the request.
      delete.getResponseCode();
    }
    swipeLeft("Oper");
    // The app's own delete then fails, a connection-error toast appears, and the row is put back
    // in the list.
    waitFor(() -> string(R.string.general_connection_error).equals(ShadowToast.getTextOfLatestToast()));
    assertTrue(texts(main, "quicklink-back").contains("Oper"));
  }

  @Test public void togglesAPreferredMode() throws Exception {
    tap(main, string(R.string.settings_tab_mobility_settings));
    MobilityProfileActivity profile = open(main, MobilityProfileActivity.class);
    waitFor(() -> find(profile.getWindow().getDecorView(), "Taxi") != null);
    // groupButton climbs from the label to its row and returns the row's toggle button.
    MultipleStateImageButton taxi = groupButton(profile, "Taxi");
    assertTrue(taxi.isChecked());
    StartApp.tap(taxi);
    // 1500 ms lets the toggle's save reach the server before the screen is closed.
    StartApp.runMainLooper(1500);
    profile.finish();
    finished(profile, main);

    tap(main, string(R.string.settings_tab_mobility_settings));
    MobilityProfileActivity again = open(main, MobilityProfileActivity.class);
    waitFor(() -> find(again.getWindow().getDecorView(), "Taxi") != null);
    // Records the screen's texts under "settings-mobility"; the returned list is not used.
    StartApp.show(again, "settings-mobility");
    // Reopening reads the modes back, so Taxi stays off while Walk is still on.
    assertFalse(groupButton(again, "Taxi").isChecked());
    assertTrue(groupButton(again, "Walk").isChecked());
  }

  @Test public void aModeSwitchOffThatFailsToSaveIsShownOnAgain() throws Exception {
    tap(main, string(R.string.settings_tab_mobility_settings));
    MobilityProfileActivity profile = open(main, MobilityProfileActivity.class);
    String transit = string(R.string.route_results_transportation_group_public);
    waitFor(() -> find(profile.getWindow().getDecorView(), transit) != null);
    // the session ends on the server, so the save is refused
    HttpURLConnection logout = (HttpURLConnection) new URL(System.getProperty("imobility.server", "http://127.0.0.1:8089/") + "user/api/v1/auth/logout").openConnection();
    // A POST to logout with the same cookie ends the session on the server, so the app's next save
    // is refused.
    logout.setRequestMethod("POST");
    logout.setRequestProperty("Cookie", main.getSharedPreferences("KEYVALUESTORE", 0).getString("session_token", null));
    logout.getResponseCode();
    StartApp.tap(groupButton(profile, transit));
    waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    // The save failed, so the switch is shown on again.
    assertTrue(groupButton(profile, transit).isChecked());
  }

  @Test public void connectsAndDisconnectsCar2Go() throws Exception {
    tap(main, string(R.string.settings_tab_linked_accounts));
    MyMembershipsActivity memberships = open(main, MyMembershipsActivity.class);
    waitFor(() -> texts(memberships).contains(string(R.string.membership_car2go_not_connected_description)));
    tap(memberships, string(R.string.membership_car2go_not_connected_description));
    Car2GoLoginActivity login = open(memberships, Car2GoLoginActivity.class);
    StartApp.tap(login.findViewById(R.id.car2go_login_button));
    StartApp.runMainLooper(200);
    Car2GoLoginWebActivity web = open(login, Car2GoLoginWebActivity.class);

    // the browser's part: car2go's page signs the user in and redirects to the app's callback
    WebView webView = findWebView(web.getWindow().getDecorView());
    // Fetches the page the WebView loaded last without following redirects, so the Location header
    // holds the callback URL; it is then handed to the WebViewClient as the WebView would.
    HttpURLConnection page = (HttpURLConnection) new URL(shadowOf(webView).getLastLoadedUrl()).openConnection();
    page.setInstanceFollowRedirects(false);
    shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, page.getHeaderField("Location"));
    // Handling the callback finishes the web activity, and the login screen then shows its
    // connected state.
    finished(web, login);
    assertTrue(texts(login, "car2go-connected").contains(string(R.string.car2go_connected_logout)));
    login.finish();
    finished(login, memberships);
    waitFor(() -> texts(memberships).contains(string(R.string.membership_car2go_connected_description)));

    tap(memberships, string(R.string.membership_car2go_connected_description));
    Car2GoLoginActivity again = open(memberships, Car2GoLoginActivity.class);
    // With the account connected, the same button disconnects it, and the screen then offers login
    // again.
    StartApp.tap(again.findViewById(R.id.car2go_login_button));
    StartApp.runMainLooper(200);
    waitFor(() -> texts(again).contains(string(R.string.car2go_login_login)));
  }

  @Test public void showsTheLegalPages() throws Exception {
    tap(main, string(R.string.settings_tab_about));
    AboutActivity about = open(main, AboutActivity.class);
    // Each row gives a preference title, the tag of the dialog fragment it opens, and text that
    // dialog must contain.
    String[][] pages = {{"Imprint", "impressum_dialog", "Local stand-in server"},
        {"Privacy policy", "privacy_policy_dialog", "keeps your data in memory"},
        {"Terms and conditions", "agb_dialog", "not valid for travel"}};
    for (String[] page : pages) {
      preference(about, page[0]);
      StartApp.runMainLooper(500);
      DialogFragment dialog = (DialogFragment) about.getSupportFragmentManager().findFragmentByTag(page[1]);
      Dialog shown = dialog.getDialog();
      // Waits until the dialog window's texts include the expected phrase, then dismisses it
      // before the next page.
      waitFor(() -> StartApp.texts(shown.getWindow().getDecorView()).toString().contains(page[2]));
      shown.dismiss();
      StartApp.runMainLooper(200);
    }
    // Five taps on the version row raise a toast starting with "Version: ".
    for (int i = 0; i < 5; i++) {
      preference(about, "Version " + new BuildConfiguration().getVersionName());
    }
    StartApp.runMainLooper(100);
    assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Version: "));
  }

  @Test public void opensTheFeedbackMessageCenter() throws Exception {
    // what the Application does in a release build; this build is a debug build and leaves it out
    Apptentive.register(main.getApplication(), string(R.string.apptentive_key));
    // Apptentive's messageCenterShown counter is read before and after the tap, so exactly one
    // opening is counted.
    int shown = Apptentive.messageCenterShown;
    tap(main, string(R.string.settings_tab_feedback));
    int after = Apptentive.messageCenterShown;
    // Registering with null undoes the registration above; it runs before the assert so a failure
    // still resets it.
    Apptentive.register(main.getApplication(), null);
    assertEquals(shown + 1, after);
  }

  @Test public void pagesThroughTheIntro() throws Exception {
    tap(main, string(R.string.settings_tab_about));
    AboutActivity about = open(main, AboutActivity.class);
    preference(about, string(R.string.settings_item_intro));
    IntroActivity intro = open(about, IntroActivity.class);
    StartApp.runMainLooper(300);
    assertTrue(texts(intro, "intro-1").contains(string(R.string.intro_page) + " 1 | 4"));
    ((ViewPager) intro.findViewById(R.id.intro_pager)).setCurrentItem(2);
    StartApp.runMainLooper(500);
    List<String> third = texts(intro, "intro-3");
    assertTrue(third.toString(), third.contains(string(R.string.intro_page) + " 3 | 4") && third.contains(string(R.string.intro_page_3_title)));
  }

  // --- the user's part ---

  /** Taps the log-in text of the Settings tab, types the e-mail and password and taps the button. */
  private LoginActivity logIn(String email, String password) throws Exception {
    // Opening login, typing both fields and tapping returns the still-open login activity, so
    // callers can check its toasts or wait for it to finish.
    StartApp.tap(main.findViewById(R.id.view_settings_textview_log_in_or_out));
    StartApp.runMainLooper(200);
    LoginActivity login = open(main, LoginActivity.class);
    type(login, R.id.login_editText_email, email);
    type(login, R.id.login_editText_passport, password);
    StartApp.tap(login.findViewById(R.id.login_button_loginOrRegister));
    StartApp.runMainLooper(200);
    return login;
  }

  /** Opens the activity the given one started, as Android does: the starting one pauses. */
  private <T extends Activity> T open(Activity from, Class<T> type) throws Exception {
    // Waits for an intent to be started, takes it as started, and checks it targets the expected
    // class before pausing the caller and building that class from it.
    waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
    started = shadowOf(from).getNextStartedActivity();
    assertEquals(type.getName(), started.getComponent().getClassName());
    instrumentation.callActivityOnPause(from);
    T activity = Robolectric.buildActivity(type, started).setup().get();
    StartApp.runMainLooper(800);
    return activity;
  }

  /** Waits until the activity finishes and resumes the one below it. */
  private void finished(Activity activity, Activity below) throws Exception {
    // Resuming the activity below runs its refresh, so lists and greetings reflect what the
    // finished one changed.
    waitFor(activity::isFinishing);
    instrumentation.callActivityOnResume(below);
    StartApp.runMainLooper(800);
  }

  /** Hands the editor's result to the quick-link list that started it. */
  private void returnResult(EditQuickLinkActivity editor) throws Exception {
    waitFor(editor::isFinishing);
    // Matches the result to the started field, which must still hold the editor's intent; opening
    // another activity in between would replace it.
    shadowOf(main).receiveResult(started, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    instrumentation.callActivityOnResume(main);
    StartApp.runMainLooper(800);
  }

  /** Opens the quick links, taps the add button, names the link, picks its place and saves it. */
  private void addQuickLink(String name, String place) throws Exception {
    // Opens the quick links, taps add, names the link, picks its place, saves, and returns once
    // the name is listed.
    tap(main, string(R.string.settings_tab_quick_links));
    StartApp.tap(main.findViewById(R.id.settings_quicklink_fab_add));
    StartApp.runMainLooper(200);
    EditQuickLinkActivity add = open(main, EditQuickLinkActivity.class);
    type(add, R.id.quickLink_textView_name, name);
    pickLocation(add, place);
    StartApp.tap(add.findViewById(R.id.quickLink_button_save));
    StartApp.runMainLooper(200);
    returnResult(add);
    waitFor(() -> texts(main).contains(name));
  }

  private void pickLocation(Activity editor, String name) throws Exception {
    StartApp.tap(editor.findViewById(R.id.quickLink_textView_location));
    StartApp.runMainLooper(200);
    type(editor, R.id.quickLink_edittext_search, name);
    View list = editor.findViewById(R.id.quickLink_autocompletion);
    // Waits for a hit whose text is exactly the name before tapping it.
    waitFor(() -> find(list, name) != null);
    StartApp.tap(find(list, name));
    StartApp.runMainLooper(500);
  }

  /** A finger put down on the row and drawn to the left across the list. */
  private void swipeLeft(String text) throws Exception {
    View row = find(main.getWindow().getDecorView(), text);
    // Climbs from the text view up to the RecyclerView's direct child, which is the row the list
    // tracks for swipes.
    while (!(row.getParent() instanceof RecyclerView)) {
      row = (View) row.getParent();
    }
    RecyclerView list = (RecyclerView) row.getParent();
    long down = android.os.SystemClock.uptimeMillis();
    // The gesture starts 20 px inside the row's right edge at half its height.
    float x = row.getRight() - 20, y = row.getTop() + row.getHeight() / 2f;
    list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
    for (int i = 1; i <= 10; i++) {
      // Ten moves 10 ms apart, each step a tenth of x further left: with x = 1000 the moves go
      // 900, 800, … down to 0.
      list.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, x - i * x / 10, y, 0));
    }
    // The finger lifts at x 0 after 110 ms, then the looper runs so the swipe's animation and
    // delete can finish.
    list.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, 0, y, 0));
    StartApp.runMainLooper(800);
  }

  private static void preference(AboutActivity about, String title) throws Exception {
    ListView list = (ListView) about.findViewById(android.R.id.list);
    View row = find(list, title);
    // Climbs to the list's direct child so getPositionForView can find it; performItemClick then
    // acts as a tap on that row.
    while (row.getParent() != list) {
      row = (View) row.getParent();
    }
    int position = list.getPositionForView(row);
    list.performItemClick(row, position, list.getItemIdAtPosition(position));
  }

  private static MultipleStateImageButton groupButton(Activity profile, String label) {
    View row = find(profile.getWindow().getDecorView(), label);
    // Climbs until the row container id is reached; the label must sit inside such a container.
    while (row.getId() != R.id.mobilityprofile_item_container) {
      row = (View) row.getParent();
    }
    return (MultipleStateImageButton) row.findViewById(R.id.mobilityprofile_item_imagebutton);
  }

  private static void type(Activity activity, int id, String text) throws InterruptedException {
    ((EditText) activity.findViewById(id)).setText(text);
    // 300 ms of looper time lets text watchers, such as the login button's enabled state, react to
    // the change.
    StartApp.runMainLooper(300);
  }

  /** Taps the shown text, or the nearest view around it that takes taps. */
  private static void tap(Activity activity, String text) throws InterruptedException {
    View root = activity.getWindow().getDecorView();
    waitFor(() -> find(root, text) != null);
    StartApp.tap(find(root, text));
    StartApp.runMainLooper(500);
  }

  private static String string(int id) {
    return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
  }

  private static List<String> texts(Activity activity, String name) throws Exception {
    return StartApp.show(activity, "settings-" + name);
  }

  private static List<String> texts(Activity activity) {
    return StartApp.texts(activity.getWindow().getDecorView());
  }

  /**
   * Searches depth first and returns the first WebView found, or null if there is none.
   */
  private static WebView findWebView(View view) {
    if (view instanceof WebView) {
      return (WebView) view;
    }
    // The loop runs only while the view is a ViewGroup, so leaf views return null without casting.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      WebView found = findWebView(((ViewGroup) view).getChildAt(i));
      if (found != null) {
        return found;
      }
    }
    return null;
  }
}
