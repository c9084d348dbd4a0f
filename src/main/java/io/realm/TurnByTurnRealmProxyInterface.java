package io.realm;

import java.util.Date;

/**
 * Field accessors the copy methods call on both model objects and proxies.
 */
public interface TurnByTurnRealmProxyInterface {

    void b(Date value);

    void c(String value);

    void d(String value);

    String e();

    void e(int value);

    int f();

    void f(int value);

    String g();

    void g(int value);

    int h();

    void h(int value);

    int i();

    int j();

    String k();

    Date l();

}
