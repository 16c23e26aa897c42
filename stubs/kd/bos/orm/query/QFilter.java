// Stand-in for the host platform's query filter; values compare as text.
package kd.bos.orm.query;

import java.util.Collection;
import java.util.Collections;
import java.util.function.Predicate;

import kd.bos.dataentity.entity.DynamicObject;

public class QFilter {
    private Predicate<DynamicObject> conditions = row -> true;

    public QFilter(String property, String cp, Object value) {
        and(property, cp, value);
    }

    public QFilter and(String property, String cp, Object value) {
        // Only = and in are accepted here, whereas the platform QFilter also takes other
        // comparisons such as >.
        if (!"=".equals(cp) && !"in".equals(cp)) {
            throw new IllegalArgumentException("unsupported cp: " + cp);
        }
        conditions = conditions.and(row -> ("=".equals(cp) ? Collections.singleton(value) : (Collection<?>) value).stream()
                .anyMatch(v -> String.valueOf(v).equals(row.getString(property))));
        return this;
    }

    public boolean test(DynamicObject row) {
        return conditions.test(row);
    }
}
