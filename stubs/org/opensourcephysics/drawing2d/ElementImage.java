// Stand-in for the drawing library's image element: the image stretched over its world rectangle.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Image;

public class ElementImage extends Element {
  public Image image;

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D graphics) {
    if (image == null) return;
    int left = panel.xToPixel(x - sizeX / 2), top = panel.yToPixel(y + sizeY / 2);
    graphics.drawImage(image, left, top, panel.xToPixel(x + sizeX / 2) - left, panel.yToPixel(y - sizeY / 2) - top, null);
  }
}
