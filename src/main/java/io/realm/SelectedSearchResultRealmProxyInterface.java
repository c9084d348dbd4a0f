/*
 * Declares twelve no-argument getters and eleven single-argument void methods, with no bodies.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors of the SelectedSearchResult model, under the names it implements.
 */
public interface SelectedSearchResultRealmProxyInterface {
    public String n();
    public String l();
    public void b(int value);
    public void c(int value);
    public void e(String value);
    public void d(int value);
    /**
     * With an int argument, c resolves to c(int) rather than c(Double), because an exact primitive
     * match wins over boxing.
     */
    public void c(Double value);
    public void d(Double value);
    public void c(Date value);
    public void b(Date value);
    public void f(String value);
    public void d(String value);
    public void a(boolean value);
    public Date m();
    public int o();
    public int p();
    public String q();
    public String r();
    public int s();
    public Double t();
    public Double u();
    public Date v();
    public boolean w();
}
