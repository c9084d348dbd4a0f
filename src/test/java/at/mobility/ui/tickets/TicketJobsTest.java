/*
 * Drives the app's ticket screens end to end under Robolectric, against the server that
 * StandInServer.start() brings up once for the whole class. Each test taps views, runs the main
 * looper for a fixed time or polls with waitFor, and then checks what is shown. To move to the
 * next screen, next() reads the intent the app started last and builds that activity, so every
 * step relies on the screen before it having just started one. Views are found with shown(), which
 * collects only the views visible in the window. keep() stores a ticket through SaveTicketFunc1 so
 * the card screen can be tested without buying one.
 */
package at.mobility.ui.tickets;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import at.mobility.StartApp;
import at.mobility.data.api.model.ticket.InfoJson;
import at.mobility.data.api.model.ticket.OfferRequestJson;
import at.mobility.data.api.model.ticket.OfferResponseJson;
import at.mobility.data.api.model.ticket.PriceJson;
import at.mobility.data.api.model.ticket.TicketAztecResponseJson;
import at.mobility.data.api.model.ticket.TicketResponseEnvelopeJson;
import at.mobility.data.api.model.ticket.TicketResponseJson;
import at.mobility.data.rx.func1.SaveTicketFunc1;
import at.mobility.presenter.activity.TicketActivity;
import at.mobility.presenter.activity.TicketCardsActivity;
import at.nextstop.graz.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.threeten.bp.LocalDate;

import retrofit2.Response;

import standin.StandInServer;

