/*
 * Stand-in for the vendor SDK's payload type (outside code that can't be had): named values, read-only,
 * with just what this project's code and tests use.
 */
package vendor.core.data;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Payload {
    private final Map<String, Object> values;

    public Payload(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public Object get(String name) {
        return values.get(name);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
