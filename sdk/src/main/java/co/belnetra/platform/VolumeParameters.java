package co.belnetra.platform;

/**
 * The volume of a {@link Player}.
 */
public class VolumeParameters {
}
