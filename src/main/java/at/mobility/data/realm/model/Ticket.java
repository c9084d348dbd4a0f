/*
 * Stores a purchased ticket with its validity window, pricing details and a list of travelers. Its
 * typed accessors forward to overloaded proxy-interface methods that read and write the fields.
 * The overloads d, e and f each exist for an int and a Date, so the argument type picks the field.
 * isUpcoming classifies the ticket by the calendar day of validFrom. save deletes every traveler
 * before the ticket itself and always reports success.
 */
package at.mobility.data.realm.model;

import at.mobility.util.DateUtil;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.TicketRealmProxyInterface;

import java.util.Date;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

public class Ticket implements AbstractSortableModel, TicketRealmProxyInterface {
    private String ticketId;
    private String code;
    private Date validFrom;
    private Date validUntil;
    private String type;
    private String category;
    private String status;
    private String currency;
    private String refCode;
    private int quantity;
    private int seats;
    private int reductionCount;
    private RealmList<Traveler> travelers;
    private boolean cancelled;
    private Date purchasedAt;

    @Override
    public String getKey() {
        // The key is ticketId, read through n().
        return n();
    }

    @Override
    public void setDate2(Date date) {
        // setDate2 writes purchasedAt, not a separate timestamp.
        f(date);
    }

    public void setCode(String code) {
        g(code);
    }

    public Date getValidFrom() {
        return p();
    }

    public void setValidFrom(Date validFrom) {
        // d(Date) writes validFrom; the d(int) overload used by setQuantity writes quantity.
        d(validFrom);
    }

    public Date getValidUntil() {
        return q();
    }

    public void setValidUntil(Date validUntil) {
        e(validUntil);
    }

    public String getType() {
        return r();
    }

    public void setType(String type) {
        h(type);
    }

    public String getCategory() {
        return s();
    }

    public void setCategory(String category) {
        i(category);
    }

    public String getStatus() {
        return t();
    }

    public void setStatus(String status) {
        j(status);
    }

    public String getCurrency() {
        return u();
    }

    public void setCurrency(String currency) {
        k(currency);
    }

    public void setRefCode(String refCode) {
        l(refCode);
    }

    public int getQuantity() {
        return w();
    }

    public void setQuantity(int quantity) {
        d(quantity);
    }

    public int getSeats() {
        return x();
    }

    public void setSeats(int seats) {
        e(seats);
    }

    public int getReductionCount() {
        return y();
    }

    public void setReductionCount(int reductionCount) {
        // f(int) writes reductionCount, while setDate2 reaches the f(Date) overload that writes
        // purchasedAt.
        f(reductionCount);
    }

    public RealmList<Traveler> getTravelers() {
        return z();
    }

    public void replaceTravelers(RealmList<Traveler> baseRealmList) {
        // Assigns the given list as the travelers field; the Traveler objects in the previous list
        // are not deleted here.
        b(baseRealmList);
    }

    public void setCancelled(boolean cancelled) {
        b(cancelled);
    }

    private boolean isValidToday() {
        // validFrom is turned into a LocalDate in ZoneId.systemDefault() and compared with LocalDate.now(), so
        // the time of day is dropped.
        return DateUtil.toLocalDate(getValidFrom(), ZoneId.systemDefault()).isBefore(LocalDate.now());
    }

    // <editor-fold desc="Getters ...">
    @Override
    public String n() {
        return this.ticketId;
    }

    @Override
    public String o() {
        return this.code;
    }

    @Override
    public Date p() {
        return this.validFrom;
    }

    @Override
    public Date q() {
        return this.validUntil;
    }

    @Override
    public String r() {
        return this.type;
    }

    @Override
    public String s() {
        return this.category;
    }

    @Override
    public String t() {
        return this.status;
    }

    @Override
    public String u() {
        return this.currency;
    }

    @Override
    public String v() {
        return this.refCode;
    }

    @Override
    public int w() {
        return this.quantity;
    }

    @Override
    public int x() {
        return this.seats;
    }

    @Override
    public int y() {
        return this.reductionCount;
    }

    @Override
    public RealmList z() {
        return this.travelers;
    }

    @Override
    public boolean A() {
        return this.cancelled;
    }

    @Override
    public Date B() {
        return this.purchasedAt;
    }
    // </editor-fold>

    // <editor-fold desc="Setters ...">
    public void b(RealmList travelers) {
        // Stores the list reference passed in, replacing the whole list rather than merging
        // entries.
        this.travelers = travelers;
    }

    @Override
    public void b(boolean cancelled) {
        this.cancelled = cancelled;
    }

    @Override
    public void d(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public void d(Date validFrom) {
        this.validFrom = validFrom;
    }

    @Override
    public void e(int seats) {
        this.seats = seats;
    }

    @Override
    public void e(Date validUntil) {
        this.validUntil = validUntil;
    }

    @Override
    public void f(int reductionCount) {
        this.reductionCount = reductionCount;
    }

    @Override
    public void f(Date purchasedAt) {
        this.purchasedAt = purchasedAt;
    }

    @Override
    public void g(String code) {
        this.code = code;
    }

    @Override
    public void h(String type) {
        this.type = type;
    }

    @Override
    public void i(String category) {
        this.category = category;
    }

    @Override
    public void j(String status) {
        this.status = status;
    }

    @Override
    public void k(String currency) {
        this.currency = currency;
    }

    @Override
    public void l(String refCode) {
        this.refCode = refCode;
    }
    // </editor-fold>

    @Override
    public boolean isUpcoming() {
        // True when validFrom falls today or later. For example, validFrom yesterday gives a local
        // date before today, so isValidToday is true and this returns false, while validFrom today
        // is not before today and yields true.
        return !isValidToday();
    }

    @Override
    public boolean save() {
        // Travelers are deleted from the last index down, so indices still to be visited stay
        // valid if a deletion shrinks the list. They are removed before the ticket because the
        // list cannot be read once the ticket is deleted.
        for (int i = z().size() - 1; i >= 0; i--)
            ((Traveler) z().get(i)).deleteFromRealm();

        RealmObject.deleteFromRealm(this);
        // Returns true unconditionally; unlike Station, no flag keeps a ticket from being deleted.
        return true;
    }

}
