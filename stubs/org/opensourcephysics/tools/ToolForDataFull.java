// Stand-in for the tools library's full data tool: no data tool is rebuilt.
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {}
