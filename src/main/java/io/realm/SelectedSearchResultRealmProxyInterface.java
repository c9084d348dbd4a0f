package io.realm;

import java.util.Date;

/**
 * title has only a getter. index, count, priority and selected are primitives and can never be
 * null, while latitude and longitude are Double and can be.
 */
public interface SelectedSearchResultRealmProxyInterface {
    public String getTitle();
    public Date getSelectedAt();
    public void setSelectedAt(Date value);
    public String getSubtitle();
    public void setSubtitle(String value);
    public int getIndex();
    public void setIndex(int value);
    public int getCount();
    public void setCount(int value);
    public String getAddress();
    public void setAddress(String value);
    public String getCategory();
    public void setCategory(String value);
    public int getPriority();
    public void setPriority(int value);
    public Double getLatitude();
    public void setLatitude(Double value);
    public Double getLongitude();
    public void setLongitude(Double value);
    public Date getSearchedAt();
    public void setSearchedAt(Date value);
    public boolean isSelected();
    public void setSelected(boolean value);
}
