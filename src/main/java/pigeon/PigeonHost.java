/*
 * Immutable wrapper that holds one PigeonApiConfig as a public final field.
 */
package pigeon;

public final class PigeonHost {
    public final PigeonApiConfig apiConfig;

    public PigeonHost(PigeonApiConfig apiConfig) {
        this.apiConfig = apiConfig;
    }
}
