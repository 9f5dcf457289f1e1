// Stand-in for the MATLAB Runtime (javabuilder).
package com.mathworks.toolbox.javabuilder;

import java.io.IOException;
import java.net.URL;

public interface MWCtfSource
{
    /** The archive file, or null if this source lacks it. */
    URL find(String file) throws IOException;
}
