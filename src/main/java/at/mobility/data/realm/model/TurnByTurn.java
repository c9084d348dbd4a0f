/*
 * Stores one navigation step with its instruction, place in the route, road, distance, duration,
 * bearing, direction and update time. Its typed accessors forward to proxy-interface methods whose
 * getter and setter letters do not refer to the same field, and save simply deletes the step.
 */
package at.mobility.data.realm.model;

import io.realm.RealmObject;
import io.realm.TurnByTurnRealmProxyInterface;

import java.util.Date;

public class TurnByTurn implements AbstractModel, TurnByTurnRealmProxyInterface {
    private String instruction;
    private int stepIndex;
    private String roadName;
    private int distance;
    private int duration;
    private int bearing;
    private String direction;
    private Date updatedAt;

    @Override
    public String getKey() {
        // The key is the instruction text returned by e(), not stepIndex.
        return e();
    }

    @Override
    public void setDate2(Date date) {
        b(date);
    }

    public int getStepIndex() {
        return f();
    }

    public void setStepIndex(int stepIndex) {
        // e(int) writes stepIndex, while the getter e() returns instruction; getStepIndex reads
        // through f().
        e(stepIndex);
    }

    public void setRoadName(String roadName) {
        c(roadName);
    }

    public void setDistance(int distance) {
        // f(int) writes distance, although f() returns stepIndex; distance is read back by h().
        f(distance);
    }

    public void setDuration(int duration) {
        g(duration);
    }

    public void setBearing(int bearing) {
        // h(int) writes bearing, which is read back by j(), while h() returns distance.
        h(bearing);
    }

    public String getDirection() {
        return k();
    }

    public void setDirection(String direction) {
        d(direction);
    }

    @Override
    public boolean save() {
        // Deletes the step without any check and always reports success.
        RealmObject.deleteFromRealm(this);
        return true;
    }

    // <editor-fold desc="Getters ...">
    @Override
    public String e() {
        return this.instruction;
    }

    @Override
    public int f() {
        return this.stepIndex;
    }

    @Override
    public String g() {
        return this.roadName;
    }

    @Override
    public int h() {
        return this.distance;
    }

    @Override
    public int i() {
        return this.duration;
    }

    @Override
    public int j() {
        return this.bearing;
    }

    @Override
    public String k() {
        return this.direction;
    }

    @Override
    public Date l() {
        return this.updatedAt;
    }
    // </editor-fold>

    // <editor-fold desc="Setters ...">
    @Override
    public void b(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public void c(String roadName) {
        this.roadName = roadName;
    }

    @Override
    public void d(String direction) {
        this.direction = direction;
    }

    @Override
    public void e(int stepIndex) {
        this.stepIndex = stepIndex;
    }

    @Override
    public void f(int distance) {
        this.distance = distance;
    }

    @Override
    public void g(int duration) {
        this.duration = duration;
    }

    @Override
    public void h(int bearing) {
        this.bearing = bearing;
    }
    // </editor-fold>

}
