/*
 * Converts a cent amount to euros with two decimals, e.g. 1234 gives 12.34€ (separator per default
 * locale).
 */
package at.mobility.ui.util;

import java.text.DecimalFormat;

public class CurrencyFormats {

    private static final DecimalFormat priceFormat = new DecimalFormat("0.00");

    public static String formatPrice(int cent) {
        return priceFormat.format((float) cent / 100) + "€";
    }
}
