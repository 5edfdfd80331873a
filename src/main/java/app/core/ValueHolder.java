/*
 * An immutable wrapper for a single object reference set at construction.
 */
package app.core;

public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
