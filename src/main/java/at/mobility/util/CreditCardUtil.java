package at.mobility.util;

import java.util.Arrays;
import java.util.List;

/**
 * Card brands as the payment tokenizer names them, detection by number prefix and the Luhn check.
 */
public class CreditCardUtil {

    private static final List<String> TYPES = Arrays.asList("VISA", "MASTERCARD", "AMEX", "DINERS", "JCB");
    // Prefix patterns in the order of TYPES.
    private static final String[] PATTERNS = {"4.*", "(5[1-5]|2[2-7]).*", "3[47].*", "3(0[0-5]|[689]).*", "35.*"};

    public static List<String> getSupportedCardTypes() {
        return TYPES;
    }

    public static String getCardTypeAt(int index) {
        return TYPES.get(index);
    }

    /**
     * The brand of a number (spaces ignored), or null when none matches.
     */
    public static String detectCardType(String number) {
        String digits = number.replace(" ", "");
        for (int i = 0; i < PATTERNS.length; i++) {
            if (digits.matches(PATTERNS[i])) {
                return TYPES.get(i);
            }
        }
        return null;
    }

    /**
     * The Luhn checksum over the digits (spaces ignored); false for any other character.
     */
    public static boolean isValidLuhn(String number) {
        String digits = number.replace(" ", "");
        if (!digits.matches("\\d+")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }
}
