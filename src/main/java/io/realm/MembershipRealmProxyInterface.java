package io.realm;

import java.util.Date;

public interface MembershipRealmProxyInterface {
  /**
   * id has no setter: it is fixed when copy creates the row.
   */
  public String getId();
  public String getExternalId();
  public void setExternalId(String value);
  public String getMembershipLabel();
  public void setMembershipLabel(String value);
  public String getToken();
  public void setToken(String value);
  public String getTokenSecret();
  public void setTokenSecret(String value);
  public Date getCreatedAt();
  public void setCreatedAt(Date value);
}
