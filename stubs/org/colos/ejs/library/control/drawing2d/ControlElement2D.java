// Stand-in for the simulation library's base of 2D elements: parent panel, position and size.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public abstract class ControlElement2D extends ControlElement {
  @Override
  protected void apply(String property, String value) {
    Element element = (Element) getObject();
    switch (property) {
      case "parent": ((DrawingPanel2D) control.getElement(value).getObject()).addElement(element); break;
      case "x": element.x = Double.parseDouble(value); break;
      case "y": element.y = Double.parseDouble(value); break;
      case "sizeX": element.sizeX = Double.parseDouble(value); break;
      case "sizeY": element.sizeY = Double.parseDouble(value); break;
      default:
    }
  }
}
