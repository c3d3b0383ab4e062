/*
 * Holds one currency's code, symbol, name, country code and country name as a serializable value
 * whose fields are fixed at construction. Equality and hash depend only on the code. isValid
 * reports whether the fields needed for display are present.
 */
package cache.wind.money.daos;

import java.io.Serializable;

public class Currency implements Serializable {
    private final String code;
    private final String symbol;
    private final String name;
    private final String countryCode;
    private final String countryName;

    public Currency(String code, String symbol, String name, String countryCode, String countryName) {
        this.code = code;
        this.symbol = symbol;
        this.name = name;
        this.countryCode = countryCode;
        this.countryName = countryName;
    }

    public String getCode() {
        return code;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getName() {
        return name;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * The code, symbol and name must be non-empty. The country code only has to be non-null, so an
     * empty one passes, and the country name is not checked.
     */
    public boolean isValid() {
        return code != null && code.length() > 0
                && symbol != null && symbol.length() > 0
                && name != null && name.length() > 0
                && countryCode != null;
    }

    @Override
    public boolean equals(Object o) {
        // Two currencies are equal when their codes match. A currency with a null code equals
        // nothing, not even itself.
        return o instanceof Currency && code != null && code.equals(((Currency) o).code);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: a null code hashes to 0.
        return code != null ? code.hashCode() : 0;
    }

    @Override
    public String toString() {
        // Omits the country code. Null fields print as the text null.
        return code + " " + symbol + " " + name + " " + countryName;
    }
}
