package at.mobility.data.realm.model;

import at.mobility.data.realm.RealmHelper;
import at.mobility.util.Strings;

import io.realm.LineRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Date;

/**
 * The local realm entity for a single transport line.
 *
 */
public class Line implements AbstractModel, LineRealmProxyInterface {

	private String key;

	private String lineNumber;

	/**
	 * Set whenever the line has a description.
	 */
	private boolean enabled;

	private String displayName;

	private TransportationType transportationType;

	private RealmList<LineRoute> routes;

	private RealmList<TransportationType> transportationTypes;

	private RealmList<Bookable> bookables;

	private String description;

	private Date updatedAt;

	public String getLineNumber2() {
		return m();
	}

	public void setLineNumber2(String lineNumber) {
		d(lineNumber);
	}

	@Override
	public String getKey() {
		return l();
	}

	/**
	 * The generic date is written to updatedAt.
	 */
	@Override
	public void setDate2(Date date) {
		b(date);
	}

	public boolean isEnabled() {
		return n();
	}

	public void setEnabled(boolean enabled) {
		b(enabled);
	}

	public String getDisplayName() {
		return o();
	}

	public void setDisplayName(String displayName) {
		e(displayName);
	}

	public TransportationType getTransportationType2() {
		return p();
	}

	public void setTransportationType2(TransportationType transportationType) {
		b(transportationType);
	}

	public RealmList<LineRoute> getRoutes2() {
		return q();
	}

	public RealmList<TransportationType> getTransportationTypes2() {
		return r();
	}

	public RealmList<Bookable> getBookables2() {
		return s();
	}

	public String getDescription() {
		return t();
	}

	/**
	 * Updates the description and sets the enabled flag accordingly.
	 * @param description the maybe empty description
	 */
	public void updateDescription(String description) {
		// The enabled flag follows the description and is set before it. Updating with an empty
		// description disables the line.
		b(Strings.isNotEmpty(description));
		f(description);
	}

	/**
	 * Clears the description and the enabled flag.
	 *
	 */
	public void reset() {
		// The flag is also set to false explicitly, so reset leaves the line disabled however
		// isNotEmpty treats null.
		updateDescription(null);
		setEnabled(false);
	}

    @Override
    public boolean save() {
        boolean valid = !n();
        if (valid) {
            valid = RealmHelper.andAllValid(valid, q());
            // The bookables are deleted from last to first. This runs after the route check
            // whatever that check returned, and before the final decision. The cast is needed
            // because s() returns a raw RealmList.
            for (int i = s().size() - 1; i >= 0; i--) {
                Bookable bookable = (Bookable) s().get(i);
                bookable.deleteFromRealm();
            }
            if (valid) {
                RealmObject.deleteFromRealm(this);
            }
        }
        return valid;
    }

	@Override
	public void b(TransportationType transportationType) {
		this.transportationType = transportationType;
	}

	@Override
	public void b(Date updatedAt) {
		this.updatedAt = updatedAt;
	}

	/**
	 * b is overloaded for TransportationType, Date and boolean; the argument type picks the field.
	 */
	@Override
	public void b(boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	public void d(String lineNumber) {
		this.lineNumber = lineNumber;
	}

	@Override
	public void e(String displayName) {
		this.displayName = displayName;
	}

	@Override
	public void f(String description) {
		this.description = description;
	}

	@Override
	public String l() {
		return key;
	}

	@Override
	public String m() {
		return lineNumber;
	}

	@Override
	public boolean n() {
		return enabled;
	}

	@Override
	public String o() {
		return displayName;
	}

	@Override
	public TransportationType p() {
		return transportationType;
	}

	@Override
	public RealmList q() {
		return routes;
	}

	@Override
	public RealmList r() {
		return transportationTypes;
	}

	@Override
	public RealmList s() {
		return bookables;
	}

	@Override
	public String t() {
		return description;
	}

	@Override
	public Date u() {
		return updatedAt;
	}
}
