/*
 * Pairs no-argument readers returning String, Date, int, RealmList and boolean with
 * single-argument writers taking boolean, int, Date or String.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors of the Ticket model, under the names it implements.
 */
public interface TicketRealmProxyInterface {
    public String n();
    public String o();
    public Date p();
    public Date q();
    public String r();
    public String s();
    public String t();
    public String u();
    public String v();
    public int w();
    public int x();
    public int y();
    /**
     * The raw RealmList return gives callers no compile-time element type.
     */
    public RealmList z();
    public boolean A();
    public Date B();
    public void b(boolean value);
    /**
     * d(int) and d(Date) are separate overloads chosen by argument type at compile time, as are
     * the e and f pairs.
     */
    public void d(int value);
    public void d(Date value);
    public void e(int value);
    public void e(Date value);
    public void f(int value);
    public void f(Date value);
    public void g(String value);
    public void h(String value);
    public void i(String value);
    public void j(String value);
    public void k(String value);
    public void l(String value);
}
