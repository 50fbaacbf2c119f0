/*
 * Holds the shared settings of an ad entry (tag, enable and visibility flags, version bounds,
 * note, rules and schedule) as immutable fields copied from a mutable builder. Subclass builders
 * fill these through setters, then the subclass constructor passes the builder up through
 * TitledAdEntry and VersionedAd, and each layer copies its own fields.
 */
package app.ads;

public abstract class AdEntryBase extends TitledAdEntry {
  /**
   * Boxed types let null mark a value the builder never set.
   */
  public final Boolean enabled;
  public final Integer maxVersion;
  public final Integer minVersion;
  public final String note;
  public final AdRules rules;
  public final AdSchedule schedule;
  public final String tag;
  public final Boolean visible;

  public AdEntryBase(Builder builder) {
    super(builder);
    this.tag = builder.tag;
    this.enabled = builder.enabled;
    this.minVersion = builder.minVersion;
    this.maxVersion = builder.maxVersion;
    this.visible = builder.visible;
    this.schedule = builder.schedule;
    this.note = builder.note;
    this.rules = builder.rules;
  }

  public static abstract class Builder extends TitledAdEntry.Builder {
    public Boolean enabled;
    public AdSchedule schedule;
    public AdRules rules;
    public String tag;
    public String note;
    public Integer maxVersion;
    public Integer minVersion;
    public Boolean visible;

    /**
     * Every builder starts at version 1 with an enabled rules object whose entries list is null,
     * so rules stays non-null unless setRules is later given null.
     */
    public Builder() {
      version = 1;
      AdRules defaultRules = new AdRules();
      defaultRules.enabled = true;
      defaultRules.entries = null;
      rules = defaultRules;
    }

    public void setNote(String note) {
      this.note = note;
    }

    public void setRules(AdRules rules) {
      this.rules = rules;
    }

    public abstract void setSchedule(AdSchedule schedule);

    public abstract void setVisible(Boolean visible);

    public abstract void setMaxVersion(Integer maxVersion);

    public abstract void setTag(String tag);

    public abstract void setMinVersion(Integer minVersion);

    public abstract void setEnabled(Boolean enabled);
  }
}
