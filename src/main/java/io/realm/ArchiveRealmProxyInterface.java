package io.realm;

import java.util.Date;

/**
 * Method names differ from the columns they use: getKey reads id, getName reads laterUrl, getNote
 * reads earlierUrl.
 */
public interface ArchiveRealmProxyInterface {
    public String getKey();
    public void setName(String value);
    public String getName();
    public void setNote(String value);
    public String getNote();
    public void setDate2(Date value);
    public Date getDate();
}
