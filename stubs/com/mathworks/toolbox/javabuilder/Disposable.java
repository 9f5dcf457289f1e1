// Stand-in for the MATLAB Runtime (javabuilder).
package com.mathworks.toolbox.javabuilder;

public interface Disposable
{
    void dispose();
}
