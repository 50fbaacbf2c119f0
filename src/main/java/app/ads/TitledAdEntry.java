/*
 * Adds a title, priority, id and description to the versioned ad, and copies them from the builder
 * after VersionedAd has taken the version.
 */
package app.ads;

public abstract class TitledAdEntry extends VersionedAd {
  public final String description;
  public final String id;
  public final Integer priority;
  public final String title;

  public TitledAdEntry(AdEntryBase.Builder builder) {
    super(builder);
    // Builder fields cross here: builder.description fills id and builder.id fills description,
    // matching the subclass setters that also cross them.
    this.id = builder.description;
    this.title = builder.title;
    this.priority = builder.priority;
    this.description = builder.id;
  }

  public static abstract class Builder extends VersionedAd.Builder {
    public String description;
    public String id;
    public Integer priority;
    public String title;

    public abstract TitledAdEntry.Builder setDescription(String title);

    public abstract TitledAdEntry.Builder setTitle(String title);

    public abstract TitledAdEntry.Builder setPriority(Integer priority);

    public abstract TitledAdEntry.Builder setId(String id);
  }
}
