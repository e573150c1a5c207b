package com.lanreza.shoppingguide.util.format;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Price text of a goods row.
 */
public class PriceFormat {

    /**
     * At most two decimals, trailing zeros dropped (9.90 gives 9.9, 10.00 gives 10). A value that
     * is not a number comes back as it is.
     */
    public static String format(String value) {
        try {
            return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP)
                    .stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }
}
