// Stand-in for Cling's org.fourthline.cling.model.types.UDN (cling-core is not served by the
// registry): a device's unique name, "uuid:" followed by its identifier.
package org.fourthline.cling.model.types;

public class UDN {
    private final String identifierString;

    public UDN(String identifierString) {
        this.identifierString = identifierString;
    }

    public static UDN valueOf(String s) {
        return new UDN(s.startsWith("uuid:") ? s.substring(5) : s);
    }

    public String getIdentifierString() {
        return identifierString;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UDN && identifierString.equals(((UDN) o).identifierString);
    }

    @Override
    public int hashCode() {
        return identifierString.hashCode();
    }

    @Override
    public String toString() {
        return "uuid:" + identifierString;
    }
}
