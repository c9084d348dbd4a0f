package io.fabric.sdk.android;

/** Stands in for Fabric's Kit: the base of what Fabric.with starts. */
public abstract class Kit {
}
