/*
 * Realm model for an archived entry with a key, a date, a name and a note. Its readable accessors
 * forward to the proxy methods. save removes the entry from Realm.
 */
package at.mobility.data.realm.model;

import io.realm.ArchiveRealmProxyInterface;
import io.realm.RealmObject;

import java.util.Date;

public class Archive implements AbstractModel, ArchiveRealmProxyInterface {

    private String key;
    private Date date;
    private String name;
    private String note;

    @Override
    public String getKey() {
        return c();
    }

    @Override
    public void setDate2(Date date) {
        b(date);
    }

    /**
     * c is overloaded: c() returns the key and c(String) writes the name, so the argument type
     * picks the field.
     */
    public void setName(String name) {
        c(name);
    }

    public void setNote(String note) {
        d(note);
    }

    @Override
    public boolean save() {
        // The model has no child objects, so it is deleted directly and true is always returned.
        RealmObject.deleteFromRealm(this); return true;
    }

    @Override
    public void b(Date date) {
        this.date = date;
    }

    @Override
    public String c() {
        return key;
    }

    @Override
    public void c(String name) {
        this.name = name;
    }

    @Override
    public String d() {
        return name;
    }

    @Override
    public void d(String note) {
        this.note = note;
    }

    @Override
    public String e() {
        return note;
    }

    @Override
    public Date f() {
        return date;
    }
}
