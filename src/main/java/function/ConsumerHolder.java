/*
 * Single-method contract that accepts one value of any type.
 */
package function;

public interface ConsumerHolder {
    void accept(Object value);
}
