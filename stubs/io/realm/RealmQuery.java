package io.realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Stand-in for io.realm.RealmQuery (Realm Java): filters stored objects by their field names; each
 * condition narrows the rows at once.
 */
public class RealmQuery<E> {
    private List<Object> rows;
    private final boolean dynamic;

    RealmQuery(List<?> rows, boolean dynamic) {
        this.rows = new ArrayList<>(rows);
        this.dynamic = dynamic;
    }

    private RealmQuery<E> filter(String fieldName, Predicate<Object> condition) {
        List<Object> kept = new ArrayList<>();
        for (Object row : rows) {
            if (condition.test(RealmStore.read(row, fieldName))) {
                kept.add(row);
            }
        }
        rows = kept;
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        // A field of another type simply matches nothing, while Realm throws
        // IllegalArgumentException for the type mismatch.
        return filter(fieldName, field -> Objects.equals(field, value));
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return filter(fieldName, field -> Objects.equals(field, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return filter(fieldName, field -> Objects.equals(field, value));
    }

    public RealmQuery<E> isNull(String fieldName) {
        return filter(fieldName, Objects::isNull);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return filter(fieldName, Objects::nonNull);
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        // A plain list that does not follow later writes, unlike Realm's results, which update
        // after commits on looper threads.
        RealmResults<E> results = new RealmResults<>();
        for (Object row : rows) {
            results.add((E) (dynamic ? new DynamicRealmObject(row) : row));
        }
        return results;
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return findAll().sort(fieldName, sortOrder);
    }

    public RealmResults<E> findAllSorted(String[] fieldNames, Sort[] sortOrders) {
        Comparator<Object> order = (x, y) -> 0;
        for (int i = 0; i < fieldNames.length; i++) {
            String fieldName = fieldNames[i];
            Comparator<Object> byField = (x, y) -> compare(RealmStore.read(x, fieldName), RealmStore.read(y, fieldName));
            order = order.thenComparing(sortOrders[i] == Sort.DESCENDING ? byField.reversed() : byField);
        }
        rows.sort(order);
        return findAll();
    }

    /** The first object of each value of the field. */
    public RealmResults<E> distinct(String fieldName) {
        Set<Object> seen = new HashSet<>();
        return filter(fieldName, seen::add).findAll();
    }

    public Date maximumDate(String fieldName) {
        Date maximum = null;
        for (Object row : rows) {
            // A field that does not hold dates throws ClassCastException here, while Realm throws
            // IllegalArgumentException.
            Date date = (Date) RealmStore.read(row, fieldName);
            if (date != null && (maximum == null || date.after(maximum))) {
                maximum = date;
            }
        }
        return maximum;
    }

    /** Nulls sort first, as in Realm. */
    @SuppressWarnings("unchecked")
    private static int compare(Object x, Object y) {
        return x == null ? (y == null ? 0 : -1) : y == null ? 1 : ((Comparable<Object>) x).compareTo(y);
    }
}
