// Stand-in for the simulation library's external application type: no external application is rebuilt.
package org.colos.ejs.library.external;

public interface ExternalApp {}
