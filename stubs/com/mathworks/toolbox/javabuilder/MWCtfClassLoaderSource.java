// Stand-in for the MATLAB Runtime (javabuilder).
package com.mathworks.toolbox.javabuilder;

import java.net.URL;

/** The archive in the class's package on the class path. */
public class MWCtfClassLoaderSource implements MWCtfSource
{
    private final Class<?> fClass;

    public MWCtfClassLoaderSource(Class<?> c)
    {
        fClass = c;
    }

    public URL find(String file)
    {
        return fClass.getResource(file);
    }
}
