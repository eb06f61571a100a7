// Stand-in for the tools library's resource loader: finds an image under its search paths as a class-path resource, a URL or a file.
package org.opensourcephysics.tools;

import java.awt.Image;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

public class ResourceLoader {
  private static final List<String> searchPaths = new CopyOnWriteArrayList<>();

  static {
    ImageIO.setUseCache(false); // an applet's sandbox has no temporary files
  }

  public static void addSearchPath(String path) { searchPaths.add(0, path); }
  public static void addAppletSearchPath(String path) { addSearchPath(path); }

  /** The image named, tried under each search path (the newest first) and then as given; null when none is found. */
  public static Image getImage(String name) {
    List<String> places = new ArrayList<>();
    for (String path : searchPaths) places.add(path.endsWith("/") ? path + name : path + "/" + name);
    places.add(name);
    for (String place : places) {
      String clean = place.replace("/./", "/");
      try {
        URL resource = ResourceLoader.class.getResource("/" + clean.replaceFirst("^(\\./|/)+", ""));
        if (resource != null) return ImageIO.read(resource);
        if (clean.contains(":/")) return ImageIO.read(new URL(clean));
        if (new File(clean).isFile()) return ImageIO.read(new File(clean));
      } catch (Exception exc) { /* not there: try the next place */ }
    }
    return null;
  }
}
