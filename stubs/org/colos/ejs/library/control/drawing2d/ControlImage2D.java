// Stand-in for the simulation library's image element: an ElementImage whose file is found through ResourceLoader.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlImage2D extends ControlElement2D {
  private final ElementImage image = new ElementImage();

  @Override
  public Object getObject() { return image; }

  @Override
  protected void apply(String property, String value) {
    if (property.equals("imageFile")) image.image = ResourceLoader.getImage(value);
    else super.apply(property, value);
  }
}
