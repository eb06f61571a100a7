/*
 * Tests for the texto_variable model, each started as its main would start it and driven on the
 * Swing event thread. They cover the window and drawing panel, the image and time label that
 * follow x, stepping, pausing by click, switching pages, changes from the view, and hosting in an
 * applet or a launcher pane. Tests change the default locale, system properties and the security
 * manager, and put each back in a finally block.
 */
package users.murcia.jmz.texto_variable_pkg;

import static org.junit.Assert.*;

import java.applet.AppletStub;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.security.Permission;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class TextoVariableTest {
  /**
   * Page name with an accented á and ó written as Unicode escapes; the page test sets the same
   * name without accents to show that names must match exactly.
   */
  private static final String EVOLUTION = "P\u00e1gina Evoluci\u00f3n";
  private texto_variable model;

  /** Starts the model as main does. */
  private void start(String... args) {
    assertTrue(texto_variable._common_initialization(args));
    model = new texto_variable(args);
  }

  private static void onEdt(Runnable task) throws Throwable {
    // invokeAndWait blocks until the task has run and wraps anything it throws in
    // InvocationTargetException, so rethrowing the cause lets a failed assertion, or the
    // SecurityException in the close test, reach the caller as itself.
    try { SwingUtilities.invokeAndWait(task); }
    catch (InvocationTargetException exc) { throw exc.getCause(); }
  }

  private static void press(JComponent panel) throws Throwable {
    // A synthetic press at pixel (9, 9), time 0, no modifiers, one click; dispatchEvent runs the
    // panel's listeners before invokeAndWait returns, so state can be checked right after.
    onEdt(() -> panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, 0, 9, 9, 1, false)));
  }

  @After
  public void exit() throws Throwable {
    if (model != null) onEdt(model::_onExit);
  }

  @Test
  public void startShowsThePlaneAndTheTimeMovingTogether() throws Throwable {
    start();
    // Half a second of running moves x off -2 and gives the label a time; pausing first stops the
    // values changing between assertions.
    Thread.sleep(500);
    onEdt(model::_pause);
    texto_variableView view = model._view;
    JFrame frame = (JFrame) view.ventana;
    assertTrue(frame.isShowing());
    assertEquals("TEXTO VARIABLE", frame.getTitle());
    assertEquals(new Dimension(400, 200), frame.getSize());
    DrawingPanel2D panel = view.panelDibujo;
    assertEquals(Color.WHITE, panel.getBackground());
    assertArrayEquals(new double[] {-2, 2, -1, 1}, new double[] {panel.minimumX, panel.maximumX, panel.minimumY, panel.maximumY}, 0);
    assertTrue(model.x > -2);
    // Image and text both sit at the model's x: the image is centred at y -0.2 and is 1 by 0.5,
    // and the text is at y 0.5.
    assertArrayEquals(new double[] {model.x, -0.2, 1, 0.5, model.x, 0.5}, new double[] {view.imagen.x, view.imagen.y,
        view.imagen.sizeX, view.imagen.sizeY, view.texto.x, view.texto.y}, 0);
    assertNotNull(view.imagen.image);
    assertTrue(view.texto.text.matches("\\d+\\.\\d s"));
    assertEquals(new Font("Monospaced", Font.PLAIN, 20), view.texto.font);
    assertEquals(new Color(0, 0, 100), view.texto.lineColor);
  }

  @Test
  public void stepWrapsXOnlyAndLabelsTimeWithADot() throws Throwable {
    Locale locale = Locale.getDefault();
    // The German default writes decimals with a comma, so getting "12.3 s" shows that the label
    // keeps a dot in any locale.
    Locale.setDefault(Locale.GERMANY);
    try {
      start();
      // One step adds 0.01 to x and 0.1 to t: 1.995 becomes 2.005, past the right edge 2, so x is
      // set back to exactly -2, while t goes from 12.24 to 12.34 with no wrap, and the label,
      // taken after the step, shows it to one decimal.
      onEdt(() -> { model._pause(); model.x = 1.995; model.t = 12.24; model._stepModel(); });
      assertEquals(-2, model.x, 0);
      assertEquals("12.3 s", model.mensaje);
    } finally {
      Locale.setDefault(locale);
    }
  }

  @Test
  public void startFlagsAreReadAndBadOnesIgnored() {
    // A screen value that is not a number and a codebase that is not a URL must still let start
    // succeed.
    System.setProperty("screen", "second");
    System.setProperty("jnlp.codebase", "not a url");
    try {
      start("-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows", "-_locale", "es");
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
      assertEquals("TEXTO VARIABLE", ((JFrame) model._view.ventana).getTitle());
      texto_variable._common_initialization(new String[] {"-_lookAndFeel", "NoSuchLook"});
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    } finally {
      System.clearProperty("screen");
      System.clearProperty("jnlp.codebase");
    }
  }

  @Test
  public void clickPausesAndResumesAndRefreshesTheView() throws Throwable {
    start();
    press(model._view.panelDibujo);
    assertFalse(model._isPlaying());
    onEdt(() -> model.x = 1);
    press(model._view.panelDibujo);
    assertTrue(model._isPlaying());
    // x was set to 1 while paused; the tolerance allows for the few steps, 0.01 each, that the
    // timer may run after resuming.
    assertEquals(1, model._view.imagen.x, 0.05);
  }

  @Test
  @SuppressWarnings("removal")
  public void closingTheWindowExitsTheModelAndTheProgram() throws Throwable {
    start();
    JFrame frame = (JFrame) model._view.ventana;
    // Every permission is allowed, but System.exit becomes a SecurityException that onEdt rethrows
    // from the close handler; reaching fail means exit was never called.
    System.setSecurityManager(new SecurityManager() {
      @Override public void checkPermission(Permission permission) {}
      @Override public void checkExit(int status) { throw new SecurityException("exit"); }
    });
    try {
      onEdt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
      fail("the program did not end");
    } catch (SecurityException expected) {
      assertFalse(model._isPlaying());
      assertFalse(frame.isDisplayable());
    } finally {
      System.setSecurityManager(null);
    }
  }

  @Test
  public void pagesSwitchByExactNameAndResetOrInitializeRunThem() throws Throwable {
    start();
    onEdt(() -> {
      model._pause();
      // The unaccented name matches no page, so Evolución stays off and the step leaves x at -2.
      model._setPageEnabled(EVOLUTION, false);
      model._setPageEnabled("Pagina Evolucion", true);
      model._stepModel();
    });
    assertEquals(-2, model.x, 0);
    // Reset sets x and t back to -2 and 0 and turns Evolución back on, as the following step to x
    // -1.99 and t 0.1 shows.
    onEdt(() -> { model.x = 1; model.t = 5; model._reset(); });
    assertTrue(model._isPlaying());
    onEdt(() -> { model._pause(); model._stepModel(); });
    assertEquals(-1.99, model.x, 1e-9);
    assertEquals(0.1, model.t, 1e-9);
    // Initialize runs the start page again: the image returns to x -2, while t keeps 0.1.
    onEdt(model::_initialize);
    assertEquals(-2, model._view.imagen.x, 0);
    assertEquals(0.1, model.t, 1e-9);
    // With Página Inicio off, initialize no longer sets x, so the stored 1 stays.
    onEdt(() -> { model._setPageEnabled("P\u00e1gina Inicio", false); model.x = 1; model._initialize(); });
    assertEquals(1, model.x, 0);
  }

  @Test
  public void viewChangesReachTheModelAndBlockedOnesWaitForReset() throws Throwable {
    start();
    onEdt(() -> { model._pause(); model._view.variableChanged("x", 1.5); });
    assertEquals(1.5, model.x, 0);
    onEdt(() -> {
      // With simulation updates off, the view's 0.5 does not reach the model: the step moves x
      // from 1.5 to 1.51, and the blocked image still shows 0.5 after the update.
      model._view.setUpdateSimulation(false);
      model._view.variableChanged("x", 0.5);
      model._stepModel();
      model._simulation.update();
    });
    assertEquals(1.51, model.x, 1e-9);
    assertEquals(0.5, model._view.imagen.x, 0);
    // The view's reset releases the blocked value, so the image shows the model's 1.51.
    onEdt(model._view::reset);
    assertEquals(1.51, model._view.imagen.x, 1e-9);
  }

  @Test
  public void appletShowsTheSimulationInItselfAndStopsIt() throws Exception {
    URL codebase = new URL("file:/");
    texto_variableApplet applet = new texto_variableApplet();
    // Answers getCodeBase with file:/ and returns null for every other call.
    applet.setStub((AppletStub) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {AppletStub.class},
        (proxy, method, args) -> method.getName().equals("getCodeBase") ? codebase : null));
    JFrame page = new JFrame();
    page.add(applet);
    try {
      applet.init();
      model = (texto_variable) applet._model;
      // The drawing panel now hangs in the applet's content pane, and the model's own window stays
      // hidden.
      assertSame(applet.getContentPane(), model._view.panelDibujo.getParent());
      assertFalse(model._view.ventana.isVisible());
      assertTrue(model._isPlaying());
      applet.stop();
      assertFalse(model._isPlaying());
    } finally {
      page.dispose();
    }
  }

  @Test
  public void modelPaneHoldsThePanelAndNoWindowShows() throws Throwable {
    JFrame host = new JFrame();
    JComponent pane = texto_variable.getModelPane(new String[0], host);
    assertTrue(pane.getComponent(0) instanceof DrawingPanel2D);
    for (Window window : Window.getWindows()) assertFalse(window.isVisible());
    press((JComponent) pane.getComponent(0)); // pauses it
    host.dispose();
  }
}
