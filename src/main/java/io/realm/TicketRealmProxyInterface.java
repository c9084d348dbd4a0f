package io.realm;

import at.mobility.data.realm.model.Traveler;

import java.util.Date;

/**
 * Ticket accessors. getQrCode and getTravelers have no setter here, and isValidated is the getter
 * that pairs with setValidated.
 */
public interface TicketRealmProxyInterface {
    public boolean isValidated();
    public Date getPurchasedAt();
    public void setValidated(boolean value);
    public void setPrice(int value);
    public void setValidFrom(Date value);
    public void setQuantity(int value);
    public void setValidUntil(Date value);
    public void setVersion(int value);
    public void setPurchasedAt(Date value);
    public void setOrderId(String value);
    public void setTicketNumber(String value);
    public void setProductName(String value);
    public void setCurrency(String value);
    public void setStatus(String value);
    public void setSubtitle(String value);
    public String getOrderId();
    public String getTicketNumber();
    public Date getValidFrom();
    public Date getValidUntil();
    public String getProductName();
    public String getCurrency();
    public String getStatus();
    public String getSubtitle();
    public String getQrCode();
    public int getPrice();
    public int getQuantity();
    public int getVersion();
    public RealmList<Traveler> getTravelers();
}
