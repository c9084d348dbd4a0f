/*
 * Declares eight getters and seven setters, with no setter for id, through which the proxy's copy
 * methods read source objects and fill managed ones.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors of the TurnByTurn model, under the names it implements.
 */
public interface TurnByTurnRealmProxyInterface {
    public String e();
    public int f();
    public String g();
    public int h();
    public int i();
    public int j();
    public String k();
    public Date l();
    public void b(Date value);
    public void c(String value);
    public void d(String value);
    public void e(int value);
    public void f(int value);
    public void g(int value);
    public void h(int value);
}
