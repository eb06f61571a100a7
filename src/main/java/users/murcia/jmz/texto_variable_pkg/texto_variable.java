/*
 * Defines the model of a simulation in which an image and a label slide right across a panel. Each
 * step moves x by 0.01 starting from -2 and wraps it back to -2 once it passes 2, adds 0.1 to t,
 * and shows t as text. The constructor builds a texto_variableSimulation, which creates the view
 * and resets the model. The inherited run loop then calls _stepModel, and clicking the panel
 * toggles play and pause through on_off.
 */
package users.murcia.jmz.texto_variable_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class texto_variable extends Model{

  // COMMON CODE FOR ALL EJS MODELS

  public texto_variableSimulation _simulation = null;
  public texto_variableView _view = null;
  public texto_variable _model = this;

  public static String _getEjsModel () { return "/users/murcia/jmz/texto_variable.xml"; }
  public static String _getModelDirectory () { return "users/murcia/jmz/"; }
  public static Dimension _getEjsAppletDimension () { return new Dimension (400,223); }
  public static Set<String> _getEjsResources () {
    Set<String> names = new HashSet<String>();
		names.add("/users/murcia/jmz/avion_peque.jpg");
    return names;
  }

  /**
   * Reads launcher flags, adds the model directory as a resource search path and sets the library
   * path. It returns true on every path shown, so callers always go on to build the model.
   */
  public static boolean _common_initialization (String [] args) {
    String lookAndFeel = null;
    boolean decorateWindows = true;
    if (args!=null) {
      for (int i=0; i<args.length; i++) {
        // The flag's value is taken from the next argument, and the loop then skips past it.
        if (args[i].equals("-_lookAndFeel"))          lookAndFeel = args[++i];
        else if (args[i].equals("-_decorateWindows")) decorateWindows = true;
        else if (args[i].equals("-_doNotDecorateWindows")) decorateWindows = false;
      }
    }
    if (lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorateWindows,lookAndFeel);

		ResourceLoader.addSearchPath(texto_variable._getModelDirectory());

    // The library path is set exactly once either way: inside the try when the osp_ejs property
    // exists, otherwise by the fallback after it.
    boolean ignoreDefaultLibrary = false;
    try {
      if (System.getProperty("osp_ejs")!=null) {
        ignoreDefaultLibrary = true;
    		Simulation.setPathToLibrary("C:/Aplicaciones/EJS_4.2.7/bin/config/");
      }
    } catch (Exception exc) { ignoreDefaultLibrary = false; }
    try {
      // A missing or non-numeric screen property throws here; the exception is ignored and the
      // default screen stays.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch (Exception exc) {}
    if (!ignoreDefaultLibrary) Simulation.setPathToLibrary("C:/Aplicaciones/EJS_4.2.7/bin/config/");

    return true;
  }

  public static void main(String[] args) {
    if (!texto_variable._common_initialization(args)) {
      if (OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    new texto_variable(args); // This loads the simulation, etc
  }

  public static JComponent getModelPane (String [] args, JFrame frame) {
    if (!texto_variable._common_initialization(args)) return null;
    // Binds the model to the caller's frame under the window name ventana, so that same element
    // can be looked up and returned as an embeddable component.
    texto_variable model = new texto_variable("ventana",frame,null,null,args,true); // This loads the simulation, etc
    return (JComponent)model._getView().getComponent("ventana"); // return the element
  }

  public texto_variable() { this(null,null,null,null,null,false); }

  public texto_variable(String[] args) { this(null,null,null,null,args,true); }

  public texto_variable (String windowName, Frame frame, URL _ejs_codebase,LauncherApplet _theApplet,String [] args,boolean autoplayFirst) {
    super();
    __theArguments = args;
    __theApplet = _theApplet;
    /** Use a dot as decimal separator */
    NumberFormat numberFormat = NumberFormat.getInstance();
    if (numberFormat instanceof DecimalFormat) {
      DecimalFormatSymbols symbols = ((DecimalFormat) numberFormat).getDecimalFormatSymbols();
      symbols.setDecimalSeparator('.');
      ((DecimalFormat) numberFormat).setDecimalFormatSymbols(symbols);
    }
    // Launch the simulation
    _simulation = new texto_variableSimulation(this, windowName, frame, _ejs_codebase, autoplayFirst);
    // The simulation constructor has already created and stored the view; this reads it back
    // before command-line arguments are applied to the running simulation.
    _view = (texto_variableView) _simulation.getView();
    _simulation.processArguments(args);
  }

  public View _getView() { return _view; }

  public Simulation _getSimulation() { return _simulation; }

  public int _getPreferredStepsPerDisplay() { return 1; }

  /**
   * Puts the user variables back to their declared start values and re-enables both pages.
   * texto_variableView calls this before creating its elements.
   */
  public void _resetModel () {
    _isEnabled_initialization1 = true; _isEnabled_evolution1 = true;
    x = -2.0;
    mensaje = "tiempo";
    t = 0.0;
  }

  public void _initializeSolvers () {
  }

  /**
   * Runs the initialization page, which sets x to -2, unless _setPageEnabled has switched it off.
   */
  public void _initializeModel () {
    // User defined static jobs
   if (_isEnabled_initialization1) _initialization1();

    _initializeSolvers();
  }

  public void _resetSolvers () {
    _external.resetIC();
  }

  public void _stepModel() {
  // User defined static jobs
       if (_isEnabled_evolution1) _evolution1();

  }

  public void _updateModel () {
  }

  public void _freeMemory () {
    System.gc();
  }

  public String _externalInitCommand (String arg) { return null; }
  public void _externalSetValues (boolean d, ExternalApp theApp) {}
  public void _externalGetValues (boolean d, ExternalApp theApp) {}

  // END OF COMMON CODE FOR ALL EJS MODELS

  // ELEMENTS FOR INTERNAL USE

  private ExternalAppsHandler _external = new ExternalAppsHandler(this);

  // USER DEFINED VARIABLES

  public double x = -2.0;
  public String mensaje = "tiempo";
  public double t = 0.0;
  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_evolution1 = true;

  static {
    // Installs the full data tool once when the class loads, before any model instance exists.
    ToolForData.setTool(new ToolForDataFull());
  }

  // EJS ADDITIONAL METHOD FOR OBJECT MANAGEMENT

  public void _setPageEnabled(String _pageName, boolean _value) {
    // Each known page name is tested in turn; an unknown name only prints a warning and changes no
    // flag.
    boolean _found = false;
    if("P\u00e1gina Inicio".equals(_pageName)) {

			_isEnabled_initialization1 = _value;
			_found = true;
    }
    if("P\u00e1gina Evoluci\u00f3n".equals(_pageName)) {

			_isEnabled_evolution1 = _value;
			_found = true;
    }
    if(!_found) System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
  }

  // USER DEFINED METHODS

  public void _initialization1() {
    x = -2.;
  }
  public void _evolution1() {
    t += .1;
    // x moves 0.01 per step, so starting from -2 it needs about 400 steps to pass 2. t gains 0.1
    // per step, so after 10 steps t is about 1.0.
    x = x + 0.01;
    mensaje = _format(t,"0.0 s");
    // Sends x back to the left edge once it exceeds the panel's maximum of 2, while t keeps
    // growing.
    if(x > 2.) { 
    	x = -2.;
    }
  }
  public void on_off() {
    if (_isPlaying()) _pause();
    else _play();
  }
  /**
   * Bound as the drawing panel's pressaction in texto_variableView, so a click on the panel starts
   * or pauses the run.
   */
  public void _method_for_panelDibujo_pressaction() {
  on_off();
  }
}
