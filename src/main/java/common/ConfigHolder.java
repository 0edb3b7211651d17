/*
 * Empty configuration type with no fields; its instances differ only by identity.
 */
package common;

public final class ConfigHolder {
}
