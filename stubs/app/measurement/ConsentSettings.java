// Stands in for the analytics SDK's consent settings: parsed from a consent string "G1" followed
// by one character per ConsentType ('1' granted, '0' denied, anything else unset).
package app.measurement;

import java.util.EnumMap;
import java.util.Map;
import java.util.Objects;

public final class ConsentSettings {
    public final Map<ConsentType, Boolean> values = new EnumMap<>(ConsentType.class);

    public static ConsentSettings parse(String consent) {
        ConsentSettings settings = new ConsentSettings();
        if (consent != null && consent.startsWith("G1")) {
            ConsentType[] types = ConsentType.values();
            for (int i = 0; i < types.length && 2 + i < consent.length(); i++) {
                char c = consent.charAt(2 + i);
                if (c == '1') settings.values.put(types[i], Boolean.TRUE);
                else if (c == '0') settings.values.put(types[i], Boolean.FALSE);
            }
        }
        return settings;
    }

    /** True when any of the given types has another value in other. */
    public boolean differsFrom(ConsentSettings other, ConsentType[] types) {
        for (ConsentType type : types) {
            if (!Objects.equals(values.get(type), other.values.get(type))) return true;
        }
        return false;
    }
}
