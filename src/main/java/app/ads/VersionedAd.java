/*
 * Holds an int version copied from a builder whose abstract build creates the entry.
 */
package app.ads;

public class VersionedAd {
  public final int version;

  public VersionedAd(Builder builder) {
    this.version = builder.version;
  }

  public static abstract class Builder {
    public int version;

    public abstract VersionedAd build();
  }
}
