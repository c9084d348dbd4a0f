/*
 * Picks one of two test variants from a numeric bucket that is drawn at random once and stored
 * through KeyValueDao, so later calls return the same group.
 */
package at.mobility.data;

import at.mobility.data.realm.model.KeyValueDao;

import java.util.Random;

public class TestGroup {
    private final KeyValueDao keyValueDao;

    public TestGroup(KeyValueDao keyValueDao) {
        this.keyValueDao = keyValueDao;
    }

    public Group getGroup() {
        int testgroup = keyValueDao.getTestgroup();
        // A value of -1 from the DAO means no bucket is stored yet. nextInt(99) yields 0 through
        // 98, so 50 to 98 give Variant_A and 0 to 49 give Variant_B.
        if (testgroup == -1) {
            Random r = new Random();
            testgroup = r.nextInt(99);
            keyValueDao.setTestgroup(testgroup);
        }
        return testgroup >= 50 ? Group.Variant_A : Group.Variant_B;
    }


    public enum Group {
        Variant_A(1),
        Variant_B(2);

        private int value;

        Group(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
