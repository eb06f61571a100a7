// Stand-in for the simulation library's handler of external applications: it holds none, so resetting them does nothing.
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

public class ExternalAppsHandler {
  public ExternalAppsHandler(Model model) {}

  public void resetIC() {}
}
