/*
 * Read-only holder for a military branch, a full name and a list of example addresses; its
 * package-private fields are never assigned within this class, as there is no constructor or
 * setter.
 */
package com.cymedor.android.model;

import java.util.List;

import pg.b_2;

public class ExampleMilitaryAddresses {
  String branch;

  @b_2(name = "example_address") List<ExampleAddress> exampleAddressList;

  @b_2(name = "full_name") String name;

  /**
   * @return military branch
   */
  public String getBranch() {
    return branch;
  }

  /**
   * @return address list
   */
  public List<ExampleAddress> getExampleAddressList() {
    return exampleAddressList;
  }

  /**
   * @return full name
   */
  public String getName() {
    return name;
  }
}
