// Stand-in for the simulation library's view interface.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  Component getComponent(String name);
  ControlElement getElement(String name);
  void update();
  void reset();
  void read(String name);
  void blockVariable(String name);
  void propagateValues();
}
