/*
 * Describes a military base by id, name, branch, city, state and zip codes, parcels it between
 * Android components, and separately maps a zip code to a short base code. The branch enum travels
 * as its constant name and is restored with valueOf, so a renamed constant cannot be read back.
 * The other fields are strings and a string list, read back in write order.
 */
package com.cymedor.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class MilitaryBaseLocation implements Parcelable {
  public static final Creator<MilitaryBaseLocation> CREATOR =
      new Creator<MilitaryBaseLocation>() {
        @Override
        public MilitaryBaseLocation createFromParcel(Parcel source) {
          return new MilitaryBaseLocation(source);
        }

        @Override
        public MilitaryBaseLocation[] newArray(int size) {
          return new MilitaryBaseLocation[size];
        }
      };

  private String id;
  private String name;
  private MilitaryBranch branch;
  private String city;
  private String state;
  private List<String> zipcodes;

  public MilitaryBaseLocation(String id,
                              String name,
                              MilitaryBranch branch,
                              String city,
                              String state,
                              List<String> zipcodes) {
    this.id = id;
    this.name = name;
    this.branch = branch;
    this.city = city;
    this.state = state;
    this.zipcodes = zipcodes;
  }

  /**
   * Tests the start of the zip code against fixed five-character prefixes and returns the code of
   * the first match; "28542-1234" gives "CL", an unlisted zip gives null, and a null argument
   * throws NullPointerException. Since all prefixes have the same length and differ, none begins
   * another, so the order of the checks does not change the result.
   */
  public static String militaryBaseLocationCodeFromZipCode(String zipCode) {
    if (zipCode.startsWith("28542")) {
      return "CL";
    } else if (zipCode.startsWith("08204")) {
      return "CM";
    } else if (zipCode.startsWith("92055")) {
      return "CP";
    } else if (zipCode.startsWith("31905")) {
      return "FB";
    } else if (zipCode.startsWith("29207")) {
      return "FJ";
    } else if (zipCode.startsWith("40121")) {
      return "FK";
    } else if (zipCode.startsWith("65473")) {
      return "FLW";
    } else if (zipCode.startsWith("73503")) {
      return "FS";
    } else if (zipCode.startsWith("60088")) {
      return "GL";
    } else if (zipCode.startsWith("39534")) {
      return "KE";
    } else if (zipCode.startsWith("78236")) {
      return "LL";
    } else if (zipCode.startsWith("02841")) {
      return "NP";
    } else if (zipCode.startsWith("29905")) {
      return "PI";
    } else if (zipCode.startsWith("22134")) {
      return "QT";
    } else if (zipCode.startsWith("92140")) {
      return "SD";
    } else {
      return null;
    }
  }

  public MilitaryBranch getBranch() {
    return branch;
  }

  public String getCity() {
    return city;
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getState() {
    return state;
  }

  public List<String> getZipcodes() {
    return zipcodes;
  }

  @Override
  public String toString() {
    return "MilitaryBaseLocation{"
        + "id='"
        + id
        + '\''
        + ", name='"
        + name
        + '\''
        + ", branch="
        + branch
        + ", city='"
        + city
        + '\''
        + ", state='"
        + state
        + '\''
        + ", zipcodes="
        + zipcodes
        + '}';
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.id);
    dest.writeString(this.name);
    // Writing by enum name requires branch to be non-null when parcelling.
    dest.writeString(this.branch.name());
    dest.writeString(this.city);
    dest.writeString(this.state);
    // createStringArrayList on the reading side builds a new ArrayList, so the restored list is
    // not the original object.
    dest.writeStringList(this.zipcodes);
  }

  protected MilitaryBaseLocation(Parcel in) {
    this.id = in.readString();
    this.name = in.readString();
    // valueOf throws IllegalArgumentException if the parcelled name is not a MilitaryBranch
    // constant.
    this.branch = MilitaryBranch.valueOf(in.readString());
    this.city = in.readString();
    this.state = in.readString();
    this.zipcodes = in.createStringArrayList();
  }
}