import static at.mobility.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ticket jobs: the rail web shop, buying an airport-bus ticket, and a ticket as a card with its Aztec code. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class TicketJobsTest {

  /**
   * Being static and run once, it leaves one server for all tests, so any setting a test changes
   * carries over to the next test unless it is reset.
   */
  @BeforeClass public static void startServer() {
    StandInServer.start();
  }

  /** The phone's clock shows the time of day that the app's own clock reads (the card's expiry picker compares them). */
  @Before public void clock() {
    // Robolectric's SystemClock otherwise runs on its own simulated time instead of the wall
    // clock.
    SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
  }

  @After public void unpaid() {
    // Payments are switched on in the shared server by the purchase test, so this turns them off
    // again and a later test sees purchases declined until it accepts them itself.
    StandInServer.setPaymentsAccepted(false);
  }

  @Test public void webShopOpensFromTheTicketsTab() throws Exception {
    Activity main = StartApp.launch();
    StartApp.tap(main.findViewById(R.id.bottom_navigation_tickets));
    // The tab's items only appear after the looper runs, and shown() sees nothing that is not yet
    // displayed.
    StartApp.runMainLooper(300);
    // get(0) throws if no tab item is visible, which fails the test at once.
    StartApp.tap(shown(main, R.id.ticket_tab_item_container).get(0));
    Activity shop = next();
    WebView web = (WebView) shop.findViewById(R.id.ticketWestbahnWeb_webView);
    assertEquals("https://westbahn.at/en/nextstop", shadowOf(web).getLastLoadedUrl());
  }

  @Test public void buysAnAirportBusTicketFromABookableDeparture() throws Exception {
    Activity main = StartApp.launch();
    // The list shows the departures of favourite lines: star the bookable line in the nearest station's detail.
    StartApp.tap(shown(main, R.id.stations_item).get(0));
    StartApp.runMainLooper(1500);
    // row() climbs from the bookable marker to its list row, so the favourite toggle that is
    // tapped belongs to that same departure and not to a neighbouring row.
    View row = row(shown(main, R.id.departureItem_container_bookable).get(0));
    StartApp.tap(row.findViewById(R.id.departureItem_container_favorite));
    StartApp.runMainLooper(1500);
    // Going back returns to the list, which now also holds the starred line's departures.
    main.onBackPressed();
    StartApp.runMainLooper(1500);
    StartApp.tap(shown(main, R.id.departureItem_container_bookable).get(0));

    Activity val = next();
    // The next button is polled until it is enabled, not tapped straight away.
    waitFor(() -> val.findViewById(R.id.ticketVal_button_next).isEnabled());
    StartApp.tap(val.findViewById(R.id.ticketVal_button_next));
    TicketActivity steps = (TicketActivity) next();
    waitFor(() -> steps.viewModel.getOffer() != null);
    type(steps, R.id.ticketStep1Traveler_editText_name, "Anna Berg");
    StartApp.tap(steps.findViewById(R.id.ticketStep1_button_next));
    StartApp.runMainLooper(300);

    // 4111 1111 1111 1111 satisfies the Luhn checksum, while the same number ending in 2, used in
    // the step-two test, does not.
    submitCard(steps, "4111 1111 1111 1111");
    waitFor(() -> steps.findViewById(R.id.ticketStep3_button_buy) != null);

    ((CheckBox) steps.findViewById(R.id.ticketStep3_checkBox_accept)).setChecked(true);
    StartApp.tap(steps.findViewById(R.id.ticketStep3_button_buy));
    // The button being enabled again marks the end of the declined purchase, after which the toast
    // can be read.
    waitFor(() -> steps.findViewById(R.id.ticketStep3_button_buy).isEnabled());
    assertEquals(steps.getString(R.string.ticket_step3_notification_payment_failed_error), ShadowToast.getTextOfLatestToast());

    // With payments accepted, the same button now finishes the step activity and starts the card
    // screen.
    StandInServer.setPaymentsAccepted(true);
    StartApp.tap(steps.findViewById(R.id.ticketStep3_button_buy));
    waitFor(steps::isFinishing);
    Activity card = next();
    List<String> texts = StartApp.show(card, "tickets-card");
    assertTrue(card instanceof TicketCardsActivity);
    assertTrue(texts.toString(), texts.contains("Anna Berg"));

    card.onBackPressed();
    assertTrue(card.isFinishing());
    // Reopening the stored tickets through a fresh launch shows that the bought ticket was kept,
    // not just shown once.
    assertTrue(StartApp.show(myTickets(), "tickets-again").contains("Anna Berg"));
  }

  @Test public void keptTicketOpensAsACardThatFlipsAndShowsItsAztecCode() throws Exception {
    // Stores the ticket tk-1 with the Aztec payload VAL1;tk-1 before any screen opens, so the list
    // already holds it.
    keep("tk-1", "VAL1;tk-1");
    Activity cards = myTickets();
    View face = cards.findViewById(R.id.ticketCardFace_container_info);
    assertTrue(StartApp.show(cards, "tickets-kept").contains("Anna Berg"));

    StartApp.tap(face);
    waitFor(() -> cards.findViewById(R.id.ticketCard_backView).isShown());
    // Back on the flipped card turns it to its face again instead of closing the activity, as the
    // check on isFinishing below confirms.
    cards.onBackPressed();
    waitFor(() -> cards.findViewById(R.id.ticketCard_faceView).isShown());
    assertFalse(cards.isFinishing());

    StartApp.tap(cards.findViewById(R.id.ticketCardFace_imageView_aztec));
    // The dialog is only read after the looper has run, so the code image has been set by then.
    StartApp.runMainLooper(1000);
    Dialog dialog = ShadowDialog.getLatestDialog();
    ImageView code = (ImageView) dialog.findViewById(R.id.aztecCode_imageView);
    assertNotNull(((BitmapDrawable) code.getDrawable()).getBitmap());
  }

  @Test public void stepOneAsksForFirstNameAndSurnameAndPricesTheReturnTrip() throws Exception {
    TicketActivity steps = steps();
    // An empty name and a single word both get the name-and-surname error, and the back stack
    // stays at 0, so the screen stays on step one.
    for (String name : new String[] {"", "Anna"}) {
      type(steps, R.id.ticketStep1Traveler_editText_name, name);
      StartApp.tap(steps.findViewById(R.id.ticketStep1_button_next));
      StartApp.runMainLooper(200);
      assertEquals(steps.getString(R.string.ticket_step1_name_surname_error),
          ((TextView) shown(steps, R.id.ticketStep1Traveler_textView_error).get(0)).getText().toString());
      assertEquals(0, steps.getSupportFragmentManager().getBackStackEntryCount());
    }
    ((CheckBox) steps.findViewById(R.id.ticketStep1_checkBox_return)).setChecked(true);
    waitFor(() -> steps.viewModel.getOffer() != null);
    // The price is compared as formatted text, with two decimals and the euro sign after the
    // amount.
    assertEquals("29.80€", ((TextView) steps.findViewById(R.id.ticketPrice_textView_price)).getText().toString());
  }

  @Test public void stepTwoRejectsAWrongCardNumberAndACardThePaymentServiceDeclines() throws Exception {
    TicketActivity steps = steps();
    type(steps, R.id.ticketStep1Traveler_editText_name, "Anna Berg");
    StartApp.tap(steps.findViewById(R.id.ticketStep1_button_next));
    // The next tap is not followed by a looper run here, so submitCard fills step two's fields
    // right away.
    submitCard(steps, "4111 1111 1111 1112");
    assertEquals(steps.getString(R.string.ticket_step2_card_number_error),
        ((TextInputLayout) steps.findViewById(R.id.ticketStep2_textInputLayout_number)).getError().toString());
    // "42" gets past the form's own checks, so the failure comes from the payment service as a
    // toast, while the back stack of 1 shows that step two is still open.
    submitCard(steps, "42");
    waitFor(() -> steps.getString(R.string.ticket_step2_notification_invalid_cc).equals(ShadowToast.getTextOfLatestToast()));
    assertEquals(1, steps.getSupportFragmentManager().getBackStackEntryCount());
  }

  /** Starts the app and opens the stored tickets from the Tickets tab. */
  private static Activity myTickets() throws Exception {
    Activity main = StartApp.launch();
    StartApp.tap(main.findViewById(R.id.bottom_navigation_tickets));
    StartApp.runMainLooper(300);
    // The my-tickets entry is found by its displayed text, so the lookup follows the current
    // language's string.
    StartApp.tap(StartApp.find(main.getWindow().getDecorView(), main.getString(R.string.ticket_tab_my_tickets)));
    Activity cards = next();
    assertTrue(cards instanceof TicketCardsActivity);
    return cards;
  }

  /** Step 1 as the airport-bus screen opens it, once its offer is in. */
  private static TicketActivity steps() throws InterruptedException {
    // Builds the bus ticket activity directly with the airport direction, skipping the departure
    // screens, and setup() takes it through create, start and resume.
    TicketActivity steps = Robolectric.buildActivity(TicketActivity.class,
        new Intent().putExtra("direction", "airport")).setup().get();
    waitFor(() -> steps.viewModel.getOffer() != null);
    return steps;
  }

  /** Fills step 2's card form with the number and a valid rest, and submits it. */
  private static void submitCard(Activity steps, String number) throws InterruptedException {
    type(steps, R.id.ticketStep2_editText_number, number);
    type(steps, R.id.ticketStep2_editText_holder, "Anna Berg");
    type(steps, R.id.ticketStep2_editText_cvc, "123");
    type(steps, R.id.ticketStep2_editText_email, "anna@example.com");
    StartApp.tap(steps.findViewById(R.id.ticketStep2_button_validUntil));
    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    // DatePicker months count from 0, so this picks January 1st two years after the current year,
    // which stays valid whenever the test runs.
    picker.updateDate(LocalDate.now().getYear() + 2, 0, 1);
    StartApp.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    StartApp.tap(steps.findViewById(R.id.ticketStep2_button));
  }

  /** Keeps a ticket as the purchase does, from the server's answer; returns its key. */
  private static String keep(String id, String code) {
    TicketResponseJson ticket = new TicketResponseJson(id, new InfoJson(LocalDate.now(), null, Arrays.asList("Anna Berg"),
        "city", "airport"), "GRZ-1", new OfferResponseJson(new PriceJson(1490, 0, 1490),
        new OfferRequestJson(1, 0, OfferRequestJson.TRIP_TYPE_SINGLE), "signed"), "VAL-" + id, "u-1", "val");
    // The payload is Base64-encoded with NO_WRAP so no line break enters it, and
    // toBlocking().single() waits for the save and throws unless exactly one key is emitted.
    return new SaveTicketFunc1(RuntimeEnvironment.getApplication()).call(Response.success(new TicketResponseEnvelopeJson(
        new TicketAztecResponseJson(Base64.encodeToString(code.getBytes(), Base64.NO_WRAP), ticket)))).toBlocking().single();
  }

  /** Builds the activity that was started last, as Android would. */
  private static Activity next() throws Exception {
    // Each call takes the intent off Robolectric's queue of started activities, so one started
    // activity can be built only once, and none gives null.
    Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertNotNull("no activity started", intent);
    // asSubclass throws if the started class is not an Activity, and setup() runs it through
    // create, start and resume as a launch would.
    Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
        .asSubclass(Activity.class), intent).setup().get();
    StartApp.runMainLooper(500);
    return activity;
  }

  /**
   * Writes to the first visible view with the id; it throws if none is visible, and the cast
   * requires a TextView, which an EditText is.
   */
  private static void type(Activity activity, int id, String text) {
    ((TextView) shown(activity, id).get(0)).setText(text);
  }

  /** The row of a list that holds the view. */
  private static View row(View view) {
    // The view must sit inside a RecyclerView, since the loop has no other stop.
    while (!(view.getParent() instanceof RecyclerView)) {
      view = (View) view.getParent();
    }
    return view;
  }

  private static List<View> shown(Activity activity, int id) {
    List<View> views = new ArrayList<>();
    // The search is depth-first in layout order, so get(0) is the first visible match from the top
    // of the tree.
    collect(activity.getWindow().getDecorView(), id, views);
    return views;
  }

  private static void collect(View view, int id, List<View> views) {
    // isShown() is false for a whole hidden subtree, so returning here skips every child of a
    // hidden view, not only the view itself.
    if (!view.isShown()) {
      return;
    }
    if (view.getId() == id) {
      views.add(view);
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), id, views);
      }
    }
  }
}
