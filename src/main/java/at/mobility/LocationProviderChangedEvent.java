package at.mobility;

/**
 * Event that is send when the user enables or disables location providers.
 */
public class LocationProviderChangedEvent {
  /**
   * Package-private and non-final, so classes in this package can change it after construction.
   */
  boolean enabled;

  public LocationProviderChangedEvent(boolean enabled) {
    this.enabled = enabled;
  }

  public boolean isEnabled() {
    return enabled;
  }
}
