// Stand-in for the simulation library's runner: steps the model on a Swing timer and refreshes its view.
package org.colos.ejs.library;

import java.awt.Container;
import java.net.URL;
import java.util.List;
import java.util.Locale;

import javax.swing.Timer;

import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

public abstract class Simulation {
  private static String pathToLibrary;
  protected TranslatorUtilClass translatorUtil;
  protected VideoUtilClass videoUtil;
  private final Timer timer = new Timer(100, event -> step());
  private Model model;
  private View view;
  private int stepsPerDisplay = 1;
  private boolean autoplay, underEjs;
  private URL codebase;

  public static void setPathToLibrary(String path) { pathToLibrary = path; }
  public void setUnderEjs(boolean value) { underEjs = value; }
  public void setCodebase(URL url) { codebase = url; }
  public void setModel(Model value) { model = value; }
  public Model getModel() { return model; }
  public void setView(View value) { view = value; }
  public View getView() { return view; }
  public void setFPS(int fps) { timer.setDelay(1000 / fps); }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean value) { autoplay = value; }
  public abstract List<String> getWindowsList();
  public abstract String getMainWindow();

  public void play() { timer.start(); }
  public void pause() { timer.stop(); }
  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !timer.isRunning(); }

  private void step() {
    for (int i = 0; i < stepsPerDisplay; i++) model._stepModel();
    update();
  }

  public void update() {
    model._updateModel();
    view.update();
  }

  public void reset() {
    pause();
    model._resetModel();
    model._initializeModel();
    view.reset();
    if (autoplay) play();
  }

  public void initialize() {
    model._initializeModel();
    update();
  }

  public String translateString(String key, String defaultValue) {
    return translatorUtil.translate(key, defaultValue);
  }

  public void processArguments(String[] args) {
    for (int i = 0; args != null && i < args.length - 1; i++) {
      if (args[i].equals("-_locale")) {
        translatorUtil.setLocale(Locale.forLanguageTag(args[++i]));
        setViewLocale();
      }
    }
  }

  protected void setViewLocale() { view.update(); }

  public void initEmersion() {
    if (!model._isApplet()) return;
    LauncherApplet applet = model._getApplet();
    applet.setContentPane((Container) view.getComponent(getMainWindow()));
    applet.validate();
  }
}
