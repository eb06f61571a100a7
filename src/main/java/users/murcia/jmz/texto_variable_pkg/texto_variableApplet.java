package users.murcia.jmz.texto_variable_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/*************************************************************************
 * This is the applet launcher
 *   it loads a stand-alone frame with the simulation
 * ************************************************************************** */
public class texto_variableApplet extends LauncherApplet {

	static {
		OSPRuntime.loadExportTool = false;
	}

	public void init() {
		super.init();
		// The resource is searched under the applet path, under the codebase and under the plain
		// model directory, so avion_peque.jpg resolves however the applet is loaded.
		ResourceLoader.addAppletSearchPath("/users/murcia/jmz/");
		ResourceLoader.addSearchPath(getCodeBase() + texto_variable._getModelDirectory());
		ResourceLoader.addSearchPath(texto_variable._getModelDirectory());
		// Now start the frame
		if (getParentFrame()!=null) { // launched by a window
			_model = new texto_variable("ventana",getParentFrame(),getCodeBase(),this,null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		else {
			_model = new texto_variable(null,null,getCodeBase(),this,null,true);  // This loads the simulation, etc
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		_simulation.initEmersion();
	}

	public void _reset() { _model._reset(); }
	public void _initialize() { _model._initialize(); }
	/**
	 * Stopping the applet runs the model's exit handling.
	 */
	public void stop() { _model._onExit(); }

}
