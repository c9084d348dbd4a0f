/*
 * Persists tickets from ticket API responses and uses the "cancelled" flag as the deleted marker
 * that splits findActive from getDeleted.
 */
package at.mobility.data.realm.dao;

import at.mobility.data.api.model.ticket.TicketResponseJson;
import at.mobility.data.realm.model.Ticket;
import at.mobility.util.DateUtil;

import io.realm.Realm;

import java.util.List;

public class TicketDao extends AbstractSortableDao<Ticket> {
  public TicketDao(final Realm realm) {
    super(Ticket.class, realm);
  }

  @Override
  public List<Ticket> findActive() {
    return realm.where(modelClass).equalTo("cancelled", false).findAll();
  }

  public List<Ticket> getDeleted() {
    return realm.where(modelClass).equalTo("cancelled", true).findAll();
  }

  /**
   * fromTicketResponseJson clears the flag again, so marking all first and then importing leaves
   * only tickets absent from the import in getDeleted.
   */
  public void markAllAsDeleted() {
    for (Ticket t : findAll()) {
      t.setCancelled(true);
    }
  }

  public Ticket fromTicketResponseJson(final TicketResponseJson json) {
    // Keyed by json.id in the code field. json.info, the json.offer.request amounts and
    // json.offer.price.total are used unchecked, so all must be non-null.
    Ticket ticket = getOrCreate("code", json.id);
    ticket.setCode(json.id);
    ticket.setCurrency(json.externalTicketId);
    ticket.setRefCode(json.invoiceNr);
    ticket.setType(json.info.departure);
    ticket.setCategory(json.info.destination);
    ticket.setValidFrom(DateUtil.toDateFromOffset(json.info.journeyDate));
    ticket.setValidUntil(DateUtil.toDateFromOffset(json.info.returnDate));
    ticket.setSeats(json.offer.request.amountFull.intValue());
    ticket.setReductionCount(json.offer.request.amountReduced.intValue());
    ticket.setQuantity(json.offer.price.total.intValue());
    ticket.setCancelled(false);
    return ticket;
  }
}
