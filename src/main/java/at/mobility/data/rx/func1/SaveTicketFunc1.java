/*
 * Saves the ticket from a ticket response and emits its key. An unsuccessful response becomes an
 * error carrying the HTTP message, and no realm is opened. On success, the traveler names are
 * turned into Traveler objects and TicketDao builds the ticket. The ticket's status is set from
 * the response codestring and its travelers are replaced with the new list, all in one transaction
 * that any throwable cancels.
 */
package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.IMobilityApp;
import at.mobility.data.api.model.ticket.TicketAztecResponseJson;
import at.mobility.data.api.model.ticket.TicketResponseEnvelopeJson;
import at.mobility.data.api.model.ticket.TicketResponseJson;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.dao.TicketDao;
import at.mobility.data.realm.model.Ticket;
import at.mobility.data.realm.model.Traveler;
import at.mobility.data.realm.model.TravelerDao;

import io.realm.Realm;
import io.realm.RealmList;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class SaveTicketFunc1 implements Func1<Response<TicketResponseEnvelopeJson>, Observable<String>> {

	@Inject Context context;
	@Inject RealmProvider realmProvider;

	public SaveTicketFunc1(Context context) {
		IMobilityApp.getApp(context).inject(this);
	}

	@Override
	public Observable<String> call(Response<TicketResponseEnvelopeJson> ticketResponseEnvelopeJson) {
		return saveTicket(ticketResponseEnvelopeJson);
	}

	public Observable<String> saveTicket(Response<TicketResponseEnvelopeJson> ticketResponseEnvelopeJson) {

		Observable<String> result;

		if (ticketResponseEnvelopeJson.isSuccessful()) {

			Realm realm = realmProvider.beginRealm();

			try {

				TicketResponseEnvelopeJson ticketResponseEnvelope = ticketResponseEnvelopeJson.body();
				TicketAztecResponseJson aztecResponse = ticketResponseEnvelope.data;
				TicketResponseJson ticketResponse = aztecResponse.ticket;

				// Transform list of traveler names to list of travelers

				RealmList<Traveler> travelers = new RealmList<>();

				// One Traveler is created in the realm for each name, in response order. Duplicate
				// names therefore give separate Traveler records.
				for(String travelerName : ticketResponse.info.travelerNames) {

					Traveler traveler = TravelerDao.create(realm);
					traveler.setName(travelerName);

					travelers.add(traveler);
				}

				TicketDao ticketDao = new TicketDao(realm);

				Ticket realmTicket = ticketDao.fromTicketResponseJson(ticketResponse);
				realmTicket.setStatus(aztecResponse.codestring);
				realmTicket.replaceTravelers(travelers);
				// The key is read inside the transaction; it is the value the Observable emits.
				String key = realmTicket.getKey();

				realm.commitTransaction();

				result = Observable.just(key);

			} catch (Throwable error) {
				realm.cancelTransaction();
				result = Observable.error(error);

			} finally {
				realm.close();
			}

		} else {
			// message() is the HTTP status message of the failed response.
			result = Observable.error(new Exception(ticketResponseEnvelopeJson.message()));
		}

		return result;
	}
}
