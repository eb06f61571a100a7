// Stand-in for the simulation library's video tools: no video tool is rebuilt.
package org.colos.ejs.library.utils;

public class VideoUtilClass {}
