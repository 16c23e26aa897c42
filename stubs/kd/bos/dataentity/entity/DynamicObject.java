// Stand-in for the host platform's data entity.
package kd.bos.dataentity.entity;

import java.util.HashMap;
import java.util.Map;

public class DynamicObject {
    private final Map<String, Object> values = new HashMap<>();

    public Object get(String name) {
        return values.get(name);
    }

    public void set(String name, Object value) {
        values.put(name, value);
    }

    public long getLong(String name) {
        return get(name) == null ? 0 : ((Number) get(name)).longValue();
    }

    public String getString(String name) {
        return get(name) == null ? null : get(name).toString();
    }
}
