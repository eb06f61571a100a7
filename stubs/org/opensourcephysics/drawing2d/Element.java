// Stand-in for the drawing library's 2D element: a world position (its centre) and size.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

public abstract class Element {
  public double x, y, sizeX = 1, sizeY = 1;

  public abstract void draw(DrawingPanel2D panel, Graphics2D graphics);
}
